/*
 * Maps UserInfo2 objects to rows of the USER_INFO_TABLE SQLite table for greenDAO. createTable
 * builds the table and a unique index on userId. The Properties constants give each column its
 * ordinal and name, and the bind positions and cursor offsets follow that ordinal order. On write,
 * the two bindValues overloads copy entity getters into statement parameters; on read, the two
 * readEntity overloads copy cursor columns back. The _id column is the Long key: readKey, getKey
 * and hasKey expose it, and updateKeyAfterInsert stores the row id SQLite assigns after an insert.
 */
package com.framework.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import try_.try_.goto_.dao.UserDaoSession;
import try_.try_.goto_.entity.UserInfo2;

public class UserInfoTableDao extends AbstractDao<UserInfo2, Long> {

    public static final String TABLENAME = "USER_INFO_TABLE";

    /**
     * Properties of entity UserInfo2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 11 here are the column indexes used by createTable and readEntity; bind
         * positions in bindValues are one higher, since statement parameters count from 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "userId");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Avatar = new Property(3, String.class, "avatar", false, "AVATAR");
        public final static Property Mobile = new Property(4, String.class, "mobile", false, "MOBILE");
        /**
         * Declared as a primitive int, so the column is NOT NULL in createTable, is always bound
         * in bindValues and is read without a null check.
         */
        public final static Property IsPaid = new Property(5, int.class, "isPaid", false, "IS_PAID");
        public final static Property CreateTime = new Property(6, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property PayExpiredTime = new Property(7, Long.class, "payExpiredTime", false, "PAY_EXPIRED_TIME");
        public final static Property GdServiceId = new Property(8, Long.class, "gdServiceId", false, "GD_SERVICE_ID");
        public final static Property GdTerminalId = new Property(9, Long.class, "gdTerminalId", false, "GD_TERMINAL_ID");
        public final static Property InviteCode = new Property(10, String.class, "inviteCode", false, "INVITE_CODE");
        public final static Property Token = new Property(11, String.class, "token", false, "TOKEN");
    }

    public UserInfoTableDao(DaoConfig config, UserDaoSession daoSession) {
        super(config, daoSession);
    }
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the prefix turns both the CREATE TABLE and the CREATE UNIQUE
        // INDEX into no-ops when they already exist; with false, calling this on a database that
        // has them ends in an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which SQLite treats as the rowid alias, so an insert that
        // leaves it unbound gets a row id from the database. The unique index on userId, created
        // next, rejects a second row with the same non-null userId, while SQLite lets several rows
        // hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"userId\" TEXT," + // 1: userId
                "\"NAME\" TEXT," + // 2: name
                "\"AVATAR\" TEXT," + // 3: avatar
                "\"MOBILE\" TEXT," + // 4: mobile
                "\"IS_PAID\" INTEGER NOT NULL ," + // 5: isPaid
                "\"CREATE_TIME\" INTEGER," + // 6: createTime
                "\"PAY_EXPIRED_TIME\" INTEGER," + // 7: payExpiredTime
                "\"GD_SERVICE_ID\" INTEGER," + // 8: gdServiceId
                "\"GD_TERMINAL_ID\" INTEGER," + // 9: gdTerminalId
                "\"INVITE_CODE\" TEXT," + // 10: inviteCode
                "\"TOKEN\" TEXT);"); // 11: token
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_INFO_TABLE_userId ON \"USER_INFO_TABLE\"" +
                " (\"userId\" ASC);");
    }
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows of this entity.
        return true;
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserInfo2 e) {
        // Clearing first matters because null fields below are skipped rather than bound; without
        // it, a reused statement would keep the previous entity's value at that position instead
        // of NULL.
        stmt.clearBindings();
 
        Long id = e.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so SQLite chooses the key, and
            // updateKeyAfterInsert then writes it back into the entity.
            stmt.bindLong(1, id);
        }
 
        String userId = e.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String name = e.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String avatar = e.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String mobile = e.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }
        // Position 6 is the IS_PAID column. It receives the entity's getVersion value, the same
        // field readEntity fills back with setVersion. It is bound unconditionally because the
        // column is NOT NULL.
        stmt.bindLong(6, (long) e.getVersion());
 
        Long createTime = e.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(7, createTime);
        }
 
        // Position 8 is the PAY_EXPIRED_TIME column, filled from getUpdateTime; readEntity's
        // setUpdateTime reads it back from offset 7.
        Long payExpiredTime = e.getUpdateTime();
        if (payExpiredTime != null) {
            stmt.bindLong(8, payExpiredTime);
        }
 
        Long gdServiceId = e.getGdServiceId();
        if (gdServiceId != null) {
            stmt.bindLong(9, gdServiceId);
        }
 
        Long gdTerminalId = e.getGdTerminalId();
        if (gdTerminalId != null) {
            stmt.bindLong(10, gdTerminalId);
        }
 
        String inviteCode = e.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(11, inviteCode);
        }
 
        String token = e.getToken();
        if (token != null) {
            stmt.bindString(12, token);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserInfo2 e) {
        // Uses the same column-to-position mapping as the DatabaseStatement overload above, but
        // for Android's own SQLiteStatement. The two must change together, or rows written through
        // one path will read back differently.
        stmt.clearBindings();
 
        Long id = e.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String userId = e.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String name = e.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String avatar = e.getAvatar();
        if (avatar != null) {
            stmt.bindString(4, avatar);
        }
 
        String mobile = e.getMobile();
        if (mobile != null) {
            stmt.bindString(5, mobile);
        }
        stmt.bindLong(6, (long) e.getVersion());
 
        Long createTime = e.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(7, createTime);
        }
 
        Long payExpiredTime = e.getUpdateTime();
        if (payExpiredTime != null) {
            stmt.bindLong(8, payExpiredTime);
        }
 
        Long gdServiceId = e.getGdServiceId();
        if (gdServiceId != null) {
            stmt.bindLong(9, gdServiceId);
        }
 
        Long gdTerminalId = e.getGdTerminalId();
        if (gdTerminalId != null) {
            stmt.bindLong(10, gdTerminalId);
        }
 
        String inviteCode = e.getInviteCode();
        if (inviteCode != null) {
            stmt.bindString(11, inviteCode);
        }
 
        String token = e.getToken();
        if (token != null) {
            stmt.bindString(12, token);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns start, which lets the same
        // reader work when the row sits inside a wider query; _id is the first of those columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public UserInfo2 readEntity(Cursor cursor, int offset) {
        // Passes columns to the UserInfo2 constructor in Properties order. Each nullable column
        // becomes null when the cursor holds NULL, while offset 5 is read with plain getInt
        // because IS_PAID is NOT NULL.
        UserInfo2 entity = new UserInfo2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatar
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mobile
            cursor.getInt(offset + 5), // isPaid
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // createTime
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // payExpiredTime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // gdServiceId
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // gdTerminalId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // inviteCode
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // token
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserInfo2 entity, int offset) {
        // Fills an existing object in place with the same mapping as the constructor version
        // above, so the two must stay in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatar(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMobile(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setVersion(cursor.getInt(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setUpdateTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setGdServiceId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setGdTerminalId(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setInviteCode(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setToken(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(UserInfo2 entity, long rowId) {
        // rowId is the id SQLite reported for the insert; for example, an entity inserted with a
        // null id that lands in row 7 leaves with getId() equal to 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UserInfo2 entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserInfo2 entity) {
        // Reports false for an entity whose id is null, such as one built without an id and not
        // yet inserted.
        return entity.getId() != null;
    }

}
