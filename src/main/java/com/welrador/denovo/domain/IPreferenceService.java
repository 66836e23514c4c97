/*
 * Key-value store for booleans, numbers, strings, dates and whole objects. Objects are read back
 * by Class or by a reflective Type, which can describe generic types such as lists, and the store
 * also reports two host addresses.
 */
package com.welrador.denovo.domain;

import java.lang.reflect.Type;
import java.util.Date;

public interface IPreferenceService {
    <T> T getData(String key, Class<T> classOfT);

    <T> T getData(String key, Type typeOfT);

    boolean getBoolean(String key);

    boolean getBoolean(String key, boolean defValue);

    Integer getInteger(String key, int defValue);

    String getString(String key);

    /**
     * Returns a boxed Long and, unlike getLongDefault, takes no fallback value.
     */
    Long getLong(String key);

    Long getLongDefault(String key, Long defValue);

    void saveData(String key, Object obj);

    void saveBool(String key, Boolean value);

    void saveInteger(String key, Integer added);

    void saveString(String key, String value);

    void saveLong(String key, Long value);

    void saveDate(String key, Date value);

    Date getDate(String key);

    void remove(String key);

    String addressHost();

    String addressHostApi();
}
