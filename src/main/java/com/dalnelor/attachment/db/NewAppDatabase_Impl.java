/*
 * Opens the SQLite file behind NewAppDatabase and keeps it matched to the three entities.
 * createOpenHelper gives RoomOpenHelper a delegate that creates the user, message and conversation
 * tables on a fresh file and compares their columns with the entities when Room has to verify an
 * existing file. The delegate also hooks the invalidation tracker up once the file is open. The
 * same three table names appear in the create, drop, validate, tracker and clear paths, so a new
 * entity has to be added to each. DAO objects are built on first request and cached, one per DAO
 * type, for all callers.
 */
package com.dalnelor.attachment.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalnelor.attachment.db.dao.ConversationDao;
import com.dalnelor.attachment.db.dao.ConversationDao_Impl;
import com.dalnelor.attachment.db.dao.MessageDao;
import com.dalnelor.attachment.db.dao.MessageDao_Impl;
import com.dalnelor.attachment.db.dao.UserDao;
import com.dalnelor.attachment.db.dao.UserDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of NewAppDatabase, written the way Room's annotation processor writes it:
 * it creates and checks the user, message and conversation tables and hands out the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewAppDatabase_Impl extends NewAppDatabase {
  // Cached DAO, written once under the lock in newUserDao. volatile lets a thread see the finished
  // object without taking the lock.
  private volatile UserDao _userDao;

  // Cached DAO for newMessageDao. It follows the same lazy, lock-guarded rule as _userDao.
  private volatile MessageDao _messageDao;

  // Cached DAO for newConversationDao. It follows the same lazy, lock-guarded rule as _userDao.
  private volatile ConversationDao _conversationDao;

  // RoomDatabase calls this once while it is initialised. The returned helper opens the file
  // lazily, and at that point the delegate below decides between creating the tables and checking
  // them.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version. RoomOpenHelper compares it with the file's stored version
    // to choose between onCreate and a migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only on a file with no tables yet. Each CREATE uses IF NOT EXISTS, so a second run
      // leaves existing data alone.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // mechanismUID is the only column with a type other than TEXT. It is an AUTOINCREMENT key,
        // so rows inserted with no id get increasing values, and SQLite does not hand out an id
        // again after its row is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`mechanismUID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `age` TEXT, `avr` TEXT, `birthday` TEXT, `declarationDating` TEXT, `delFlag` TEXT, `distance` TEXT, `education` TEXT, `email` TEXT, `height` TEXT, `name` TEXT, `userCode` TEXT, `introduceMyself` TEXT, `nickName` TEXT, `personalSignature` TEXT, `remark` TEXT, `gender` TEXT, `tel` TEXT, `note` TEXT)");
        // messageId is a NOT NULL TEXT primary key, so messages are keyed by their id string. A
        // second insert with the same id hits the key constraint, and whatever conflict rule the
        // DAO uses then applies.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`messageId` TEXT NOT NULL, `fromUserId` TEXT, `toUserId` TEXT, `type` TEXT, `timestamp` TEXT, `conversationId` TEXT, `isRead` TEXT, `context` TEXT, `imageWidth` TEXT, `imageHeight` TEXT, `remoteUrl` TEXT, `thumbnailUrl` TEXT, `direction` TEXT, `status` TEXT, `uuid` TEXT, `localPath` TEXT, `recall` TEXT, `action` TEXT, `conversationType` TEXT, `collectionId` TEXT, `senderId` TEXT, `senderName` TEXT, `senderPicPath` TEXT, `senderPicThumbPath` TEXT, `senderPicUrl` TEXT, `replyUUID` TEXT, `replyContent` TEXT, `replyPicThumbPath` TEXT, `replyPicThumbUrl` TEXT, `disciplineShareID` TEXT, `disciplineShareCodec` TEXT, `disciplineShareDescribe` TEXT, `disciplineShareImageID` TEXT, `disciplineShareImageUrl` TEXT, `disciplineShareName` TEXT, PRIMARY KEY(`messageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`conversationId` TEXT NOT NULL, `targetid` TEXT, `type` TEXT, `isTop` TEXT, `relationshipType` TEXT, `timestamp` TEXT, PRIMARY KEY(`conversationId`))");
        // Room reads the hash in room_master_table on later opens to decide whether the file
        // matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row at a fixed id, so running this again overwrites the hash
        // and does not add a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44b5ca84bd3a3ed023356e83fc46d97a')");
      }

      // RoomOpenHelper calls this when it has to rebuild the file destructively instead of
      // migrating it. The three drops must match the tables made in createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `conversation`");
        // Registered callbacks are told after the tables are gone, so their onDestructiveMigration
        // sees an empty schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards the event to callbacks
      // registered on the builder, in their list order.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on each successful open, after any create or migration step.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database has to be stored before the tracker is set up, because the tracker issues
        // its setup statements on this handle.
        mDatabase = _db;
        // This sets up change tracking for the three tables named in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, once the handle and tracker are ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before a migration runs, this removes any triggers Room uses to keep FTS tables in sync.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Empty because no table here needs work after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Each entity's expected table is rebuilt from scratch and compared with what TableInfo.read
      // finds in the file. The first table that differs ends the check with a false result
      // carrying an Expected/Found text. RoomOpenHelper treats a false result as a failed open.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 19 equals the number of columns in the user CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(19);
        // Column arguments are name, type, notNull, primary-key position and default. Here
        // mechanismUID is NOT NULL and first in the key (1). Every other user column is nullable
        // with position 0, meaning it is not in the key.
        _columnsUser.put("mechanismUID", new TableInfo.Column("mechanismUID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avr", new TableInfo.Column("avr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("declarationDating", new TableInfo.Column("declarationDating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("delFlag", new TableInfo.Column("delFlag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("distance", new TableInfo.Column("distance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("education", new TableInfo.Column("education", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("userCode", new TableInfo.Column("userCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("introduceMyself", new TableInfo.Column("introduceMyself", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("personalSignature", new TableInfo.Column("personalSignature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("tel", new TableInfo.Column("tel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the entity declares no foreign keys and no indices. An index
        // created on the file by other means would make the tables compare unequal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // For example, if the stored user table lacks `note`, the read table has 18 columns
        // against the expected 19. equals then returns false and the check stops here, before
        // message is checked.
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.dalnelor.attachment.db.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // A capacity of 35 matches the 35 columns of the message CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(35);
        // messageId is the sole key column, at position 1. It is TEXT, unlike the INTEGER key of
        // user.
        _columnsMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("fromUserId", new TableInfo.Column("fromUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("toUserId", new TableInfo.Column("toUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("conversationId", new TableInfo.Column("conversationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isRead", new TableInfo.Column("isRead", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("context", new TableInfo.Column("context", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("imageWidth", new TableInfo.Column("imageWidth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("imageHeight", new TableInfo.Column("imageHeight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("remoteUrl", new TableInfo.Column("remoteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("recall", new TableInfo.Column("recall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("conversationType", new TableInfo.Column("conversationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("collectionId", new TableInfo.Column("collectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("senderPicPath", new TableInfo.Column("senderPicPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("senderPicThumbPath", new TableInfo.Column("senderPicThumbPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("senderPicUrl", new TableInfo.Column("senderPicUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("replyUUID", new TableInfo.Column("replyUUID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("replyContent", new TableInfo.Column("replyContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("replyPicThumbPath", new TableInfo.Column("replyPicThumbPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("replyPicThumbUrl", new TableInfo.Column("replyPicThumbUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("disciplineShareID", new TableInfo.Column("disciplineShareID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("disciplineShareCodec", new TableInfo.Column("disciplineShareCodec", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("disciplineShareDescribe", new TableInfo.Column("disciplineShareDescribe", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("disciplineShareImageID", new TableInfo.Column("disciplineShareImageID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("disciplineShareImageUrl", new TableInfo.Column("disciplineShareImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("disciplineShareName", new TableInfo.Column("disciplineShareName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Like user, message declares no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        // This check runs only when user already matched. A message mismatch names MessageEntity
        // in the returned text.
        if (! _infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.dalnelor.attachment.db.entity.MessageEntity).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // A capacity of 6 matches the 6 conversation columns.
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(6);
        // conversationId is the only key column. The remaining five columns are nullable TEXT.
        _columnsConversation.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("targetid", new TableInfo.Column("targetid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("isTop", new TableInfo.Column("isTop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("relationshipType", new TableInfo.Column("relationshipType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversation.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final TableInfo _existingConversation = TableInfo.read(_db, "conversation");
        // This is the last table checked. A mismatch here means user and message already matched.
        if (! _infoConversation.equals(_existingConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "conversation(com.dalnelor.attachment.db.entity.ConversationEntity).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        // Reached only when all three tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "44b5ca84bd3a3ed023356e83fc46d97a", "44b5ca84bd3a3ed023356e83fc46d97a");
    // configuration.name is passed through as the file name. A null name gives an in-memory
    // database with SupportSQLiteOpenHelper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the builder picks the SQLite backend. The callback above is what creates
    // and checks the schema.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observers can watch the three tables by name. Both maps are empty because there are no FTS
  // shadow tables and no database views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","message","conversation");
  }

  // This empties all three tables but keeps the schema and the identity hash.
  @Override
  public void clearAllTables() {
    // This throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The three deletes run in one transaction, so if one fails, endTransaction rolls them all
    // back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `conversation`");
      super.setTransactionSuccessful();
    } finally {
      // These steps run even when a delete throws. The checkpoint writes the WAL back into the
      // main file before space is reclaimed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. So when a caller's outer transaction is still
      // open, the file is left at its size and is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room uses this to check that each DAO's type converters were supplied to the builder, taking
  // the list for each DAO from its implementation class.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, which fits a database with only version 1.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations exist. Moving past version 1 would need manual migrations on the builder,
  // or a destructive rebuild through dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked locking: the unlocked read serves later calls quickly, and the second null
  // check inside the lock stops two threads from each creating a UserDao_Impl.
  @Override
  public UserDao newUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // All three getters lock the same object, so creating one DAO briefly blocks first calls to
      // the others.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same lazy, double-checked pattern as newUserDao, but for the message table.
  @Override
  public MessageDao newMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Same lazy, double-checked pattern as newUserDao, but for the conversation table.
  @Override
  public ConversationDao newConversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }
}
