/*
 * Collects column values into one Android ContentValues through chained put calls. Types the
 * columns can't hold directly are converted first: objects become the text GsonUtilities.serialize
 * returns, dates become the long from DateUtils.convertDateToTimestamp, and booleans become 1 or
 * 0. Every put method returns this same builder, and build hands back the single internal
 * ContentValues rather than a copy.
 */
package com.welrador.denovo.data.db;

import android.content.ContentValues;

import com.welrador.denovo.utils.DateUtils;
import com.welrador.denovo.utils.GsonUtilities;

import java.util.Date;

@SuppressWarnings("WeakerAccess")
public class ContentValuesBuilder {
    /**
     * Written by every put call and returned as-is by build, so puts made after build still change
     * the returned object.
     */
    private final ContentValues values = new ContentValues();

    public ContentValuesBuilder putString(String key, String value) {
        values.put(key, value);
        return this;
    }

    public ContentValuesBuilder putLong(String key, Long value) {
        values.put(key, value);
        return this;
    }

    public ContentValuesBuilder putInt(String key, Integer value) {
        values.put(key, value);
        return this;
    }

    public ContentValuesBuilder putDouble(String key, Double value) {
        values.put(key, value);
        return this;
    }

    public ContentValuesBuilder putObject(String key, Object value) {
        return putString(key, GsonUtilities.serialize(value));
    }

    public ContentValues build() {
        return values;
    }

    public ContentValuesBuilder putDate(String key, Date date) {
        // A null date is stored as SQL NULL without calling the converter.
        if (date == null) {
            return putLong(key, null);
        }
        return putLong(key, DateUtils.convertDateToTimestamp(date));
    }

    public ContentValuesBuilder putBoolean(String key, Boolean value) {
        // A null Boolean is stored as NULL, while true and false become the integers 1 and 0.
        if (value == null) {
            values.put(key, value);
        } else {
            values.put(key, value ? 1 : 0);
        }
        return this;
    }
}
