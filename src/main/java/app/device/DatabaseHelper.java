/*
 * Hands the database creation and version upgrades that SQLiteOpenHelper triggers to a supplied
 * DatabaseSchema, so the table layout and migration steps live in that callback rather than in the
 * helper.
 */
package app.device;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Creates and upgrades the database on the Android device through the given schema callback */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseSchema callback;
    
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
            int version, DatabaseSchema callback) {
        super(context, name, factory, version);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Android calls this only when the database file does not exist yet, so the callback must
        // be set by then.
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
