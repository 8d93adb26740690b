/*
 * Keeps one process-wide holder for a Room database that is opened per user and hands out its
 * three DAOs. A caller gets the singleton, then calls newInitDb with a user string; that names the
 * database file from the string's MD5 and builds it. The DAO getters return null before that call
 * and again after newCloseDb. Opening for a different user closes the previous database first, so
 * this holder keeps at most one user's database open.
 */
package com.dalnelor.attachment.db;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dalnelor.attachment.db.dao.ConversationDao;
import com.dalnelor.attachment.db.dao.MessageDao;
import com.dalnelor.attachment.db.dao.UserDao;
import com.dalnelor.attachment.util.MD5;

public class NewDemoDbHelper {

    private static final String TAG = "NewDemoDbHelper";
    private NewAppDatabase newmDatabase;

    private Context mContext;
    private static NewDemoDbHelper instance;
    private String currentUser;

    /**
     * Set to true on each open; closing never sets it back, so observers only learn that some
     * database has been built.
     */
    private final MutableLiveData<Boolean> mIsDatabaseCreated = new MutableLiveData<>();

    private NewDemoDbHelper(Context mContext) {
        // Keeps the application context, which lives as long as the process, rather than whatever
        // context the caller passed in.
        this.mContext = mContext.getApplicationContext();
    }


    public static NewDemoDbHelper getInstance(final Context context) {
        if (instance == null) {
            synchronized (NewDemoDbHelper.class) {
                if (instance == null) {
                    instance = new NewDemoDbHelper(context);
                }
            }
        }
        return instance;
    }

    public void newInitDb(String users) {

        // A repeat call for the same user returns at once; a call for another user closes the old
        // database before opening attachment_<MD5 of user>.db.
        if (currentUser != null) {
            if (TextUtils.equals(currentUser, users)) {
                Log.i(TAG, "you have opened the db");
                return;
            } else {
                newCloseDb();
            }
        }

        currentUser = users;
        String users_MD5 = MD5.encrypt2MD5(users);
        String dbName = String.format("attachment_%1$s.db", users_MD5);
        Log.i(TAG, "db name = " + dbName);


        final RoomDatabase.Builder builder = Room.databaseBuilder(mContext, NewAppDatabase.class, dbName);
        // DAO calls may run on the main thread, and a schema version change with no migration
        // drops and recreates the tables, losing stored rows.
        builder.allowMainThreadQueries();
        builder.fallbackToDestructiveMigration();
        newmDatabase = (NewAppDatabase) builder.build();

        mIsDatabaseCreated.postValue(true);
    }

    public LiveData<Boolean> getDatabaseCreatedObservable() {
        return mIsDatabaseCreated;
    }

    public void newCloseDb() {
        if (newmDatabase != null) {
            newmDatabase.close();
            newmDatabase = null;
        }
        currentUser = null;
    }

    public UserDao getNewUserDao() {
        if (newmDatabase != null) {
            return newmDatabase.newUserDao();
        }
        return null;
    }

    public MessageDao getNewMessageDao() {
        if (newmDatabase != null) {
            return newmDatabase.newMessageDao();
        }
        return null;
    }

    public ConversationDao getNewConversationDao() {
        if (newmDatabase != null) {
            return newmDatabase.newConversationDao();
        }
        return null;
    }
}
