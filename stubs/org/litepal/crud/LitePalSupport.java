/*
 * Stand-in for LitePal's model base class (org.litepal.crud.LitePalSupport), which the
 * registries here do not serve. The persisted fields are the model's own non-static,
 * non-transient String fields (the only kind this app's models have), each in a column of its name.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

public class LitePalSupport {

    private long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    /**
     * Inserts this model as a new row and keeps the row id.
     */
    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(getClass())) {
                values.put(field.getName(), (String) field.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        baseObjId = LitePal.tableFor(getClass()).insert(tableName(getClass()), null, values);
        return baseObjId != -1;
    }

    /**
     * Fills this model from the cursor's current row.
     */
    public void read(Cursor cursor) throws IllegalAccessException {
        baseObjId = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
        for (Field field : fields(getClass())) {
            field.set(this, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
        }
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    public static List<String> columns(Class<?> modelClass) {
        List<String> columns = new ArrayList<>();
        for (Field field : fields(modelClass)) {
            columns.add(field.getName() + " TEXT");
        }
        return columns;
    }

    /**
     * LitePal itself also persists primitive, boxed and Date fields; here a field of any other
     * type is left out of the table.
     */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (field.getType() == String.class && !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
