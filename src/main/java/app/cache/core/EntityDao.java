/*
 * Maps annotated Java objects to rows of an SQLite table by reflection, with DatabaseHelper
 * opening the database. The class's by annotation supplies the table name through a(), and through
 * b() whether mapped fields are read from the superclass. Each field's bz annotation supplies a
 * column name through a() and a type code through b(). query, insert, update and save lock on the
 * shared config object and reuse one database field, which is closed and set to null after each
 * read or write. save runs query first to choose between insert and update.
 */
package app.cache.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.amap.api.col.tl.by;
import com.amap.api.col.tl.bz;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EntityDao {
    /**
     * Stays null if the constructor fails to build it; openReadable and openWritable then fail
     * inside their try blocks and return the database field as it was.
     */
    public DatabaseHelper helper;
    /**
     * Shared by every operation on this instance; query, insert and update close it and reset it
     * to null once done, so the next call opens it again.
     */
    public SQLiteDatabase database;
    /**
     * One SqlTable instance per class, created on first request by getInstance and shared by all
     * EntityDao objects because the map is static.
     */
    public static Map<Class<? extends SqlTable>, SqlTable> instanceCache = new HashMap<>();
    /**
     * Besides configuring DatabaseHelper, it is the lock for every read and write, so EntityDao
     * objects built with the same config serialize against each other.
     */
    public SqlTable config;

    public EntityDao(Context context, SqlTable config) {
        try {
            this.helper = new DatabaseHelper(context.getApplicationContext(), config.getTableName(), config);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        this.config = config;
    }

    /**
     * Creates an instance of c through its no-argument constructor on first use and returns the
     * cached one afterwards; the static lock stops two callers from both creating one.
     * Instantiation errors propagate.
     */
    public static synchronized SqlTable getInstance(Class<? extends SqlTable> c) throws IllegalAccessException, InstantiationException {
        if (instanceCache.get(c) == null) {
            instanceCache.put(c, c.newInstance());
        }
        return instanceCache.get(c);
    }

    public static <T> by getTableAnnotation(Class<T> c) {
        Annotation pro = c.getAnnotation(by.class);
        // Amounts to a null check: a class without the annotation yields null, which getTableName
        // turns into a null table name.
        if ((pro != null ? 1 : null) == null) {
            return null;
        }
        return (by) pro;
    }

    /**
     * Joins equality tests with " and ", quoting each value and doubling single quotes: {a=1,
     * b=x'y} gives a = '1' and b = 'x''y'. Keys go in as they are. A null value gives key is null,
     * order follows the map's iteration, and an empty map gives an empty string.
     */
    public static String buildWhereClause(Map<String, String> conditionMap) {
        StringBuilder whereClause = new StringBuilder();
        boolean first = true;
        for (String key : conditionMap.keySet()) {
            // 值中的单引号需转义
            String value = conditionMap.get(key);
            String test = value == null ? " is null" : " = '" + value.replace("'", "''") + "'";
            if (first) {
                whereClause.append(key).append(test);
                first = false;
            } else {
                whereClause.append(" and ").append(key).append(test);
            }
        }
        return whereClause.toString();
    }

    public final void save(Object entity, String whereClause) {
        synchronized (this.config) {
            // The config lock is reentrant, so the nested query and then insert or update can take
            // it again. A null whereClause makes query return an empty list, so save then always
            // inserts.
            if (query(whereClause, entity.getClass(), false).size() == 0) {
                insert(entity);
            } else {
                update(whereClause, entity);
            }
        }
    }

    /**
     * Returns each matching row as a new object of c. With container true, errors here are dropped
     * silently, and openReadable prints rather than reports them.
     */
    public final <T> List<T> query(String whereClause, Class<T> c, boolean container) {
        synchronized (this.config) {
            List<T> result = new ArrayList<>();
            by tableAnny = getTableAnnotation(c);
            String tableName = getTableName(tableAnny);
            if (this.database == null) {
                this.database = openReadable(container);
            }
            // An empty list is returned when no database opened, c has no table name, or
            // whereClause is null; a database that did open is closed first.
            if (this.database == null || TextUtils.isEmpty(tableName) || whereClause == null) {
                if (this.database != null) {
                    this.database.close();
                    this.database = null;
                }
                return result;
            }
            Cursor cursor = null;
            try {
                // whereClause goes in as a raw selection with no bound arguments, so its values
                // must already be quoted, as buildWhereClause does.
                cursor = this.database.query(tableName, null, whereClause, null, null, null, null);
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        // If mapping a row throws, the catch keeps the rows added so far, so a
                        // partial list can come back.
                        result.add(readRow(cursor, c, tableAnny));
                    }
                } else {
                    this.database.close();
                    this.database = null;
                }
            } catch (Throwable e) {
                if (!container) {
                    ErrorReporter.report(e, "dbs", "sld");
                }
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable e) {
                        if (!container) {
                            ErrorReporter.report(e, "dbs", "sld");
                        }
                    }
                }
                try {
                    if (this.database != null) {
                        this.database.close();
                        this.database = null;
                    }
                } catch (Throwable e) {
                    if (!container) {
                        ErrorReporter.report(e, "dbs", "sld");
                    }
                }
            }
            return result;
        }
    }

    /**
     * c needs a no-argument constructor, made accessible so it may be private. Only fields with bz
     * are set; b() chooses the cursor getter, e.g. 2 reads getInt and 6 getString, and codes
     * outside 1 to 7 leave the field at its default. Reflection errors propagate to query's catch.
     */
    public static <T> T readRow(Cursor cursor, Class<T> c, by annoTable) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Field[] fields = getFields(c, annoTable.b());
        Constructor<T> cons = c.getDeclaredConstructor(new Class[0]);
        cons.setAccessible(true);
        T obj = cons.newInstance(new Object[0]);
        for (Field field : fields) {
            field.setAccessible(true);
            Annotation proCol = field.getAnnotation(bz.class);
            if (proCol != null) {
                bz col = (bz) proCol;
                int type = col.b();
                int columnIndex = cursor.getColumnIndex(col.a());
                switch (type) {
                    case 1:
                        field.set(obj, Short.valueOf(cursor.getShort(columnIndex)));
                        break;
                    case 2:
                        field.set(obj, Integer.valueOf(cursor.getInt(columnIndex)));
                        break;
                    case 3:
                        field.set(obj, Float.valueOf(cursor.getFloat(columnIndex)));
                        break;
                    case 4:
                        field.set(obj, Double.valueOf(cursor.getDouble(columnIndex)));
                        break;
                    case 5:
                        field.set(obj, Long.valueOf(cursor.getLong(columnIndex)));
                        break;
                    case 6:
                        field.set(obj, cursor.getString(columnIndex));
                        break;
                    case 7:
                        field.set(obj, cursor.getBlob(columnIndex));
                        break;
                    default:
                        break;
                }
            }
        }
        return obj;
    }

    /**
     * Reverse of readRow with the same type codes, keyed by the bz a() column name. A field whose
     * read throws IllegalAccessException is printed and left out of the values; unknown codes are
     * skipped.
     */
    public static ContentValues toContentValues(Object obj, by annoTable) {
        ContentValues cv = new ContentValues();
        for (Field field : getFields(obj.getClass(), annoTable.b())) {
            field.setAccessible(true);
            Annotation proCol = field.getAnnotation(bz.class);
            if (proCol != null) {
                bz col = (bz) proCol;
                int type = col.b();
                if (type == 1) {
                    try {
                        cv.put(col.a(), Short.valueOf(field.getShort(obj)));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else if (type == 2) {
                    try {
                        cv.put(col.a(), Integer.valueOf(field.getInt(obj)));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else if (type == 5) {
                    try {
                        cv.put(col.a(), Long.valueOf(field.getLong(obj)));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else if (type == 3) {
                    try {
                        cv.put(col.a(), Float.valueOf(field.getFloat(obj)));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else if (type == 4) {
                    try {
                        cv.put(col.a(), Double.valueOf(field.getDouble(obj)));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else if (type == 6) {
                    try {
                        cv.put(col.a(), (String) field.get(obj));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else if (type == 7) {
                    try {
                        cv.put(col.a(), (byte[]) field.get(obj));
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return cv;
    }

    /**
     * With hasParent true only the superclass's declared fields are returned, not c's own, so
     * mapped fields must live in the parent; a null class yields null.
     */
    public static Field[] getFields(Class<?> c, boolean hasParent) {
        if (c == null) {
            return null;
        }
        if (hasParent) {
            return c.getSuperclass().getDeclaredFields();
        }
        return c.getDeclaredFields();
    }

    /**
     * Opens lazily into the database field. If opening throws, the field keeps its old value,
     * often null, and callers check for that.
     */
    public final SQLiteDatabase openReadable(boolean container) {
        try {
            if (this.database == null) {
                this.database = this.helper.getReadableDatabase();
            }
        } catch (Throwable e) {
            if (!container) {
                ErrorReporter.report(e, "dbs", "grd");
            } else {
                e.printStackTrace();
            }
        }
        return this.database;
    }

    /**
     * A read-only handle is closed and replaced by a writable one. If opening throws, the error is
     * reported and whatever the field holds is returned.
     */
    public final SQLiteDatabase openWritable() {
        try {
            if (this.database == null || this.database.isReadOnly()) {
                if (this.database != null) {
                    this.database.close();
                }
                this.database = this.helper.getWritableDatabase();
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "dbs", "gwd");
        }
        return this.database;
    }

    public static <T> String getTableName(by classTable) {
        if (classTable == null) {
            return null;
        }
        return classTable.a();
    }

    /**
     * Nothing happens for a null object, a class without a table name, or a database that cannot
     * be opened. Fields whose reflective read fails are left out of the values, so their columns
     * keep their stored values.
     */
    public final <T> void update(String whereClause, Object t) {
        synchronized (this.config) {
            if (t == null) {
                return;
            }
            by tableAnny = getTableAnnotation(t.getClass());
            String tableName = getTableName(tableAnny);
            if (TextUtils.isEmpty(tableName)) {
                return;
            }
            ContentValues values = toContentValues(t, tableAnny);
            this.database = openWritable();
            if (this.database == null) {
                return;
            }
            try {
                this.database.update(tableName, values, whereClause, null);
            } catch (Throwable e) {
                ErrorReporter.report(e, "dbs", "udd");
            } finally {
                if (this.database != null) {
                    this.database.close();
                    this.database = null;
                }
            }
        }
    }

    /**
     * A missing table name skips the insert, but the writable database opened first is still
     * closed in finally; insert errors are reported, not thrown.
     */
    public final <T> void insert(T t) {
        synchronized (this.config) {
            this.database = openWritable();
            if (this.database != null) {
                try {
                    by tableAnny = getTableAnnotation(t.getClass());
                    String tableName = getTableName(tableAnny);
                    if (!(TextUtils.isEmpty(tableName) || t == null || this.database == null)) {
                        this.database.insert(tableName, null, toContentValues(t, tableAnny));
                    }
                } catch (Throwable e) {
                    ErrorReporter.report(e, "dbs", "itd");
                } finally {
                    if (this.database != null) {
                        this.database.close();
                        this.database = null;
                    }
                }
            }
        }
    }
}
