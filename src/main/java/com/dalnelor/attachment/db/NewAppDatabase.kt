/*
 * Declares a Room database over the user, message and conversation entity tables at schema version
 * 1. Callers reach each table only through one of the three abstract DAO getters, which
 * NewAppDatabase_Impl fills in.
 */
package com.dalnelor.attachment.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dalnelor.attachment.db.dao.ConversationDao
import com.dalnelor.attachment.db.dao.MessageDao
import com.dalnelor.attachment.db.dao.UserDao
import com.dalnelor.attachment.db.entity.ConversationEntity
import com.dalnelor.attachment.db.entity.MessageEntity
import com.dalnelor.attachment.db.entity.UserEntity

/**
 * The per-user chat database opened by NewDemoDbHelper. Its implementation is NewAppDatabase_Impl.
 */
@Database(
    entities = [UserEntity::class, MessageEntity::class, ConversationEntity::class],
    version = 1,
    exportSchema = false
)
/**
 * The version set here must stay equal to the Delegate(1) passed in NewAppDatabase_Impl, since
 * that class builds and checks the tables.
 */
abstract class NewAppDatabase : RoomDatabase() {
    abstract fun newUserDao(): UserDao
    abstract fun newMessageDao(): MessageDao
    abstract fun newConversationDao(): ConversationDao
}
