package com.dalnelor.attachment.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dalnelor.attachment.db.entity.ConversationEntity;

import java.util.List;

/**
 * 对话数据表
 */
@Dao
public interface ConversationDao {
    /**
     * 添加会话
     */
    @Insert
    void insertConversation(ConversationEntity conversationEntity);

    /**
     * 删除会话
     */
    @Delete
    void deleteConversation(ConversationEntity conversationEntity);

    /**
     * 更新会话
     */
    @Update
    void updateConversation(ConversationEntity conversationEntity);

    /**
     * 对话列表
     */
    @Query("SELECT * FROM conversation ORDER BY isTop,timestamp desc")
    List<ConversationEntity> getConversationList();

    /**
     * 根据conversationId查询数据库中的Conversation
     */
    @Query("SELECT * FROM conversation WHERE conversationId = :conversationId")
    ConversationEntity getConversationId(String conversationId);

    /**
     * 根据type查询会话
     */
    @Query("SELECT * FROM conversation WHERE type = :type ORDER BY isTop, timestamp desc")
    List<ConversationEntity> getConversationType(String type);

    /**
     * 根据relationshipType查询会话
     */
    @Query("SELECT * FROM conversation WHERE relationshipType = :relationshipType ORDER BY isTop,timestamp desc")
    List<ConversationEntity> getConversationRelationshipType(String relationshipType);

    /**
     * 根据targetid查询会话
     */
    @Query("SELECT * FROM conversation WHERE  targetid= :targetid")
    ConversationEntity getConversationTargetid(String targetid);
}
