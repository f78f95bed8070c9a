/*
 * Describes an SQLite database by name and version, with its creation and upgrade callbacks.
 */
package app.device;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseSchema {
    String getName();

    int getVersion();

    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
