/*
 * Reads typed values by column name from the row the wrapped Cursor currently points at, so
 * callers must position the cursor first. Each getter returns null where the column holds SQL
 * NULL. The isNull check uses getColumnIndexOrThrow, so an unknown column name throws
 * IllegalArgumentException instead of returning null. getObject, getObjectList and getDate build
 * on getString and getLong, reversing the JSON and timestamp conversions that ContentValuesBuilder
 * applies on the way in.
 */
package com.welrador.denovo.data.db;

import android.database.Cursor;

import com.welrador.denovo.utils.DateUtils;
import com.welrador.denovo.utils.GsonUtilities;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class CursorHelper {
    private final Cursor cursor;

    public CursorHelper(Cursor cursor) {
        this.cursor = cursor;
    }

    public String getString(String column) {
        if (!isNull(column)) {
            String result = cursor.getString(cursor.getColumnIndexOrThrow(column));
            // Text equal to "null" in any letter case, such as "NULL", is also returned as null,
            // so a stored literal string reads the same as SQL NULL.
            if (result.equalsIgnoreCase("null")) {
                return null;
            }
            return result;
        }
        return null;
    }

    public Integer getInt(String column) {
        if (!isNull(column)) {
            return cursor.getInt(cursor.getColumnIndexOrThrow(column));
        }
        return null;
    }

    public Long getLong(String column) {
        if (!isNull(column)) {
            return cursor.getLong(cursor.getColumnIndexOrThrow(column));
        }
        return null;
    }

    public Double getDouble(String column) {
        if (!isNull(column)) {
            return cursor.getDouble(cursor.getColumnIndexOrThrow(column));
        }
        return null;
    }

    public Boolean getBoolean(String column) {
        if (!isNull(column)) {
            // Only the integer 1 maps to true; stored values such as 0, 2 or -1 all give false.
            return getInt(column) == 1;
        }
        return null;
    }

    public <T> T getObject(String column, Class<T> clazz) {
        String json = getString(column);
        // An empty string, like a NULL column or the text "null", yields null without calling
        // GsonUtilities.
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GsonUtilities.deserialize(json, clazz);
    }

    public <T> List<T> getObjectList(String column, Class<T> clazz) {
        String json = getString(column);
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GsonUtilities.deserializeList(json, clazz);
    }

    /**
     * Takes a reflective Type so that generic targets, such as a parameterized list type, can be
     * deserialized, which a Class argument can't express.
     */
    public <T> T getObject(String column, Type clazz) {
        String json = getString(column);
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GsonUtilities.deserialize(json, clazz);
    }

    private boolean isNull(String column) {
        return cursor.isNull(cursor.getColumnIndexOrThrow(column));
    }

    /**
     * Goes through getLong, so NULL gives null and any stored number is handed to
     * DateUtils.convertTimestampToDate.
     */
    public Date getDate(String column) {
        Long timestamp = getLong(column);
        if (timestamp != null) {
            return DateUtils.convertTimestampToDate(timestamp);
        }
        return null;
    }
}
