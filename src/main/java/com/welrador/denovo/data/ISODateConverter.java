/*
 * Converts ISODate to and from strings shaped as day name, day, month name, year, time and zone,
 * and all instances share one static formatter. Deserialize parses the text as GMT, then moves the
 * result forward by the device zone's offset, adding DST savings when that zone is in daylight
 * time at the moment of the call. Serialize moves the time back by the same hours and minutes
 * before formatting.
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
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class ISODateConverter implements JsonSerializer<ISODate>, JsonDeserializer<ISODate> {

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
                // The zone is set inside the lock because it mutates the shared formatter, and the
                // formatter stays in GMT afterwards for later format calls too.
                serverDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                isoDate = new ISODate(serverDateFormat.parse(dateString));
            }

            // shift the parsed GMT time by the local zone offset
            Calendar local = GregorianCalendar.getInstance();
            local.setTime(isoDate.date());
            TimeZone tz = local.getTimeZone();
            // The raw offset is extended by the DST saving only when the zone is in daylight time
            // now, at the current moment, regardless of the parsed date.
            int offset = tz.getRawOffset();
            if(tz.inDaylightTime(new Date())){
                offset = offset + tz.getDSTSavings();
            }
            // Worked example: +5:30 is 19,800,000 ms, giving seconds 19800, mins 330 % 60 = 30 and
            // hrs 5. For -3:30, seconds is -12600, mins -30 and hrs -3, because Java's division
            // and % keep the sign.
            int seconds = offset/1000;
            int mins = (seconds/60)%60;
            int hrs = seconds / 60 / 60;

            local.add(Calendar.HOUR_OF_DAY, hrs);
            local.add(Calendar.MINUTE, mins);

            return new ISODate(local.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable text is printed and yields null instead of throwing.
            return null;
        }
    }

    @Override
    public JsonElement serialize(ISODate src, Type typeOfSrc, JsonSerializationContext context) {
        Calendar local = GregorianCalendar.getInstance();
        local.setTime(src.date());
        TimeZone tz = local.getTimeZone();

        int offset = tz.getRawOffset();
        if(tz.inDaylightTime(new Date())){
            offset = offset + tz.getDSTSavings();
        }
        int seconds = offset/1000;
        int mins = seconds/60;
        int hrs = mins/60;
        mins = mins%60;

        // Subtracts the same parts that deserialize adds, for example 5 hours and 30 minutes for
        // +5:30.
        local.add(Calendar.HOUR_OF_DAY, -hrs);
        local.add(Calendar.MINUTE, -mins);

        ISODate res = new ISODate(local.getTime());

        synchronized (serverDateFormat) {
            return new JsonPrimitive(serverDateFormat.format(res.date()));
        }
    }
}
