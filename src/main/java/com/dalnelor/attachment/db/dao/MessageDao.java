/*
 * Declares the Room queries that read and change rows of the message table. Messages belong to a
 * conversation through conversationId and are filtered further by type, direction, status or
 * conversationType, and most list queries return the newest timestamp first. A single insert fails
 * on a conflicting row while the list insert replaces it. updateMessageUUID rewrites a message
 * found by msgId, after which the row answers to newMessageId.
 */
package com.dalnelor.attachment.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalnelor.attachment.db.entity.MessageEntity;

import java.util.List;

@Dao
public interface MessageDao {

    /**
     * 添加
     */
    @Insert
    void insertMechanism(MessageEntity messageEntity);

    /**
     * 添加集合
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertMechanismList(List<MessageEntity> messageEntityList);

    /**
     * 删除
     */
    @Delete
    void deleteMechanism(MessageEntity messageEntity);

    /**
     * 删除
     */
    @Delete
    void deleteListMechanism(List<MessageEntity> messageEntitylist);

    /**
     * 更新Mechanism
     */
    @Update
    void updateMechanism(MessageEntity messageEntity);

    /**
     * 获取消息列表
     */
    @Query("SELECT * FROM MESSAGE")
    List<MessageEntity> getMessageList();

    /**
     * 根据id查询数据库中的Message
     */
    @Query("SELECT * FROM message WHERE messageId = :messageId")
    MessageEntity getMessageId(String messageId);

    /**
     * 根据conversationId和type查询消息
     *
     * @param conversationId
     * @param type
     */
    @Query("SELECT * FROM message WHERE `conversationId`= :conversationId and `type` = :type ORDER BY timestamp asc")
    List<MessageEntity> getMessageconversationidAndType(String conversationId, String type);

    /**
     * A single-entity return reads only the first row of the result, so this yields the
     * conversation's newest message, or null when it has none.
     */
    @Query("SELECT * FROM message WHERE `conversationId`= :conversationId ORDER BY timestamp desc")
    MessageEntity getMessageconversationType(String conversationId);

    /**
     * LIMIT 0,1 skips no rows and takes one, so this returns the same newest message as
     * getMessageconversationType, with the limit applied in SQL.
     */
    @Query("SELECT * FROM message WHERE `conversationId`= :conversationId ORDER BY timestamp desc  LIMIT 0,1 ")
    MessageEntity getMessageconversationLastId(String conversationId);

    /**
     * Three overloads return the same newest-first list with fewer filters each time: all three
     * filters here, then conversationId and type, then conversationId alone; an empty list means
     * no match.
     */
    @Query("SELECT * FROM message WHERE `conversationId`= :conversationId and `type` = :type and direction =:direction ORDER BY timestamp desc ")
    List<MessageEntity> getMessageConversationId(String conversationId, String type, String direction);

    @Query("SELECT * FROM message WHERE `conversationId`= :conversationId and `type` = :type ORDER BY timestamp desc ")
    List<MessageEntity> getMessageConversationId(String conversationId, String type);

    @Query("SELECT * FROM message WHERE `conversationId`= :conversationId   ORDER BY timestamp desc ")
    List<MessageEntity> getMessageConversationId(String conversationId);

    /**
     * 根据conversationId和type查询消息
     */
    @Query("SELECT * FROM MESSAGE WHERE `conversationId`= :conversationId and `type`= :type ORDER BY timestamp desc")
    List<MessageEntity> getMessageConversationIdandtpye(String conversationId, String type);

    /**
     * The newest page (15) of a thread: conversationType is "1" one-to-one, "2" group, "3" system,
     * "4" customer service, as the parser stores it. Newest first.
     */
    @Query("SELECT * FROM message WHERE `conversationId` = :conversationId and `conversationType` = :conversationType ORDER BY timestamp desc LIMIT 15")
    List<MessageEntity> getMessageLatest(String conversationId, String conversationType);

    /**
     * The next older page (15) of a thread, before a message time (an empty time: the newest page).
     * Newest first.
     */
    @Query("SELECT * FROM message WHERE `conversationId` = :conversationId and `conversationType` = :conversationType and (:before = '' or timestamp < :before) ORDER BY timestamp desc LIMIT 15")
    List<MessageEntity> getMessagePage(String conversationId, String conversationType, String before);


    /**
     * Runs the same lookup as getMessageId; returns null when no message has that id.
     */
    @Query("SELECT * FROM message WHERE  messageId= :messageId")
    MessageEntity getMessageuuid(String messageId);

    /**
     * No WHERE clause: every row in the table gets this conversationId, whatever conversation it
     * belonged to before.
     */
    @Query("UPDATE `message` SET `conversationId` = :conversationId  ")
    void updateMessageConversationId(String conversationId);

    /**
     * Sets direction on all messages of one conversation and leaves other conversations untouched.
     */
    @Query("UPDATE `message` SET `direction` =:direction WHERE  conversationId=:conversationId")
    void updateMessageConversationIdAndDirection(String conversationId, String direction);

    /**
     * Returns 0 when nothing matches; a null argument also gives 0, since a comparison with NULL
     * matches no row.
     */
    @Query("SELECT count(*) FROM message WHERE `conversationId`= :conversationId and `type` = :type and direction =:direction ")
    int getMessageUnreadCount(String conversationId, String type, String direction);

    /**
     * Runs exactly the same SQL as getMessageUnreadCount and returns the same number for the same
     * arguments.
     */
    @Query("SELECT count(*) FROM message WHERE `conversationId`= :conversationId and `type` = :type and direction =:direction ")
    int getMessagedirectionUnreadCount(String conversationId, String type, String direction);

    /**
     * 更新消息id
     */
    @Query(
            "UPDATE `message` SET"
                    + " `messageId` = :newMessageId,"
                    + " `status` = :newStatus,"
                    + " `collectionId` = :collectionId,"
                    + " `senderId` = :senderId,"
                    + " `senderName` = :senderName,"
                    + " `senderPicPath` = :senderPicPath,"
                    + " `senderPicThumbPath` = :senderPicThumbPath,"
                    + " `senderPicUrl` = :senderPicUrl,"
                    + " `replyUUID` = :replyUUID,"
                    + " `replyContent` = :replyContent,"
                    + " `replyPicThumbPath` = :replyPicThumbPath,"
                    + " `replyPicThumbUrl` = :replyPicThumbUrl,"
                    + " `disciplineShareID` = :disciplineShareID,"
                    + " `disciplineShareCodec` = :disciplineShareCodec,"
                    + " `disciplineShareDescribe` = :disciplineShareDescribe,"
                    + " `disciplineShareImageID` = :disciplineShareImageID,"
                    + " `disciplineShareImageUrl` = :disciplineShareImageUrl,"
                    + " `disciplineShareName` = :disciplineShareName"
                    + " WHERE messageId = :msgId"
    )
    void updateMessageUUID(String collectionId, String msgId, String newMessageId, String newStatus, String senderId, String senderName,
                           String senderPicPath, String senderPicThumbPath, String senderPicUrl, String replyUUID, String replyContent,
                           String replyPicThumbPath, String replyPicThumbUrl, String disciplineShareID, String disciplineShareCodec,
                           String disciplineShareDescribe, String disciplineShareImageID, String disciplineShareImageUrl, String disciplineShareName);

    /**
     * Counts a conversation's messages whose status equals the given text.
     */
    @Query("SELECT count(*) FROM message WHERE `conversationId`= :conversationId and status =:status ")
    int getMessageUnread(String conversationId, String status);

    /**
     * Fixed to the status text '0', so getMessageUnread(id) gives the same count as
     * getMessageUnread(id, "0").
     */
    @Query("SELECT count(*)  FROM message WHERE `conversationId`= :conversationId and status = '0'")
    int getMessageUnread(String conversationId);

    /**
     * Adds a type filter to the status '0' count: with 3 rows of the given type at status '0' and
     * 2 of that type at another status, the result is 3.
     */
    @Query("SELECT count(*)  FROM message WHERE `conversationId`= :conversationId and `type` = :type and status = '0'")
    int getMessageUnreadandType(String conversationId, String type);


}
