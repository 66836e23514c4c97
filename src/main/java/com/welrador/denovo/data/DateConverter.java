/*
 * Converts java.util.Date to and from JSON strings in the pattern yyyy-MM-dd'T'HH:mm:ss, which has
 * no zone part, so text is read and written in the formatter's default time zone. Both directions
 * share one static SimpleDateFormat.
 */
package com.welrador.denovo.data;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateConverter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * One formatter serves every instance and thread, and SimpleDateFormat keeps mutable state
     * while parsing and formatting, so each use below locks on this object.
     */
    private static DateFormat serverDateFormat;

    static {
        serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            String dateString = json.getAsString();
            synchronized (serverDateFormat) {
                return serverDateFormat.parse(dateString);
            }
        } catch (ParseException e) {
            // Text that does not match the pattern is logged and yields null rather than an
            // exception, so Gson leaves the target field null.
            Log.e("DateConverter", String.format("Cannot convert to date='%s'", json.toString()));
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        synchronized (serverDateFormat) {
            return new JsonPrimitive(serverDateFormat.format(src));
        }
    }
}
