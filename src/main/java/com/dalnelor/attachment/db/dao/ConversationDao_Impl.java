/*
 * Implements ConversationDao on a RoomDatabase by running fixed SQL against the conversation
 * table. Writes go through three statement adapters built once in the constructor, each binding an
 * entity's string fields to numbered placeholders, and each write runs inside its own transaction.
 * Reads acquire a pooled query, bind the argument, map each cursor row back into a
 * ConversationEntity by column name, and close the cursor and release the query in a finally
 * block. The delete and update statements both match on conversationId, so that column identifies
 * a stored conversation.
 */
package com.dalnelor.attachment.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalnelor.attachment.db.entity.ConversationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ConversationDao_Impl implements ConversationDao {
  /**
   * Database that every adapter and query here runs against; each method asserts it is not inside
   * a suspending transaction before touching it.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert; it holds one INSERT statement and rebinds the entity's fields on each
   * call.
   */
  private final EntityInsertionAdapter<ConversationEntity> __insertionAdapterOfConversationEntity;

  /**
   * Deletes by conversationId alone; the other fields of the passed entity play no part.
   */
  private final EntityDeletionOrUpdateAdapter<ConversationEntity> __deletionAdapterOfConversationEntity;

  /**
   * Rewrites all six columns of the row whose conversationId matches the entity's.
   */
  private final EntityDeletionOrUpdateAdapter<ConversationEntity> __updateAdapterOfConversationEntity;

  /**
   * Builds all three adapters up front; they hold SQL and binding logic but no row data, so one
   * DAO instance serves every call.
   */
  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationEntity = new EntityInsertionAdapter<ConversationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: if the new row breaks a table constraint, such as a conversationId that is
        // already stored, the statement fails and Room throws, so this insert cannot overwrite an
        // existing row.
        return "INSERT OR ABORT INTO `conversation` (`conversationId`,`targetid`,`type`,`isTop`,`relationshipType`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationEntity value) {
        // Placeholders 1 to 6 follow the column list in the INSERT, so the binding order here must
        // match it; a null field is bound as SQL NULL because bindString rejects null.
        if (value.conversationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.conversationId);
        }
        if (value.targetid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.targetid);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.isTop == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.isTop);
        }
        if (value.relationshipType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.relationshipType);
        }
        if (value.timestamp == null) {
          stmt.bindNull(6);
        } else {
          // timestamp is a String field and is bound as text, so the stored value is exactly the
          // string the entity carries.
          stmt.bindString(6, value.timestamp);
        }
      }
    };
    this.__deletionAdapterOfConversationEntity = new EntityDeletionOrUpdateAdapter<ConversationEntity>(__db) {
      @Override
      public String createQuery() {
        // An entity whose conversationId is not stored deletes nothing and raises no error.
        return "DELETE FROM `conversation` WHERE `conversationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationEntity value) {
        if (value.conversationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.conversationId);
        }
      }
    };
    this.__updateAdapterOfConversationEntity = new EntityDeletionOrUpdateAdapter<ConversationEntity>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: 1 to 6 set the columns and 7 selects the row; the key column is set
        // to the same value it is matched on, so this path never changes a conversation's id.
        return "UPDATE OR ABORT `conversation` SET `conversationId` = ?,`targetid` = ?,`type` = ?,`isTop` = ?,`relationshipType` = ?,`timestamp` = ? WHERE `conversationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationEntity value) {
        // Same null-aware binding for columns 1 to 6 as the insert adapter.
        if (value.conversationId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.conversationId);
        }
        if (value.targetid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.targetid);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.isTop == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.isTop);
        }
        if (value.relationshipType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.relationshipType);
        }
        if (value.timestamp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.timestamp);
        }
        // The conversationId is bound again for the WHERE clause; when it is null, conversationId
        // = NULL is never true in SQL and no row is updated.
        if (value.conversationId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.conversationId);
        }
      }
    };
  }

  /**
   * Wraps the single insert in a transaction so it commits whole or rolls back; an aborted insert
   * throws out of this method after endTransaction runs in finally.
   */
  @Override
  public void insertConversation(final ConversationEntity conversationEntity) {
    // Fails at once when the thread is inside a coroutine-based Room transaction, which this
    // blocking method must not run in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationEntity.insert(conversationEntity);
      // Marks the transaction for commit; if the insert throws, this is skipped and endTransaction
      // rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An unknown entity is not an error: handle returns the number of rows removed, zero in that
   * case, and the count is discarded.
   */
  @Override
  public void deleteConversation(final ConversationEntity conversationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConversationEntity.handle(conversationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapping as insertConversation; an entity with no stored row updates nothing,
   * and a constraint failure aborts and throws.
   */
  @Override
  public void updateConversation(final ConversationEntity conversationEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfConversationEntity.handle(conversationEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every conversation, never null; with no rows the list is empty. Rows are ordered by
   * isTop ascending, then timestamp descending within each isTop value: rows (isTop "1", timestamp
   * "5"), ("0", "3"), ("0", "7") come back as ("0", "7"), ("0", "3"), ("1", "5").
   */
  @Override
  public List<ConversationEntity> getConversationList() {
    final String _sql = "SELECT * FROM conversation ORDER BY isTop,timestamp desc";
    // Takes a query object from Room's shared pool for zero arguments; it must be handed back with
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false uses the returned cursor directly instead of a copy, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query; a column missing from the result
      // throws IllegalArgumentException here, before any row is read.
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfTargetid = CursorUtil.getColumnIndexOrThrow(_cursor, "targetid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfRelationshipType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipType");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Presized to the cursor's row count so the loop adds rows without regrowing the list.
      final List<ConversationEntity> _result = new ArrayList<ConversationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConversationEntity _item;
        final String _tmpConversationId;
        // A stored NULL in any column becomes a null field in the entity; no column gets a default
        // value.
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        final String _tmpTargetid;
        if (_cursor.isNull(_cursorIndexOfTargetid)) {
          _tmpTargetid = null;
        } else {
          _tmpTargetid = _cursor.getString(_cursorIndexOfTargetid);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpIsTop;
        if (_cursor.isNull(_cursorIndexOfIsTop)) {
          _tmpIsTop = null;
        } else {
          _tmpIsTop = _cursor.getString(_cursorIndexOfIsTop);
        }
        final String _tmpRelationshipType;
        if (_cursor.isNull(_cursorIndexOfRelationshipType)) {
          _tmpRelationshipType = null;
        } else {
          _tmpRelationshipType = _cursor.getString(_cursorIndexOfRelationshipType);
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        // Arguments go in column order conversationId, targetid, type, isTop, relationshipType,
        // timestamp; since all six are String, swapping two would compile and silently mix up
        // fields.
        _item = new ConversationEntity(_tmpConversationId,_tmpTargetid,_tmpType,_tmpIsTop,_tmpRelationshipType,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one conversation by id and returns null when none matches.
   */
  @Override
  public ConversationEntity getConversationId(final String conversationId) {
    final String _sql = "SELECT * FROM conversation WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and conversationId = NULL matches no row in SQL, so null input
    // yields a null result rather than an exception.
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfTargetid = CursorUtil.getColumnIndexOrThrow(_cursor, "targetid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfRelationshipType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipType");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final ConversationEntity _result;
      // Only the first row is read; any further rows in the cursor are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        final String _tmpTargetid;
        if (_cursor.isNull(_cursorIndexOfTargetid)) {
          _tmpTargetid = null;
        } else {
          _tmpTargetid = _cursor.getString(_cursorIndexOfTargetid);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpIsTop;
        if (_cursor.isNull(_cursorIndexOfIsTop)) {
          _tmpIsTop = null;
        } else {
          _tmpIsTop = _cursor.getString(_cursorIndexOfIsTop);
        }
        final String _tmpRelationshipType;
        if (_cursor.isNull(_cursorIndexOfRelationshipType)) {
          _tmpRelationshipType = null;
        } else {
          _tmpRelationshipType = _cursor.getString(_cursorIndexOfRelationshipType);
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _result = new ConversationEntity(_tmpConversationId,_tmpTargetid,_tmpType,_tmpIsTop,_tmpRelationshipType,_tmpTimestamp);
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
   * Conversations whose type equals the argument, as an empty list when none match, in the same
   * isTop-then-newest order as getConversationList.
   */
  @Override
  public List<ConversationEntity> getConversationType(final String type) {
    final String _sql = "SELECT * FROM conversation WHERE type = ? ORDER BY isTop, timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL and so matches nothing, giving an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfTargetid = CursorUtil.getColumnIndexOrThrow(_cursor, "targetid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfRelationshipType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipType");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<ConversationEntity> _result = new ArrayList<ConversationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConversationEntity _item;
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        final String _tmpTargetid;
        if (_cursor.isNull(_cursorIndexOfTargetid)) {
          _tmpTargetid = null;
        } else {
          _tmpTargetid = _cursor.getString(_cursorIndexOfTargetid);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpIsTop;
        if (_cursor.isNull(_cursorIndexOfIsTop)) {
          _tmpIsTop = null;
        } else {
          _tmpIsTop = _cursor.getString(_cursorIndexOfIsTop);
        }
        final String _tmpRelationshipType;
        if (_cursor.isNull(_cursorIndexOfRelationshipType)) {
          _tmpRelationshipType = null;
        } else {
          _tmpRelationshipType = _cursor.getString(_cursorIndexOfRelationshipType);
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item = new ConversationEntity(_tmpConversationId,_tmpTargetid,_tmpType,_tmpIsTop,_tmpRelationshipType,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getConversationType but filtered on relationshipType; a null argument gives an empty list
   * for the same reason.
   */
  @Override
  public List<ConversationEntity> getConversationRelationshipType(final String relationshipType) {
    final String _sql = "SELECT * FROM conversation WHERE relationshipType = ? ORDER BY isTop,timestamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (relationshipType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, relationshipType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfTargetid = CursorUtil.getColumnIndexOrThrow(_cursor, "targetid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfRelationshipType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipType");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<ConversationEntity> _result = new ArrayList<ConversationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConversationEntity _item;
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        final String _tmpTargetid;
        if (_cursor.isNull(_cursorIndexOfTargetid)) {
          _tmpTargetid = null;
        } else {
          _tmpTargetid = _cursor.getString(_cursorIndexOfTargetid);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpIsTop;
        if (_cursor.isNull(_cursorIndexOfIsTop)) {
          _tmpIsTop = null;
        } else {
          _tmpIsTop = _cursor.getString(_cursorIndexOfIsTop);
        }
        final String _tmpRelationshipType;
        if (_cursor.isNull(_cursorIndexOfRelationshipType)) {
          _tmpRelationshipType = null;
        } else {
          _tmpRelationshipType = _cursor.getString(_cursorIndexOfRelationshipType);
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        // Row mapping is identical in every read method here, so a change to the entity's fields
        // has to be made in each of them.
        _item = new ConversationEntity(_tmpConversationId,_tmpTargetid,_tmpType,_tmpIsTop,_tmpRelationshipType,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds a conversation by targetid; if several rows share it, only the first row the query
   * returns is mapped, and with no ORDER BY this query does not fix which one that is.
   */
  @Override
  public ConversationEntity getConversationTargetid(final String targetid) {
    final String _sql = "SELECT * FROM conversation WHERE  targetid= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null targetid matches no row, so the method returns null.
    if (targetid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfTargetid = CursorUtil.getColumnIndexOrThrow(_cursor, "targetid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIsTop = CursorUtil.getColumnIndexOrThrow(_cursor, "isTop");
      final int _cursorIndexOfRelationshipType = CursorUtil.getColumnIndexOrThrow(_cursor, "relationshipType");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final ConversationEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpConversationId;
        if (_cursor.isNull(_cursorIndexOfConversationId)) {
          _tmpConversationId = null;
        } else {
          _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        }
        final String _tmpTargetid;
        if (_cursor.isNull(_cursorIndexOfTargetid)) {
          _tmpTargetid = null;
        } else {
          _tmpTargetid = _cursor.getString(_cursorIndexOfTargetid);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpIsTop;
        if (_cursor.isNull(_cursorIndexOfIsTop)) {
          _tmpIsTop = null;
        } else {
          _tmpIsTop = _cursor.getString(_cursorIndexOfIsTop);
        }
        final String _tmpRelationshipType;
        if (_cursor.isNull(_cursorIndexOfRelationshipType)) {
          _tmpRelationshipType = null;
        } else {
          _tmpRelationshipType = _cursor.getString(_cursorIndexOfRelationshipType);
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _result = new ConversationEntity(_tmpConversationId,_tmpTargetid,_tmpType,_tmpIsTop,_tmpRelationshipType,_tmpTimestamp);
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
   * Empty because every column is bound and read as a plain String, so this DAO needs no type
   * converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
