/*
 * Holds the process-wide greenDAO session for the database file da.db. init must run before
 * getSession, which returns null until then, and calling init again replaces the session.
 */
package app.db.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import try_.try_.goto_.dao.UserDaoMaster;
import try_.try_.goto_.dao.UserDaoSession;

/**
 * 数据库管理
 */
public class DatabaseManager {

    public static DatabaseManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * The holder creates the single instance when the class is first loaded.
     */
    public static class Holder {
        public static DatabaseManager INSTANCE = new DatabaseManager();

        public static DatabaseManager getInstance() {
            return INSTANCE;
        }
    }

    public UserDaoSession session;

    public UserDaoSession getSession() {
        return session;
    }

    public DatabaseManager() {
    }

    public void init(Context context) {
        DbOpenHelper helper = new DbOpenHelper(context, "da.db", null);
        // Opening the writable database triggers the helper's create or upgrade callbacks.
        SQLiteDatabase writableDatabase = helper.getWritableDatabase();

        UserDaoMaster mDaoMaster = new UserDaoMaster(writableDatabase);

        session = mDaoMaster.newSession();
    }
}
