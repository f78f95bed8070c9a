package app.db.core;

import try_.try_.goto_.dao.UserDaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Brings an older database up to the current schema by creating the tables it lacks; existing
 * tables and their rows are kept.
 */
public class DbMigrator {

    public static void migrate(Database db) {
        UserDaoMaster.createAllTables(db, true);
    }
}
