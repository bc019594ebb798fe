/*
 * Stand-in for the LitePal library (org.litepal), which the registries here do not serve. It keeps
 * the calls this app makes and does the work on Android's own SQLite: one table per model class,
 * a column per persisted field, the row id in the column "id".
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.litepal.crud.LitePalSupport;

public class LitePal {

    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> created = new HashSet<>();

    /**
     * LitePal itself takes the database name, version and models from litepal.xml; here they are
     * fixed, and tables are created on first use.
     */
    public static void initialize(Context context) {
        created.clear();
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * The database with the model's table created when first needed.
     */
    public static SQLiteDatabase tableFor(Class<?> modelClass) {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (!created.add(modelClass)) {
            return db;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(LitePalSupport.tableName(modelClass))
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (String column : LitePalSupport.columns(modelClass)) {
            sql.append(", ").append(column);
        }
        db.execSQL(sql.append(')').toString());
        return db;
    }

    /**
     * LitePal's own findAll also takes optional ids to filter by; this one always returns every
     * row, ordered by id.
     */
    public static <T> List<T> findAll(Class<T> modelClass) {
        SQLiteDatabase db = tableFor(modelClass);
        List<T> models = new ArrayList<>();
        try (Cursor cursor = db.query(LitePalSupport.tableName(modelClass), null, null, null, null, null, "id")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                ((LitePalSupport) model).read(cursor);
                models.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName(), e);
        }
        return models;
    }

    /**
     * Changes the row with that id; returns how many rows changed.
     */
    public static int update(Class<?> modelClass, ContentValues values, long id) {
        return tableFor(modelClass).update(LitePalSupport.tableName(modelClass), values, "id = ?",
                new String[]{String.valueOf(id)});
    }
}
