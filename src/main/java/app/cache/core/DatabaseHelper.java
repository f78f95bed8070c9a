package app.cache.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public SqlTable callback;

    public DatabaseHelper(Context context, String dbName, SqlTable sqlTable) {
        // Schema version 1 and no cursor factory; onUpgrade is empty, so raising the version
        // changes no tables.
        super(context, dbName, null, 1);
        this.callback = sqlTable;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // Called only when the database file is first created.
        this.callback.createTable(database);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
