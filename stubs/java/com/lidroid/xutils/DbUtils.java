// Stand-in for xUtils 2 (not served): DbUtils, mapping @Table/@Column entities onto android SQLite.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DbUtils {
    private final SQLiteDatabase db;

    private DbUtils(SQLiteDatabase db) {
        this.db = db;
    }

    public static DbUtils create(Context context, String dbName) {
        return new DbUtils(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
    }

    // Each statement runs on its own; nothing to configure.
    public DbUtils configAllowTransaction(boolean allow) {
        return this;
    }

    /**
     * xUtils uses this flag to log executed SQL; this stub ignores it.
     */
    public DbUtils configDebug(boolean debug) {
        return this;
    }

    public void deleteAll(Class<?> type) throws DbException {
        db.delete(table(type), null, null);
    }

    public boolean saveBindingId(Object entity) throws DbException {
        String table = table(entity.getClass());
        try {
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field f : fields(entity.getClass())) {
                String c = f.getAnnotation(Column.class).column();
                Object v = f.get(entity);
                if ("id".equals(c)) {
                    idField = f;
                    if (((Number) v).longValue() == 0) {
                        continue;
                    }
                }
                if (v == null) {
                    values.putNull(c);
                } else if (v instanceof Integer) {
                    values.put(c, (Integer) v);
                } else if (v instanceof Long) {
                    values.put(c, (Long) v);
                } else if (v instanceof Double) {
                    values.put(c, (Double) v);
                } else if (v instanceof Boolean) {
                    values.put(c, (Boolean) v);
                } else {
                    values.put(c, v.toString());
                }
            }
            long id = db.insertOrThrow(table, null, values);
            if (idField != null) {
                if (idField.getType() == long.class) {
                    idField.setLong(entity, id);
                } else {
                    idField.setInt(entity, (int) id);
                }
            }
            return true;
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> findAll(Selector selector) throws DbException {
        List<T> list = new ArrayList<T>();
        List<Field> fields = fields(selector.type);
        try (Cursor cursor = db.rawQuery("SELECT * FROM " + table(selector.type), null)) {
            while (cursor.moveToNext()) {
                Object o = selector.type.getDeclaredConstructor().newInstance();
                for (Field f : fields) {
                    int i = cursor.getColumnIndex(f.getAnnotation(Column.class).column());
                    if (i < 0 || cursor.isNull(i)) {
                        continue;
                    }
                    Class<?> t = f.getType();
                    if (t == int.class) {
                        f.setInt(o, cursor.getInt(i));
                    } else if (t == long.class) {
                        f.setLong(o, cursor.getLong(i));
                    } else if (t == double.class) {
                        f.setDouble(o, cursor.getDouble(i));
                    } else if (t == boolean.class) {
                        f.setBoolean(o, cursor.getInt(i) != 0);
                    } else {
                        f.set(o, cursor.getString(i));
                    }
                }
                list.add((T) o);
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
        return list;
    }

    // Table name, creating the table if missing.
    private String table(Class<?> type) {
        String name = type.getAnnotation(Table.class).name();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (");
        String sep = "";
        for (Field f : fields(type)) {
            String c = f.getAnnotation(Column.class).column();
            sql.append(sep).append(c).append("id".equals(c) ? " INTEGER PRIMARY KEY AUTOINCREMENT" : "");
            sep = ", ";
        }
        db.execSQL(sql.append(")").toString());
        return name;
    }

    // @Column fields of the class and its superclasses.
    private static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<Field>();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(Column.class)) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }
}
