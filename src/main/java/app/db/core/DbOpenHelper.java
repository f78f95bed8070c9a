/*
 * On a schema version change, runs the inherited upgrade, logs both versions, then applies
 * DbMigrator.migrate to the same database.
 */
package app.db.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import try_.try_.goto_.dao.UserDaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库操作管理
 */
public class DbOpenHelper extends UserDaoMaster.OpenHelper {
    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        Log.i("DB", "数据库 更新 from ：" + oldVersion + " to :" + newVersion);

        // Runs after super.onUpgrade, so it works on the database as the parent left it.
        DbMigrator.migrate(db);
    }
}
