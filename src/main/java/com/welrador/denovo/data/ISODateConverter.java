/*
 * Converts ISODate values to and from JSON strings shaped like "Tue, 03 Jun 2014 10:00:00 GMT",
 * with English day and month names. Both directions share one static formatter.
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
import java.util.Locale;
import java.util.TimeZone;

public class ISODateConverter implements JsonSerializer<ISODate>, JsonDeserializer<ISODate> {

    /**
     * SimpleDateFormat keeps mutable state while parsing and formatting, so every use of this
     * shared instance locks on it.
     */
    private static DateFormat serverDateFormat;

    static {
        serverDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
    }

    @Override
    public ISODate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            String dateString = json.getAsString();
            Log.v("DateConverter", String.format("Try parse date='%s'", dateString));
            ISODate isoDate;
            synchronized (serverDateFormat) {
                serverDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                isoDate = new ISODate(serverDateFormat.parse(dateString));
            }

            return isoDate;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public JsonElement serialize(ISODate src, Type typeOfSrc, JsonSerializationContext context) {
        synchronized (serverDateFormat) {
            // The pattern has no milliseconds, so a value written here reads back truncated to the
            // whole second.
            return new JsonPrimitive(serverDateFormat.format(src.date()));
        }
    }
}
