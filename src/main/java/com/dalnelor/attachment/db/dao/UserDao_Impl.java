/*
 * Maps UserEntity objects to rows of the `user` table and back, using Room's transaction,
 * statement-pool and cursor helpers. Each write method opens its own transaction and hands the
 * entity to one of three statement adapters built in the constructor; insert and update both fill
 * their parameters through __bind, so they share one column order. Each read method takes a pooled
 * query, binds its argument, and turns each row into an entity through __entityCursorConverter. It
 * then always closes the cursor and releases the query, so neither is left open after the method
 * returns.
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

import com.dalnelor.attachment.db.entity.UserEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed UserDao, written the way Room's annotation processor writes it. Values are bound as
 * statement parameters; every query reads its rows back by column name through one cursor converter.
 */
@SuppressWarnings("unchecked")
public final class UserDao_Impl implements UserDao {
  /**
   * The database that owns the connection; every write transaction and every read query goes
   * through it.
   */
  private final RoomDatabase __db;

  /**
   * Room's insertion adapter holds one compiled statement and reuses it on each insert, rebinding
   * it through bind.
   */
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  /**
   * Delete and update use the same adapter type; only their SQL and their bind step differ.
   */
  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert lists all 19 columns in the same order __bind fills parameters 1 to 19. If a
    // column is added to or moved in this list, __bind and the update SQL must change with it.
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a UID of 0 into NULL. An entity still holding 0 therefore leaves the
        // key value to the table's own column rule and never stores 0 itself. OR ABORT makes a
        // conflicting row throw, so the surrounding transaction rolls back.
        return "INSERT OR ABORT INTO `user` (`mechanismUID`,`age`,`avr`,`birthday`,`declarationDating`,`delFlag`,`distance`,`education`,`email`,`height`,`name`,`userCode`,`introduceMyself`,`nickName`,`personalSignature`,`remark`,`gender`,`tel`,`note`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `user` WHERE `mechanismUID` = ?";
      }

      // Only the key is bound, so a delete matches on mechanismUID alone and ignores every other
      // field of the entity.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        stmt.bindLong(1, value.mechanismUID);
      }
    };
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // SET writes mechanismUID back to itself, because __bind always fills parameter 1 with the
        // key. The 20th placeholder, in the WHERE clause, selects the row.
        return "UPDATE OR ABORT `user` SET `mechanismUID` = ?,`age` = ?,`avr` = ?,`birthday` = ?,`declarationDating` = ?,`delFlag` = ?,`distance` = ?,`education` = ?,`email` = ?,`height` = ?,`name` = ?,`userCode` = ?,`introduceMyself` = ?,`nickName` = ?,`personalSignature` = ?,`remark` = ?,`gender` = ?,`tel` = ?,`note` = ? WHERE `mechanismUID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // __bind fills parameters 1 to 19 for the SET list. The key is then bound again at 20 for
        // the WHERE clause; without it the placeholder would have no value.
        __bind(stmt, value);
        stmt.bindLong(20, value.mechanismUID);
      }
    };
  }

  @Override
  public void insertMechanism(final UserEntity userEntity) {
    // Room's check that this blocking call is not made inside a suspending (coroutine)
    // transaction. It throws instead of risking a deadlock on the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEntity.insert(userEntity);
      // Marking success is the last step in the try block. If the insert throws, endTransaction
      // runs without it and rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMechanism(final UserEntity userEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that count is not used here. An entity
      // whose key matches no row leaves the table unchanged and raises no error.
      __deletionAdapterOfUserEntity.handle(userEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMechanism(final UserEntity userEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is not used, so updating a key that has no row does
      // nothing.
      __updateAdapterOfUserEntity.handle(userEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UserEntity> getMechanismList() {
    // SQLite matches table names without regard to case, so USER here reads the same `user` table
    // the other queries use.
    final String _sql = "SELECT * FROM USER";
    // acquire takes a query object from Room's shared pool, sized for 0 arguments. It must be
    // released once the cursor is done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserEntity getId(final int mechanismUID) {
    final String _sql = "SELECT * FROM user WHERE mechanismUID= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // The int key is widened to a long, because SQLite binds integers as 64-bit values.
    _statement.bindLong(_argIndex, mechanismUID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UserEntity _result;
      // Only the first row is read, and a missing key returns null. Example: if no row has
      // mechanismUID 7, moveToFirst fails and the method returns null.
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

  @Override
  public List<UserEntity> getUserName(final String name) {
    final String _sql = "SELECT * FROM user WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // A null name is bound as SQL NULL. `name = NULL` is never true in SQL, so a null argument
    // returns an empty list, not the rows whose name is null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Many rows can share a name, so every matching row is collected, in the order the cursor
      // returns them.
      final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserEntity getUserId(final String userCode) {
    final String _sql = "SELECT * FROM user WHERE userCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // The same NULL rule applies here: a null userCode matches no row and the method returns null.
    if (userCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UserEntity _result;
      // If several rows share a userCode, only the first one the cursor returns is used.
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
   * This builds one entity from the cursor's current row. The cursor must already be on a row; it
   * is not moved here.
   */
  private UserEntity __entityCursorConverter(final Cursor _cursor) {
    // Column positions are looked up by name, so the order of SELECT * columns does not matter. A
    // missing column throws instead of reading the wrong field. The lookups repeat on every call,
    // so once per row.
    final int _cursorIndexOfMechanismUID = CursorUtil.getColumnIndexOrThrow(_cursor, "mechanismUID");
    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
    final int _cursorIndexOfAvr = CursorUtil.getColumnIndexOrThrow(_cursor, "avr");
    final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
    final int _cursorIndexOfDeclarationDating = CursorUtil.getColumnIndexOrThrow(_cursor, "declarationDating");
    final int _cursorIndexOfDelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delFlag");
    final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
    final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
    // The table column `name` feeds the entity's userName value. The column and field names
    // differ, and __bind keeps the same pairing.
    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfUserCode = CursorUtil.getColumnIndexOrThrow(_cursor, "userCode");
    final int _cursorIndexOfIntroduceMyself = CursorUtil.getColumnIndexOrThrow(_cursor, "introduceMyself");
    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
    final int _cursorIndexOfPersonalSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "personalSignature");
    final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _cursorIndexOfTel = CursorUtil.getColumnIndexOrThrow(_cursor, "tel");
    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
    final UserEntity _item;
    final int _tmpMechanismUID;
    // The key is read as a plain int with no null check, unlike the String columns below.
    _tmpMechanismUID = _cursor.getInt(_cursorIndexOfMechanismUID);
    final String _tmpAge;
    // Every text column is checked for NULL first, so a NULL cell becomes a Java null and not a
    // string.
    if (_cursor.isNull(_cursorIndexOfAge)) {
      _tmpAge = null;
    } else {
      _tmpAge = _cursor.getString(_cursorIndexOfAge);
    }
    final String _tmpAvr;
    if (_cursor.isNull(_cursorIndexOfAvr)) {
      _tmpAvr = null;
    } else {
      _tmpAvr = _cursor.getString(_cursorIndexOfAvr);
    }
    final String _tmpBirthday;
    if (_cursor.isNull(_cursorIndexOfBirthday)) {
      _tmpBirthday = null;
    } else {
      _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
    }
    final String _tmpDeclarationDating;
    if (_cursor.isNull(_cursorIndexOfDeclarationDating)) {
      _tmpDeclarationDating = null;
    } else {
      _tmpDeclarationDating = _cursor.getString(_cursorIndexOfDeclarationDating);
    }
    final String _tmpDelFlag;
    if (_cursor.isNull(_cursorIndexOfDelFlag)) {
      _tmpDelFlag = null;
    } else {
      _tmpDelFlag = _cursor.getString(_cursorIndexOfDelFlag);
    }
    final String _tmpDistance;
    if (_cursor.isNull(_cursorIndexOfDistance)) {
      _tmpDistance = null;
    } else {
      _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
    }
    final String _tmpEducation;
    if (_cursor.isNull(_cursorIndexOfEducation)) {
      _tmpEducation = null;
    } else {
      _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
    }
    final String _tmpEmail;
    if (_cursor.isNull(_cursorIndexOfEmail)) {
      _tmpEmail = null;
    } else {
      _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
    }
    final String _tmpHeight;
    if (_cursor.isNull(_cursorIndexOfHeight)) {
      _tmpHeight = null;
    } else {
      _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
    }
    final String _tmpUserName;
    if (_cursor.isNull(_cursorIndexOfUserName)) {
      _tmpUserName = null;
    } else {
      _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
    }
    final String _tmpUserCode;
    if (_cursor.isNull(_cursorIndexOfUserCode)) {
      _tmpUserCode = null;
    } else {
      _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
    }
    final String _tmpIntroduceMyself;
    if (_cursor.isNull(_cursorIndexOfIntroduceMyself)) {
      _tmpIntroduceMyself = null;
    } else {
      _tmpIntroduceMyself = _cursor.getString(_cursorIndexOfIntroduceMyself);
    }
    final String _tmpNickName;
    if (_cursor.isNull(_cursorIndexOfNickName)) {
      _tmpNickName = null;
    } else {
      _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
    }
    final String _tmpPersonalSignature;
    if (_cursor.isNull(_cursorIndexOfPersonalSignature)) {
      _tmpPersonalSignature = null;
    } else {
      _tmpPersonalSignature = _cursor.getString(_cursorIndexOfPersonalSignature);
    }
    final String _tmpRemark;
    if (_cursor.isNull(_cursorIndexOfRemark)) {
      _tmpRemark = null;
    } else {
      _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
    }
    final String _tmpGender;
    if (_cursor.isNull(_cursorIndexOfGender)) {
      _tmpGender = null;
    } else {
      _tmpGender = _cursor.getString(_cursorIndexOfGender);
    }
    final String _tmpTel;
    if (_cursor.isNull(_cursorIndexOfTel)) {
      _tmpTel = null;
    } else {
      _tmpTel = _cursor.getString(_cursorIndexOfTel);
    }
    final String _tmpNote;
    if (_cursor.isNull(_cursorIndexOfNote)) {
      _tmpNote = null;
    } else {
      _tmpNote = _cursor.getString(_cursorIndexOfNote);
    }
    // The constructor arguments follow the table's column order. They must stay in step with
    // UserEntity's constructor signature.
    _item = new UserEntity(_tmpMechanismUID,_tmpAge,_tmpAvr,_tmpBirthday,_tmpDeclarationDating,_tmpDelFlag,_tmpDistance,_tmpEducation,_tmpEmail,_tmpHeight,_tmpUserName,_tmpUserCode,_tmpIntroduceMyself,_tmpNickName,_tmpPersonalSignature,_tmpRemark,_tmpGender,_tmpTel,_tmpNote);
    return _item;
  }

  /** Binds the entity's columns, in table order, to parameters 1 and up. */
  private static void __bind(SupportSQLiteStatement stmt, UserEntity value) {
    // Parameter numbers here are positions in the INSERT column list and the UPDATE SET list. For
    // example, email is the 9th column and so goes to parameter 9.
    stmt.bindLong(1, value.mechanismUID);
    // Each nullable String field is bound as NULL when absent. Binding a null string directly
    // would throw.
    if (value.age == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.age);
    }
    if (value.avr == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.avr);
    }
    if (value.birthday == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.birthday);
    }
    if (value.declarationDating == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.declarationDating);
    }
    if (value.delFlag == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.delFlag);
    }
    if (value.distance == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.distance);
    }
    if (value.education == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.education);
    }
    if (value.email == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.email);
    }
    if (value.height == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.height);
    }
    // userName goes to parameter 11, which is the `name` column in both statements.
    if (value.userName == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.userName);
    }
    if (value.userCode == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.userCode);
    }
    if (value.introduceMyself == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.introduceMyself);
    }
    if (value.nickName == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.nickName);
    }
    if (value.personalSignature == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.personalSignature);
    }
    if (value.remark == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.remark);
    }
    if (value.gender == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.gender);
    }
    if (value.tel == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.tel);
    }
    if (value.note == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.note);
    }
  }

  /**
   * Returns an empty list because every column is an int or a String. No Room type converters are
   * needed to read or write them.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
