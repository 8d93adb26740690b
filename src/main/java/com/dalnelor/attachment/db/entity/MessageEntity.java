/*
 * Room entity for stored chat messages: each row is one message, with its sender, recipient,
 * conversation, media and delivery state held as text. conversationId ties a message to a
 * ConversationEntity row by value only. No foreign key is declared, so Room does not enforce that
 * link, and deleting a conversation leaves its messages in place.
 */
package com.dalnelor.attachment.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One chat message row (table "message"), keyed by the server's msgId ("0" while a send is
 * pending). Every column is a String. The reply/share/sender columns are only written by
 * MessageDao.updateMessageUUID.
 */
@Entity(tableName = "message")
public class MessageEntity implements Serializable {
    /**
     * As the key, a given msgId, the pending "0" included, can belong to only one row at a time.
     */
    @PrimaryKey
    @NonNull
    public String messageId;
    public String fromUserId;
    public String toUserId;
    public String type;
    public String timestamp;
    public String conversationId;
    public String isRead;
    public String context;
    public String imageWidth;
    public String imageHeight;
    public String remoteUrl;
    public String thumbnailUrl;
    public String direction;
    public String status;
    public String uuid;
    public String localPath;
    public String recall;
    public String action;
    public String conversationType;

    /**
     * The constructor does not set these fields. Room assigns the public fields itself when it
     * reads a row, and a message built in code keeps all 16 of them null until they are assigned.
     */
    public String collectionId;
    public String senderId;
    public String senderName;
    public String senderPicPath;
    public String senderPicThumbPath;
    public String senderPicUrl;
    public String replyUUID;
    public String replyContent;
    public String replyPicThumbPath;
    public String replyPicThumbUrl;
    public String disciplineShareID;
    public String disciplineShareCodec;
    public String disciplineShareDescribe;
    public String disciplineShareImageID;
    public String disciplineShareImageUrl;
    public String disciplineShareName;

    /**
     * Room builds rows through this constructor because its parameter names match the fields. All
     * 19 arguments are Strings, so a swapped pair still compiles and quietly stores values in the
     * wrong columns.
     */
    public MessageEntity(String messageId, String fromUserId, String toUserId, String type, String timestamp, String conversationId, String isRead, String context, String imageWidth, String imageHeight, String remoteUrl, String thumbnailUrl, String direction, String status, String uuid, String localPath, String recall, String action, String conversationType) {
        this.messageId = messageId;
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
        this.type = type;
        this.timestamp = timestamp;
        this.conversationId = conversationId;
        this.isRead = isRead;
        this.context = context;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.remoteUrl = remoteUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.direction = direction;
        this.status = status;
        this.uuid = uuid;
        this.localPath = localPath;
        this.recall = recall;
        this.action = action;
        this.conversationType = conversationType;
    }
}
