/*
 * Stores and reads `message` rows as MessageEntity objects through a RoomDatabase. The constructor
 * builds the write machinery once: two insert adapters and one update adapter that all bind
 * through __bind, a delete adapter keyed on messageId, and three shared UPDATE statements. Every
 * write method wraps its statement in its own
 * beginTransaction/setTransactionSuccessful/endTransaction block, so an exception thrown mid-write
 * leaves the table as it was. Every read acquires a pooled RoomSQLiteQuery, binds its arguments in
 * placeholder order, then either turns each cursor row into an entity through
 * __entityCursorConverter or reads a single count. Each read closes its cursor and releases its
 * query in a finally block.
 */
package com.dalnelor.attachment.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnelor.attachment.db.entity.MessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed MessageDao, written the way Room's annotation processor writes it. Values are bound as
 * statement parameters; every query reads its rows back by column name through one cursor converter.
 */
@SuppressWarnings("unchecked")
public final class MessageDao_Impl implements MessageDao {
  /**
   * Single database handle shared by every adapter, statement and query below; it also drives the
   * transaction calls in each write method.
   */
  private final RoomDatabase __db;

  /**
   * Insert used for one entity, with INSERT OR ABORT: a constraint conflict makes the insert throw
   * instead of overwriting the existing row.
   */
  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  /**
   * Insert used only for lists, with INSERT OR REPLACE: a row that conflicts with an incoming
   * entity is removed and the new row is written in its place, so re-inserting a known message
   * overwrites it.
   */
  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity_1;

  /**
   * Deletes by messageId alone; every other field of the entity passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<MessageEntity> __deletionAdapterOfMessageEntity;

  /**
   * Rewrites all 35 columns of the row whose messageId equals the entity's messageId.
   */
  private final EntityDeletionOrUpdateAdapter<MessageEntity> __updateAdapterOfMessageEntity;

  /**
   * Reused statement behind updateMessageConversationId; it binds one parameter.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageConversationId;

  /**
   * Reused statement behind updateMessageConversationIdAndDirection; its two placeholders come in
   * the order direction, then conversationId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageConversationIdAndDirection;

  /**
   * Reused statement behind updateMessageUUID; it has 19 placeholders, 18 new column values
   * followed by the messageId that selects the row.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageUUID;

  /**
   * Only the SQL text and binders are set up here; the adapters and shared statements ask for that
   * text through createQuery when they need a statement, so no database work happens in this
   * constructor.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and its 35 placeholders must stay in the same order as __bind's indexes
        // 1 to 35. Adding a column means changing this list, the placeholder count, the update
        // SQL, __bind and __entityCursorConverter together.
        return "INSERT OR ABORT INTO `message` (`messageId`,`fromUserId`,`toUserId`,`type`,`timestamp`,`conversationId`,`isRead`,`context`,`imageWidth`,`imageHeight`,`remoteUrl`,`thumbnailUrl`,`direction`,`status`,`uuid`,`localPath`,`recall`,`action`,`conversationType`,`collectionId`,`senderId`,`senderName`,`senderPicPath`,`senderPicThumbPath`,`senderPicUrl`,`replyUUID`,`replyContent`,`replyPicThumbPath`,`replyPicThumbUrl`,`disciplineShareID`,`disciplineShareCodec`,`disciplineShareDescribe`,`disciplineShareImageID`,`disciplineShareImageUrl`,`disciplineShareName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // Both insert adapters share __bind, so they always write the same columns in the same
        // order.
        __bind(stmt, value);
      }
    };
    this.__insertionAdapterOfMessageEntity_1 = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and placeholders as the aborting insert; only the conflict clause
        // differs.
        return "INSERT OR REPLACE INTO `message` (`messageId`,`fromUserId`,`toUserId`,`type`,`timestamp`,`conversationId`,`isRead`,`context`,`imageWidth`,`imageHeight`,`remoteUrl`,`thumbnailUrl`,`direction`,`status`,`uuid`,`localPath`,`recall`,`action`,`conversationType`,`collectionId`,`senderId`,`senderName`,`senderPicPath`,`senderPicThumbPath`,`senderPicUrl`,`replyUUID`,`replyContent`,`replyPicThumbPath`,`replyPicThumbUrl`,`disciplineShareID`,`disciplineShareCodec`,`disciplineShareDescribe`,`disciplineShareImageID`,`disciplineShareImageUrl`,`disciplineShareName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // One placeholder, bound by the binder below from the entity's messageId.
        return "DELETE FROM `message` WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // A null messageId binds NULL, and `messageId = NULL` is never true in SQL, so deleting an
        // entity without an id removes nothing.
        if (value.messageId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.messageId);
        }
      }
    };
    this.__updateAdapterOfMessageEntity = new EntityDeletionOrUpdateAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list takes parameters 1 to 35 from __bind and the WHERE placeholder is the 36th.
        // Both come from the same entity's messageId, so this update cannot change a row's key;
        // updateMessageUUID is the path that does.
        return "UPDATE OR ABORT `message` SET `messageId` = ?,`fromUserId` = ?,`toUserId` = ?,`type` = ?,`timestamp` = ?,`conversationId` = ?,`isRead` = ?,`context` = ?,`imageWidth` = ?,`imageHeight` = ?,`remoteUrl` = ?,`thumbnailUrl` = ?,`direction` = ?,`status` = ?,`uuid` = ?,`localPath` = ?,`recall` = ?,`action` = ?,`conversationType` = ?,`collectionId` = ?,`senderId` = ?,`senderName` = ?,`senderPicPath` = ?,`senderPicThumbPath` = ?,`senderPicUrl` = ?,`replyUUID` = ?,`replyContent` = ?,`replyPicThumbPath` = ?,`replyPicThumbUrl` = ?,`disciplineShareID` = ?,`disciplineShareCodec` = ?,`disciplineShareDescribe` = ?,`disciplineShareImageID` = ?,`disciplineShareImageUrl` = ?,`disciplineShareName` = ? WHERE `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // Fills parameters 1 to 35; the WHERE key has to be bound after it at index 36, because
        // __bind stops at 35.
        __bind(stmt, value);
        if (value.messageId == null) {
          // A null messageId makes the WHERE clause match nothing, so the update writes no row.
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.messageId);
        }
      }
    };
    this.__preparedStmtOfUpdateMessageConversationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE `message` SET `conversationId` = ?  ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageConversationIdAndDirection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 sets direction and placeholder 2 filters on conversationId, the reverse of
        // the method's argument order.
        final String _query = "UPDATE `message` SET `direction` =? WHERE  conversationId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageUUID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The WHERE messageId placeholder is the 19th. Placeholder 1 writes the new messageId, so
        // after the statement runs the row can only be found under its new id.
        final String _query = "UPDATE `message` SET `messageId` = ?, `status` = ?, `collectionId` = ?, `senderId` = ?, `senderName` = ?, `senderPicPath` = ?, `senderPicThumbPath` = ?, `senderPicUrl` = ?, `replyUUID` = ?, `replyContent` = ?, `replyPicThumbPath` = ?, `replyPicThumbUrl` = ?, `disciplineShareID` = ?, `disciplineShareCodec` = ?, `disciplineShareDescribe` = ?, `disciplineShareImageID` = ?, `disciplineShareImageUrl` = ?, `disciplineShareName` = ? WHERE messageId = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one entity in its own transaction. assertNotSuspendingTransaction guards against
   * running this blocking call inside one of Room's suspending transactions. endTransaction in the
   * finally block commits only if setTransactionSuccessful was reached, so a conflict that makes
   * the insert throw rolls the transaction back and the exception reaches the caller.
   */
  @Override
  public void insertMechanism(final MessageEntity messageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageEntity.insert(messageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities go through the replacing insert inside one transaction, so either the whole list
   * is written or, if any insert throws, none of it is. An empty list executes no insert and
   * commits an empty transaction.
   */
  @Override
  public void insertMechanismList(final List<MessageEntity> messageEntityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessageEntity_1.insert(messageEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose messageId matches the entity. A missing row is not an error; the delete
   * simply affects nothing.
   */
  @Override
  public void deleteMechanism(final MessageEntity messageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageEntity.handle(messageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the single-key delete once per entity, all inside this one transaction.
   * Entities with a null or unknown messageId change nothing, and the rest are still deleted.
   */
  @Override
  public void deleteListMechanism(final List<MessageEntity> messageEntitylist) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessageEntity.handleMultiple(messageEntitylist);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle returns the number of rows changed, and this method discards it, so updating an entity
   * whose messageId is not stored passes silently.
   */
  @Override
  public void updateMechanism(final MessageEntity messageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessageEntity.handle(messageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row of the table. With no ORDER BY, row order is whatever SQLite yields. An
   * empty table gives an empty list, never null. `MESSAGE` names the same table as `message`,
   * because SQLite identifiers are case-insensitive.
   */
  @Override
  public List<MessageEntity> getMessageList() {
    final String _sql = "SELECT * FROM MESSAGE";
    // The second argument is the number of placeholders; it is 0 here, and each query below passes
    // its own count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sizing the list to the cursor's row count avoids regrowth while the loop converts each
      // row.
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns the pooled query only after
      // nothing reads through it any more.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row with the given messageId, or null when there is none. A null argument
   * binds NULL, which matches no row, so the result is null. If several rows shared a messageId,
   * only the first one the cursor yields would be returned.
   */
  @Override
  public MessageEntity getMessageId(final String messageId) {
    final String _sql = "SELECT * FROM message WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MessageEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Rows of one conversation and one type, oldest first by timestamp. This is the only list query
   * here that sorts ascending; the others return newest first.
   */
  @Override
  public List<MessageEntity> getMessageconversationidAndType(final String conversationId, final String type) {
    final String _sql = "SELECT * FROM message WHERE `conversationId`= ? and `type` = ? ORDER BY timestamp asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single newest row of the conversation: the query sorts by timestamp descending and
   * only the first cursor row is converted. If the conversation has no rows, it returns null.
   */
  @Override
  public MessageEntity getMessageconversationType(final String conversationId) {
    final String _sql = "SELECT * FROM message WHERE `conversationId`= ? ORDER BY timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MessageEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Gives the same row as getMessageconversationType, but `LIMIT 0,1` (offset 0, count 1) has
   * SQLite produce only that one row instead of the whole sorted conversation. Ties on timestamp
   * are resolved in whatever order SQLite returns.
   */
  @Override
  public MessageEntity getMessageconversationLastId(final String conversationId) {
    final String _sql = "SELECT * FROM message WHERE `conversationId`= ? ORDER BY timestamp desc  LIMIT 0,1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MessageEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Filters on conversationId, type and direction together and returns newest first. A null for
   * any argument binds NULL, and that condition then matches no row, so the list comes back empty.
   */
  @Override
  public List<MessageEntity> getMessageConversationId(final String conversationId, final String type, final String direction) {
    final String _sql = "SELECT * FROM message WHERE `conversationId`= ? and `type` = ? and direction =? ORDER BY timestamp desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    if (direction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, direction);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages through a conversation 15 rows at a time, newest first. When before is the empty string,
   * `? = ''` is true and the timestamp bound is skipped, giving the latest 15 rows, the same as
   * getMessageLatest. Otherwise only rows with timestamp < before are kept. For example, passing
   * the timestamp of the oldest row on the current page fetches the next 15 older rows. A null
   * before turns both tests into NULL, so the page is empty.
   */
  @Override
  public List<MessageEntity> getMessagePage(final String conversationId, final String conversationType, final String before) {
    // The 15-row limit is fixed in the SQL, and a page shorter than 15 means no older rows remain.
    final String _sql = "SELECT * FROM message WHERE `conversationId` = ? and `conversationType` = ? and (? = '' or timestamp < ?) ORDER BY timestamp desc LIMIT 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    if (conversationType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationType);
    }
    _argIndex = 3;
    // The same before value has to be bound twice, at positions 3 and 4, because the SQL uses it
    // in two separate placeholders.
    if (before == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, before);
    }
    _argIndex = 4;
    if (before == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, before);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Latest 15 rows of the conversation and conversationType, newest first; this is getMessagePage
   * with no timestamp bound.
   */
  @Override
  public List<MessageEntity> getMessageLatest(final String conversationId, final String conversationType) {
    final String _sql = "SELECT * FROM message WHERE `conversationId` = ? and `conversationType` = ? ORDER BY timestamp desc LIMIT 15";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    if (conversationType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as getMessageconversationidAndType, but sorted newest first and with no limit.
   */
  @Override
  public List<MessageEntity> getMessageConversationId(final String conversationId, final String type) {
    final String _sql = "SELECT * FROM message WHERE `conversationId`= ? and `type` = ? ORDER BY timestamp desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every row of the conversation, newest first, with no type filter and no limit.
   */
  @Override
  public List<MessageEntity> getMessageConversationId(final String conversationId) {
    final String _sql = "SELECT * FROM message WHERE `conversationId`= ?   ORDER BY timestamp desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter and ordering as the two-argument getMessageConversationId, so both return the same
   * rows for the same arguments.
   */
  @Override
  public List<MessageEntity> getMessageConversationIdandtpye(final String conversationId, final String type) {
    final String _sql = "SELECT * FROM MESSAGE WHERE `conversationId`= ? and `type`= ? ORDER BY timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up by the messageId column, not the uuid column, and so returns exactly what
   * getMessageId returns for the same argument.
   */
  @Override
  public MessageEntity getMessageuuid(final String messageId) {
    final String _sql = "SELECT * FROM message WHERE  messageId= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final MessageEntity _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Arguments are bound before the transaction starts, because the statement object is reused.
   * release in the finally block hands the shared statement back even when the update throws, so
   * later calls can reuse it.
   */
  @Override
  public void updateMessageConversationId(final String conversationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageConversationId.acquire();
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageConversationId.release(_stmt);
    }
  }

  /**
   * direction is bound first and conversationId second, to match the SQL's placeholder order
   * rather than this method's parameter order. Swapping them would write the conversation id into
   * direction and filter on the direction value.
   */
  @Override
  public void updateMessageConversationIdAndDirection(final String conversationId, final String direction) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageConversationIdAndDirection.acquire();
    int _argIndex;
    _argIndex = 1;
    if (direction == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, direction);
    }
    _argIndex = 2;
    if (conversationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, conversationId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageConversationIdAndDirection.release(_stmt);
    }
  }

  /**
   * Counts rows that match conversationId, type and direction. No read or status column takes part
   * in the filter.
   */
  @Override
  public int getMessageUnreadCount(final String conversationId, final String type, final String direction) {
    final String _sql = "SELECT count(*) FROM message WHERE `conversationId`= ? and `type` = ? and direction =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    if (direction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, direction);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always returns one row, so the 0 fallback is reached only if the cursor is
      // somehow empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same SQL and the same bindings as getMessageUnreadCount, so both return the same count for the
   * same arguments.
   */
  @Override
  public int getMessagedirectionUnreadCount(final String conversationId, final String type, final String direction) {
    final String _sql = "SELECT count(*) FROM message WHERE `conversationId`= ? and `type` = ? and direction =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 3;
    if (direction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, direction);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Arguments map to placeholders out of signature order: newMessageId → 1, newStatus → 2,
   * collectionId → 3, senderId to disciplineShareName → 4 to 18, and msgId → 19, the WHERE key.
   * For example, ("c1", "tmp-1", "srv-9", "s", …) writes messageId "srv-9", status "s" and
   * collectionId "c1" on the row currently keyed "tmp-1". A null argument writes NULL into its
   * column rather than leaving the column as it was. Columns not in the SET list, such as
   * fromUserId, type or uuid, keep their values.
   */
  @Override
  public void updateMessageUUID(final String collectionId, final String msgId, final String newMessageId, final String newStatus, final String senderId, final String senderName, final String senderPicPath, final String senderPicThumbPath, final String senderPicUrl, final String replyUUID, final String replyContent, final String replyPicThumbPath, final String replyPicThumbUrl, final String disciplineShareID, final String disciplineShareCodec, final String disciplineShareDescribe, final String disciplineShareImageID, final String disciplineShareImageUrl, final String disciplineShareName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageUUID.acquire();
    int _argIndex;
    _argIndex = 1;
    // Placeholder 1 writes the new key, so this is the only method here that changes a stored
    // messageId.
    if (newMessageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newMessageId);
    }
    _argIndex = 2;
    if (newStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newStatus);
    }
    _argIndex = 3;
    if (collectionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, collectionId);
    }
    _argIndex = 4;
    if (senderId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, senderId);
    }
    _argIndex = 5;
    if (senderName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, senderName);
    }
    _argIndex = 6;
    if (senderPicPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, senderPicPath);
    }
    _argIndex = 7;
    if (senderPicThumbPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, senderPicThumbPath);
    }
    _argIndex = 8;
    if (senderPicUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, senderPicUrl);
    }
    _argIndex = 9;
    if (replyUUID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, replyUUID);
    }
    _argIndex = 10;
    if (replyContent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, replyContent);
    }
    _argIndex = 11;
    if (replyPicThumbPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, replyPicThumbPath);
    }
    _argIndex = 12;
    if (replyPicThumbUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, replyPicThumbUrl);
    }
    _argIndex = 13;
    if (disciplineShareID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, disciplineShareID);
    }
    _argIndex = 14;
    if (disciplineShareCodec == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, disciplineShareCodec);
    }
    _argIndex = 15;
    if (disciplineShareDescribe == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, disciplineShareDescribe);
    }
    _argIndex = 16;
    if (disciplineShareImageID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, disciplineShareImageID);
    }
    _argIndex = 17;
    if (disciplineShareImageUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, disciplineShareImageUrl);
    }
    _argIndex = 18;
    if (disciplineShareName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, disciplineShareName);
    }
    _argIndex = 19;
    // msgId is bound last because it fills the WHERE placeholder. If no row has that messageId,
    // nothing changes and no error is raised.
    if (msgId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMessageUUID.release(_stmt);
    }
  }

  /**
   * Counts the conversation's rows whose status equals the given value. A null status binds NULL,
   * which matches nothing, so the count is 0.
   */
  @Override
  public int getMessageUnread(final String conversationId, final String status) {
    final String _sql = "SELECT count(*) FROM message WHERE `conversationId`= ? and status =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same as the two-argument getMessageUnread called with status "0": the literal '0' is fixed in
   * the SQL, so only the conversation id is bound.
   */
  @Override
  public int getMessageUnread(final String conversationId) {
    final String _sql = "SELECT count(*)  FROM message WHERE `conversationId`= ? and status = '0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds a type filter to the status '0' count, so the result is never larger than
   * getMessageUnread(conversationId) for the same conversation.
   */
  @Override
  public int getMessageUnreadandType(final String conversationId, final String type) {
    final String _sql = "SELECT count(*)  FROM message WHERE `conversationId`= ? and `type` = ? and status = '0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex;
    _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    _argIndex = 2;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Converts only the row the cursor is on now and never moves the cursor; callers do the
   * positioning with moveToNext or moveToFirst. Column indexes are looked up by name on every
   * call, so SELECT * works whatever the physical column order, and a result set missing any of
   * these 35 columns makes getColumnIndexOrThrow throw.
   */
  private MessageEntity __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
    final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
    final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
    final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
    final int _cursorIndexOfContext = CursorUtil.getColumnIndexOrThrow(_cursor, "context");
    final int _cursorIndexOfImageWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "imageWidth");
    final int _cursorIndexOfImageHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageHeight");
    final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
    final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
    final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
    final int _cursorIndexOfRecall = CursorUtil.getColumnIndexOrThrow(_cursor, "recall");
    final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
    final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationType");
    final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
    final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
    final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
    final int _cursorIndexOfSenderPicPath = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPicPath");
    final int _cursorIndexOfSenderPicThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPicThumbPath");
    final int _cursorIndexOfSenderPicUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "senderPicUrl");
    final int _cursorIndexOfReplyUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "replyUUID");
    final int _cursorIndexOfReplyContent = CursorUtil.getColumnIndexOrThrow(_cursor, "replyContent");
    final int _cursorIndexOfReplyPicThumbPath = CursorUtil.getColumnIndexOrThrow(_cursor, "replyPicThumbPath");
    final int _cursorIndexOfReplyPicThumbUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "replyPicThumbUrl");
    final int _cursorIndexOfDisciplineShareID = CursorUtil.getColumnIndexOrThrow(_cursor, "disciplineShareID");
    final int _cursorIndexOfDisciplineShareCodec = CursorUtil.getColumnIndexOrThrow(_cursor, "disciplineShareCodec");
    final int _cursorIndexOfDisciplineShareDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "disciplineShareDescribe");
    final int _cursorIndexOfDisciplineShareImageID = CursorUtil.getColumnIndexOrThrow(_cursor, "disciplineShareImageID");
    final int _cursorIndexOfDisciplineShareImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "disciplineShareImageUrl");
    final int _cursorIndexOfDisciplineShareName = CursorUtil.getColumnIndexOrThrow(_cursor, "disciplineShareName");
    // Each column is tested with isNull first, so a SQL NULL always becomes a Java null field
    // rather than whatever getString would return for it.
    final MessageEntity _item;
    final String _tmpMessageId;
    if (_cursor.isNull(_cursorIndexOfMessageId)) {
      _tmpMessageId = null;
    } else {
      _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
    }
    final String _tmpFromUserId;
    if (_cursor.isNull(_cursorIndexOfFromUserId)) {
      _tmpFromUserId = null;
    } else {
      _tmpFromUserId = _cursor.getString(_cursorIndexOfFromUserId);
    }
    final String _tmpToUserId;
    if (_cursor.isNull(_cursorIndexOfToUserId)) {
      _tmpToUserId = null;
    } else {
      _tmpToUserId = _cursor.getString(_cursorIndexOfToUserId);
    }
    final String _tmpType;
    if (_cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = _cursor.getString(_cursorIndexOfType);
    }
    final String _tmpTimestamp;
    if (_cursor.isNull(_cursorIndexOfTimestamp)) {
      _tmpTimestamp = null;
    } else {
      _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
    }
    final String _tmpConversationId;
    if (_cursor.isNull(_cursorIndexOfConversationId)) {
      _tmpConversationId = null;
    } else {
      _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
    }
    final String _tmpIsRead;
    if (_cursor.isNull(_cursorIndexOfIsRead)) {
      _tmpIsRead = null;
    } else {
      _tmpIsRead = _cursor.getString(_cursorIndexOfIsRead);
    }
    final String _tmpContext;
    if (_cursor.isNull(_cursorIndexOfContext)) {
      _tmpContext = null;
    } else {
      _tmpContext = _cursor.getString(_cursorIndexOfContext);
    }
    final String _tmpImageWidth;
    if (_cursor.isNull(_cursorIndexOfImageWidth)) {
      _tmpImageWidth = null;
    } else {
      _tmpImageWidth = _cursor.getString(_cursorIndexOfImageWidth);
    }
    final String _tmpImageHeight;
    if (_cursor.isNull(_cursorIndexOfImageHeight)) {
      _tmpImageHeight = null;
    } else {
      _tmpImageHeight = _cursor.getString(_cursorIndexOfImageHeight);
    }
    final String _tmpRemoteUrl;
    if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
      _tmpRemoteUrl = null;
    } else {
      _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
    }
    final String _tmpThumbnailUrl;
    if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
      _tmpThumbnailUrl = null;
    } else {
      _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
    }
    final String _tmpDirection;
    if (_cursor.isNull(_cursorIndexOfDirection)) {
      _tmpDirection = null;
    } else {
      _tmpDirection = _cursor.getString(_cursorIndexOfDirection);
    }
    final String _tmpStatus;
    if (_cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus = null;
    } else {
      _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
    }
    final String _tmpUuid;
    if (_cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
    }
    final String _tmpLocalPath;
    if (_cursor.isNull(_cursorIndexOfLocalPath)) {
      _tmpLocalPath = null;
    } else {
      _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
    }
    final String _tmpRecall;
    if (_cursor.isNull(_cursorIndexOfRecall)) {
      _tmpRecall = null;
    } else {
      _tmpRecall = _cursor.getString(_cursorIndexOfRecall);
    }
    final String _tmpAction;
    if (_cursor.isNull(_cursorIndexOfAction)) {
      _tmpAction = null;
    } else {
      _tmpAction = _cursor.getString(_cursorIndexOfAction);
    }
    final String _tmpConversationType;
    if (_cursor.isNull(_cursorIndexOfConversationType)) {
      _tmpConversationType = null;
    } else {
      _tmpConversationType = _cursor.getString(_cursorIndexOfConversationType);
    }
    // The first 19 columns go through MessageEntity's constructor in this exact argument order; a
    // reordered or added constructor parameter has to be matched here.
    _item = new MessageEntity(_tmpMessageId,_tmpFromUserId,_tmpToUserId,_tmpType,_tmpTimestamp,_tmpConversationId,_tmpIsRead,_tmpContext,_tmpImageWidth,_tmpImageHeight,_tmpRemoteUrl,_tmpThumbnailUrl,_tmpDirection,_tmpStatus,_tmpUuid,_tmpLocalPath,_tmpRecall,_tmpAction,_tmpConversationType);
    // The remaining 16 columns, collectionId through disciplineShareName, are not constructor
    // arguments and are assigned as fields after construction. Together with the 19 above, they
    // cover all 35 columns.
    if (_cursor.isNull(_cursorIndexOfCollectionId)) {
      _item.collectionId = null;
    } else {
      _item.collectionId = _cursor.getString(_cursorIndexOfCollectionId);
    }
    if (_cursor.isNull(_cursorIndexOfSenderId)) {
      _item.senderId = null;
    } else {
      _item.senderId = _cursor.getString(_cursorIndexOfSenderId);
    }
    if (_cursor.isNull(_cursorIndexOfSenderName)) {
      _item.senderName = null;
    } else {
      _item.senderName = _cursor.getString(_cursorIndexOfSenderName);
    }
    if (_cursor.isNull(_cursorIndexOfSenderPicPath)) {
      _item.senderPicPath = null;
    } else {
      _item.senderPicPath = _cursor.getString(_cursorIndexOfSenderPicPath);
    }
    if (_cursor.isNull(_cursorIndexOfSenderPicThumbPath)) {
      _item.senderPicThumbPath = null;
    } else {
      _item.senderPicThumbPath = _cursor.getString(_cursorIndexOfSenderPicThumbPath);
    }
    if (_cursor.isNull(_cursorIndexOfSenderPicUrl)) {
      _item.senderPicUrl = null;
    } else {
      _item.senderPicUrl = _cursor.getString(_cursorIndexOfSenderPicUrl);
    }
    if (_cursor.isNull(_cursorIndexOfReplyUUID)) {
      _item.replyUUID = null;
    } else {
      _item.replyUUID = _cursor.getString(_cursorIndexOfReplyUUID);
    }
    if (_cursor.isNull(_cursorIndexOfReplyContent)) {
      _item.replyContent = null;
    } else {
      _item.replyContent = _cursor.getString(_cursorIndexOfReplyContent);
    }
    if (_cursor.isNull(_cursorIndexOfReplyPicThumbPath)) {
      _item.replyPicThumbPath = null;
    } else {
      _item.replyPicThumbPath = _cursor.getString(_cursorIndexOfReplyPicThumbPath);
    }
    if (_cursor.isNull(_cursorIndexOfReplyPicThumbUrl)) {
      _item.replyPicThumbUrl = null;
    } else {
      _item.replyPicThumbUrl = _cursor.getString(_cursorIndexOfReplyPicThumbUrl);
    }
    if (_cursor.isNull(_cursorIndexOfDisciplineShareID)) {
      _item.disciplineShareID = null;
    } else {
      _item.disciplineShareID = _cursor.getString(_cursorIndexOfDisciplineShareID);
    }
    if (_cursor.isNull(_cursorIndexOfDisciplineShareCodec)) {
      _item.disciplineShareCodec = null;
    } else {
      _item.disciplineShareCodec = _cursor.getString(_cursorIndexOfDisciplineShareCodec);
    }
    if (_cursor.isNull(_cursorIndexOfDisciplineShareDescribe)) {
      _item.disciplineShareDescribe = null;
    } else {
      _item.disciplineShareDescribe = _cursor.getString(_cursorIndexOfDisciplineShareDescribe);
    }
    if (_cursor.isNull(_cursorIndexOfDisciplineShareImageID)) {
      _item.disciplineShareImageID = null;
    } else {
      _item.disciplineShareImageID = _cursor.getString(_cursorIndexOfDisciplineShareImageID);
    }
    if (_cursor.isNull(_cursorIndexOfDisciplineShareImageUrl)) {
      _item.disciplineShareImageUrl = null;
    } else {
      _item.disciplineShareImageUrl = _cursor.getString(_cursorIndexOfDisciplineShareImageUrl);
    }
    if (_cursor.isNull(_cursorIndexOfDisciplineShareName)) {
      _item.disciplineShareName = null;
    } else {
      _item.disciplineShareName = _cursor.getString(_cursorIndexOfDisciplineShareName);
    }
    return _item;
  }

  /** Binds the entity's columns, in table order, to parameters 1 and up. */
  private static void __bind(SupportSQLiteStatement stmt, MessageEntity value) {
    // Parameter indexes 1 to 35 follow the column lists in both INSERT statements and the SET list
    // of the UPDATE statement. Index 36 is left for the update adapter's WHERE key. Every field is
    // bound as a string, and a null field becomes NULL.
    if (value.messageId == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.messageId);
    }
    if (value.fromUserId == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.fromUserId);
    }
    if (value.toUserId == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.toUserId);
    }
    if (value.type == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.type);
    }
    if (value.timestamp == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.timestamp);
    }
    if (value.conversationId == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.conversationId);
    }
    if (value.isRead == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.isRead);
    }
    if (value.context == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.context);
    }
    if (value.imageWidth == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.imageWidth);
    }
    if (value.imageHeight == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.imageHeight);
    }
    if (value.remoteUrl == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.remoteUrl);
    }
    if (value.thumbnailUrl == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.thumbnailUrl);
    }
    if (value.direction == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.direction);
    }
    if (value.status == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.status);
    }
    if (value.uuid == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.uuid);
    }
    if (value.localPath == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.localPath);
    }
    if (value.recall == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.recall);
    }
    if (value.action == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.action);
    }
    if (value.conversationType == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.conversationType);
    }
    // Indexes 20 to 35 are the same 16 fields that __entityCursorConverter assigns after
    // construction.
    if (value.collectionId == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.collectionId);
    }
    if (value.senderId == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.senderId);
    }
    if (value.senderName == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, value.senderName);
    }
    if (value.senderPicPath == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.senderPicPath);
    }
    if (value.senderPicThumbPath == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.senderPicThumbPath);
    }
    if (value.senderPicUrl == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindString(25, value.senderPicUrl);
    }
    if (value.replyUUID == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, value.replyUUID);
    }
    if (value.replyContent == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindString(27, value.replyContent);
    }
    if (value.replyPicThumbPath == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindString(28, value.replyPicThumbPath);
    }
    if (value.replyPicThumbUrl == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindString(29, value.replyPicThumbUrl);
    }
    if (value.disciplineShareID == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindString(30, value.disciplineShareID);
    }
    if (value.disciplineShareCodec == null) {
      stmt.bindNull(31);
    } else {
      stmt.bindString(31, value.disciplineShareCodec);
    }
    if (value.disciplineShareDescribe == null) {
      stmt.bindNull(32);
    } else {
      stmt.bindString(32, value.disciplineShareDescribe);
    }
    if (value.disciplineShareImageID == null) {
      stmt.bindNull(33);
    } else {
      stmt.bindString(33, value.disciplineShareImageID);
    }
    if (value.disciplineShareImageUrl == null) {
      stmt.bindNull(34);
    } else {
      stmt.bindString(34, value.disciplineShareImageUrl);
    }
    if (value.disciplineShareName == null) {
      stmt.bindNull(35);
    } else {
      stmt.bindString(35, value.disciplineShareName);
    }
  }

  /**
   * Returns an empty list, since every column here is bound and read as a plain String and so
   * needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
