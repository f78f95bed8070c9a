/*
 * Maps annotated Java objects to rows of SQLite tables through reflection, and runs insert, bulk
 * insert, update, delete, query and upsert against a database opened by a DatabaseHelper built
 * from the schema's name and version. Each public operation locks on config, opens a connection
 * into the shared database field through getWritableDb or getReadableDb, and closes and nulls it
 * in a finally block. Objects become ContentValues through toContentValues and putField, and
 * cursor rows become objects through cursorToObject. Both use the hi annotation on the class and
 * the hj annotations on its fields, chosen by the type code in hj.b(). Database failures in these
 * operations are reported to CrashHandler with a short tag instead of being thrown.
 */
package app.device;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.amap.api.mapcore.util.hi;
import com.amap.api.mapcore.util.hj;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseDao {
    /**
     * Schema that supplies the database name and version, and the lock that every read and write
     * method synchronizes on, so DAOs built with the same schema instance, such as one from
     * getInstance, run their operations one at a time.
     */
    public DatabaseSchema config;
    /**
     * Connection shared by all operations: each one sets it, uses it, then closes it and sets it
     * back to null, and queryListWhere relies on this when it decides whether to open a new one.
     */
    public SQLiteDatabase database;

    public DatabaseHelper openHelper;

    /**
     * Per-class cache filled by getInstance.
     */
    public static Map<Class<? extends DatabaseSchema>,DatabaseSchema> instances = new HashMap<Class<? extends DatabaseSchema>,DatabaseSchema>();

    public DatabaseDao(Context context,DatabaseSchema config){
        try {
            // Ties the helper to the application context rather than the caller's; if building it
            // fails, the error is printed and openHelper stays null, so the getters fail inside
            // their catch blocks, return null, and the operations return early.
            openHelper = new DatabaseHelper(context.getApplicationContext(),config.getName(),null,config.getVersion(),config);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        this.config = config;
    }

    /**
     * Lazily creates one schema instance per class through its no-arg constructor and returns that
     * same object on later calls; synchronized so two threads cannot both create one for the same
     * class, and instantiation errors go to the caller.
     */
    static public synchronized DatabaseSchema getInstance(Class<? extends DatabaseSchema> clz) throws IllegalAccessException, InstantiationException {
        if(instances.get(clz) == null){
            instances.put(clz,clz.newInstance());
        }
        return instances.get(clz);
    }

    /**
     * 查询数据库数据
     *
     * @param whereClause
     * @param clz
     * @param <T>
     * @return
     */
    public <T> List<T> queryList(String whereClause, Class<T> clz) {
        // Passes isUtil false, so query failures are reported to CrashHandler.
        return queryListWhere(whereClause, clz, false);
    }

    /**
     * 插入一条记录到表
     *
     * @param clz
     */
    public <T> void insertRecord(T clz, boolean isUtil) {
        // isUtil only reaches getWritableDb, which reports errors whatever it is set to; each call
        // opens a connection, inserts a single row and closes the connection again.
        synchronized (config) {
            database = getWritableDb(isUtil);
            if (database != null) {
                try {
                    insertRow(database, clz);
                } catch (Throwable e) {
                    CrashHandler.reportCrash(e, "dbs", "itd");
                } finally {
                    if (database != null) {
                        database.close();
                        database = null;
                    }
                }
            }
        }
    }

    /**
     * 更新表中记录
     *
     * @param key
     * @param clz
     * @param <T>
     */
    public <T> void updateRecord(String key, Object clz) {
        // Delegates with isUtil false, so update errors go to CrashHandler.
        update(key, clz, false);
    }

    /**
     * 执行更新或者插入命令
     *
     * @param key
     * @param clz
     */
    public void saveOrUpdate(Object clz, String key) {
        // The existence check and the write run under one lock, and Java monitors are reentrant,
        // so the nested synchronized blocks in queryList, updateRecord and insert do not deadlock.
        // If the where clause key matches at least one row, every matching row is overwritten with
        // all mapped fields of clz; otherwise clz is inserted. A null key makes queryList return
        // an empty list, so the object is inserted.
        synchronized (config) {
            List list = queryList(key, clz.getClass());
            if (list != null && list.size() != 0) {
                updateRecord(key, clz);
            } else {
                insert(clz);
            }
        }
    }

    /**
     * 删除表中记录
     *
     * @param key
     * @param clz
     * @param <T>
     */
    public <T> void delete(String key, Class<T> clz) {
        synchronized (config) {
            // A class without the hi annotation yields a null name and is skipped without a
            // report.
            String tableName = getTableName(getTableInfo(clz));
            if (TextUtils.isEmpty(tableName)) {
                return;
            }
            database = getWritableDb(false);
            if (database == null) {
                return;
            }
            try {
                // key is used as the raw where clause; with null, SQLiteDatabase.delete removes
                // every row of the table.
                database.delete(tableName, key, null);
            } catch (Throwable e) {
                CrashHandler.reportCrash(e, "dbs", "dld");
            } finally {
                if (database != null) {
                    database.close();
                    database = null;
                }
            }
        }
    }

    public <T> void insert(T clz) {
        insertRecord(clz, false);
    }

    /**
     * 插入一组记录
     *
     * @param list
     */
    public <T> void insertAll(List<T> list) {
        synchronized (config) {
            // A null or empty list returns before any connection is opened.
            if (list == null || list.size() == 0) {
                return;
            }
            database = getWritableDb(false);
            if (database == null) {
                return;
            }
            try {
                database.beginTransaction();// 手动设置开始事务
                // All rows share one transaction, so if any insertRow call throws,
                // setTransactionSuccessful is skipped and the whole batch rolls back.
                for (T clz : list) {
                    insertRow(database, clz);
                }
                database.setTransactionSuccessful();// 设置事务处理成功，不设置会自动回滚不提交
            } catch (Throwable e) {
                CrashHandler.reportCrash(e, "dbs", "ild");
            } finally {
                try {
                    // endTransaction runs only when a transaction is open, so a failure in
                    // beginTransaction does not lead to a second error here.
                    if (database.inTransaction()) {
                        database.endTransaction();// 处理完成
                    }
                } catch (Throwable e) {
                    CrashHandler.reportCrash(e, "dbs", "ild");
                }
                try {
                    database.close();
                    database = null;
                } catch (Throwable e) {
                    CrashHandler.reportCrash(e, "dbs", "ild");
                }
            }
        }
    }

    /**
     * 根据条件查询匹配符合的记录信息
     *
     * @param key
     * @param clz
     * @param isUtil
     * @param <T>
     * @return
     */
    public <T> List<T> queryListWhere(String key, Class<T> clz, boolean isUtil) {
        synchronized (config) {
            List<T> list = new ArrayList<T>();
            hi tableInfo = getTableInfo(clz);

            String tableName = getTableName(tableInfo);
            // Reuses a connection that is already open instead of opening a second one; the
            // finally block still closes and clears it.
            // A null where clause returns an empty list instead of querying the whole table.
            if (TextUtils.isEmpty(tableName) || key == null) {
                return list;
            }
            if (database == null) {
                database = getReadableDb(isUtil);
            }
            if (database == null) {
                return list;
            }
            Cursor cursor = null;
            try {
                // Selects all columns using the raw where clause with no selection arguments, and
                // each row becomes a new instance of clz.
                cursor = database.query(tableName, null, key, null, null, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        T object = cursorToObject(cursor, clz, tableInfo);
                        list.add(object);
                    }
                }
            } catch (Throwable e) {
                // With isUtil true the error is swallowed, and the rows read before the failure
                // are still returned.
                if (!isUtil) {
                    CrashHandler.reportCrash(e, "dbs", "sld");
                }
            } finally {
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Throwable e) {
                    if (!isUtil) {
                        CrashHandler.reportCrash(e, "dbs", "sld");
                    }
                }
                try {
                    if (database != null) {
                        database.close();
                        database = null;
                    }
                } catch (Throwable e) {
                    if (!isUtil) {
                        CrashHandler.reportCrash(e, "dbs", "sld");
                    }
                }
            }
            return list;
        }

    }

    /**
     * Builds the object through its no-arg constructor, made accessible so a private one also
     * works. Each hj-annotated field is then filled from the column named by hj.a(), with the
     * cursor getter chosen by hj.b(): 1 short, 2 int, 3 float, 4 double, 5 long, 6 String, 7
     * byte[]. Fields with no annotation or another code keep their default values. When
     * tableInfo.b() is true, only the direct superclass's declared fields are filled.
     */
    public final <T> T cursorToObject(Cursor cursor, Class<T> c, hi tableInfo) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Field[] fields = getFields(c, tableInfo.b());
        Constructor<T> declaredConstructor = c.getDeclaredConstructor();
        declaredConstructor.setAccessible(true);
        T person = declaredConstructor.newInstance();
        for (Field f : fields) {
            f.setAccessible(true);
            Annotation annotation = f.getAnnotation(hj.class);
            if (annotation == null) {
                continue;
            }

            hj fieldInfo = (hj) annotation;
            int fieldType = fieldInfo.b();
            int index = cursor.getColumnIndex(fieldInfo.a());
            switch (fieldType) {
                case 1:
                    f.set(person, cursor.getShort(index));
                    break;
                case 2:
                    f.set(person, cursor.getInt(index));
                    break;
                case 3:
                    f.set(person, cursor.getFloat(index));
                    break;
                case 4:
                    f.set(person, cursor.getDouble(index));
                    break;
                case 5:
                    f.set(person, cursor.getLong(index));
                    break;
                case 6:
                    f.set(person, cursor.getString(index));
                    break;
                case 7:
                    f.set(person, cursor.getBlob(index));
                    break;
            }
        }
        return person;
    }

    /**
     * Returns null when the class has no hi annotation; callers treat that, and an empty name, as
     * a class with no table and do nothing.
     */
    public final <T> String getTableName(hi tableInfo) {
        if (tableInfo == null) {
            return null;
        }
        return tableInfo.a();
    }

    /**
     * Works on a connection that is already open and neither opens nor closes it, which lets
     * insertAll wrap many calls in one transaction.
     */
    public final <T> void insertRow(SQLiteDatabase database, T clz) {
        hi tableInfo = getTableInfo(clz.getClass());
        String tableName = getTableName(tableInfo);
        if (TextUtils.isEmpty(tableName)) {
            return;
        }
        if (clz == null || database == null) {
            return;
        }
        ContentValues contentValues = toContentValues(clz, tableInfo);
        if (contentValues == null) {
            return;
        }
        database.insert(tableName, null, contentValues);
    }

    /**
     * Converts the object before opening a connection, so a class without a table name never opens
     * one. Every mapped field is written, including defaults such as 0 or null, to all rows that
     * match key; a null key updates every row.
     */
    public <T> void update(String key, Object clz, boolean isUtil) {
        synchronized (config) {
            if (clz == null) {
                return;
            }
            Class<?> clazz = clz.getClass();
            hi tableInfo = getTableInfo(clazz);

            String tableName = getTableName(tableInfo);
            if (TextUtils.isEmpty(tableName)) {
                return;
            }
            ContentValues contentValues = toContentValues(clz, tableInfo);
            if (contentValues == null) {
                return;
            }

            database = getWritableDb(isUtil);
            if (database == null) {
                return;
            }

            try {

                database.update(tableName, contentValues, key, null);
            } catch (Throwable e) {
                // isUtil only chooses between reporting to CrashHandler and printing the stack
                // trace.
                if (!isUtil) {
                    CrashHandler.reportCrash(e, "dbs", "udd");
                } else {
                    e.printStackTrace();
                }

            } finally {
                if (database != null) {
                    database.close();
                    database = null;
                }
            }
        }

    }

    public final boolean isPresent(Annotation obj) {
        return obj == null ? false : true;
    }

    /**
     * Returns null for a class without the hi annotation, and getTableName turns that into a null
     * name.
     */
    public final <T> hi getTableInfo(Class<T> clz) {
        Annotation annotation = clz.getAnnotation(hi.class);
        if (!isPresent(annotation)) {
            return null;
        }
        hi tableInfo = (hi) annotation;
        return tableInfo;
    }

    /**
     * Reads the field with the getter that matches the hj.b() code (primitive getters for 1–5, a
     * cast get for 6 String and 7 byte[]) and stores the value under the column name hj.a().
     * Unannotated fields and unknown codes add nothing. If the code does not fit the field's
     * declared type, the primitive getter throws IllegalArgumentException, which passes up to the
     * caller's catch.
     */
    public final void putField(Object o, Field field, ContentValues contentValues) {
        Annotation annotation = field.getAnnotation(hj.class);
        if (annotation == null) {
            return;
        }

        hj fieldInfo = (hj) annotation;
        int type = fieldInfo.b();
        switch (type) {
            case 1:
                try {
                    short b = field.getShort(o);
                    contentValues.put(fieldInfo.a(), b);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    int i = field.getInt(o);
                    contentValues.put(fieldInfo.a(), i);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    float fl = field.getFloat(o);
                    contentValues.put(fieldInfo.a(), fl);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    double d = field.getDouble(o);
                    contentValues.put(fieldInfo.a(), d);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    long l = field.getLong(o);
                    contentValues.put(fieldInfo.a(), l);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            case 6:
                try {
                    String s = (String) field.get(o);
                    contentValues.put(fieldInfo.a(), s);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                try {
                    byte[] bt = (byte[]) field.get(o);
                    contentValues.put(fieldInfo.a(), bt);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Each field is made accessible first so private fields can be read. Example: an int field
     * with code 2 and column name count that holds 5 produces ContentValues {count=5}.
     */
    public final ContentValues toContentValues(Object o, hi tableInfo) {
        ContentValues contentValues = new ContentValues();
        Field[] fields = getFields(o.getClass(), tableInfo.b());
        for (Field field : fields) {
            field.setAccessible(true);
            putField(o, field, contentValues);
        }
        return contentValues;
    }

    /**
     * When isSuperClass is true, only the direct superclass's declared fields are returned and
     * none from clz itself.
     */
    public final Field[] getFields(Class<?> clz, boolean isSuperClass) {
        if (clz == null) {
            return null;
        }
        if (isSuperClass) {
            return clz.getSuperclass().getDeclaredFields();
        } else {
            return clz.getDeclaredFields();
        }
    }


    /**
     * Opens a connection only when none is held, so a connection that is already open, even a
     * writable one, is reused for reading. On failure the field keeps its old value, which is null
     * if nothing was open.
     */
    public final SQLiteDatabase getReadableDb(boolean isUtil) {
        try {
            if (database == null) {
                database = openHelper.getReadableDatabase();
            }
        } catch (Throwable e) {
            if (!isUtil) {
                CrashHandler.reportCrash(e, "dbs", "grd");
            } else {
                e.printStackTrace();
            }

        }
        return database;
    }

    /**
     * A read-only connection is closed and replaced, since writes through it would fail. Unlike
     * getReadableDb, failures are always reported to CrashHandler whatever isUtil is.
     */
    public final SQLiteDatabase getWritableDb(boolean isUtil) {
        try {
            if (database == null || database.isReadOnly()) {
                if (database != null) {
                    database.close();
                }
                database = openHelper.getWritableDatabase();
            }
        } catch (Throwable e) {
            CrashHandler.reportCrash(e, "dbs", "gwd");
        }

        return database;
    }

    /**
     * Joins every entry with and, in the map's iteration order; a null value becomes "is null" and
     * any other value becomes a quoted literal. Example: {title=it's, note=null} gives title =
     * 'it''s' and note is null, in HashMap order. Keys are inserted as they are, and a null or
     * empty map gives an empty string.
     */
    public static String toWhereClause(Map<String, String> condition) {
        if (condition == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        boolean first = true;
        for (String key : condition.keySet()) {
            String value = condition.get(key);
            // escape single quotes so the value stays inside the SQL literal
            String escaped = value == null ? null : value.replace("'", "''");
            if (first) {
                first = false;
                stringBuilder.append(key);
                stringBuilder.append(escaped == null ? " is null" : " = '" + escaped + "'");
            } else {
                stringBuilder.append(" and ").append(key);
                stringBuilder.append(escaped == null ? " is null" : " = '" + escaped + "'");
            }
        }
        return stringBuilder.toString();

    }
}
