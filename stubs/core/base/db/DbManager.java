package core.base.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import core.base.db.annotation.DbColumn;
import core.base.db.annotation.DbTable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the in-house database library's manager (not served): beans
 * marked with {@link DbTable} and {@link DbColumn} kept in an SQLite database of the app. Fields
 * of type int or String; the id column is the row id.
 */
public class DbManager {

    private final SQLiteDatabase db;
    private final java.util.Set<String> created = java.util.Collections.synchronizedSet(new java.util.HashSet<String>());

    public DbManager(Context context, String dbName) {
        db = context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
    }

    /** A selector over the rows of a bean class. */
    public Selector selector(Class<?> clazz) {
        return new Selector(clazz);
    }

    /** Inserts the bean as a new row and sets its id. */
    public void save(Object bean) {
        ContentValues values = new ContentValues();
        Field idField = null;
        try {
            for (Field field : columns(bean.getClass())) {
                DbColumn column = field.getAnnotation(DbColumn.class);
                if (column.isId()) {
                    idField = field;
                } else {
                    Object value = field.get(bean);
                    values.put(column.name(), value == null ? null : String.valueOf(value));
                }
            }
            long id = db.insertOrThrow(table(bean.getClass()), null, values);
            if (idField != null) {
                idField.setInt(bean, (int) id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Deletes the bean's row, found by its id. */
    public void delete(Object bean) {
        try {
            for (Field field : columns(bean.getClass())) {
                DbColumn column = field.getAnnotation(DbColumn.class);
                if (column.isId()) {
                    db.delete(table(bean.getClass()), column.name() + "=?",
                            new String[]{String.valueOf(field.get(bean))});
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private String table(Class<?> clazz) {
        String name = clazz.getAnnotation(DbTable.class).name();
        if (!created.add(name)) {
            return name;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + name + " (");
        for (Field field : columns(clazz)) {
            DbColumn column = field.getAnnotation(DbColumn.class);
            sql.append(column.name()).append(column.isId() ? " INTEGER PRIMARY KEY AUTOINCREMENT, " : " TEXT, ");
        }
        sql.setLength(sql.length() - 2);
        db.execSQL(sql.append(')').toString());
        return name;
    }

    private static List<Field> columns(Class<?> clazz) {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(DbColumn.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    /** The rows of one bean class, oldest first. */
    public class Selector {
        private final Class<?> clazz;
        private int limit = -1;

        Selector(Class<?> clazz) {
            this.clazz = clazz;
        }

        /** The number of rows. */
        public long count() {
            return DatabaseUtils.queryNumEntries(db, table(clazz));
        }

        public Selector limit(int limit) {
            this.limit = limit;
            return this;
        }

        /** The rows as beans, at most limit of them when one is set. */
        public <T> List<T> findAll() {
            List<T> beans = new ArrayList<T>();
            Cursor cursor = db.query(table(clazz), null, null, null, null, null, "rowid ASC",
                    limit < 0 ? null : String.valueOf(limit));
            try {
                while (cursor.moveToNext()) {
                    @SuppressWarnings("unchecked")
                    T bean = (T) clazz.newInstance();
                    for (Field field : columns(clazz)) {
                        String value = cursor.getString(cursor.getColumnIndexOrThrow(field.getAnnotation(DbColumn.class).name()));
                        if (field.getType() == int.class) {
                            field.setInt(bean, Integer.parseInt(value));
                        } else {
                            field.set(bean, value);
                        }
                    }
                    beans.add(bean);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            } finally {
                cursor.close();
            }
            return beans;
        }
    }
}
