/*
 * Room entity for the conversation table. Room reads rows through the six-argument constructor,
 * whose parameter names match the fields, and writes the public fields back on insert or update.
 * Serializable lets a whole row travel through Java serialization.
 */
package com.dalnelor.attachment.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One conversation row (table "conversation"), keyed by the server's dialoId. Every column is a
 * String.
 */
@Entity(tableName = "conversation")
public class ConversationEntity implements Serializable {
    /**
     * Room requires a non-null primary key, and no two rows can share a conversationId, so saving
     * the same conversation again meets the existing row instead of adding a second one.
     */
    @PrimaryKey
    @NonNull
    public String conversationId;
    public String targetid;
    public String type;
    public String isTop;
    public String relationshipType;
    public String timestamp;

    public ConversationEntity(String conversationId, String targetid, String type, String isTop,
                              String relationshipType, String timestamp) {
        this.conversationId = conversationId;
        this.targetid = targetid;
        this.type = type;
        this.isTop = isTop;
        this.relationshipType = relationshipType;
        this.timestamp = timestamp;
    }
}
