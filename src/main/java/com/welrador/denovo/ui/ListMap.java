package com.welrador.denovo.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A map from a key to a list of values. appendToList creates the key's list on first use, and
 * values keep the order they were appended in.
 */
public class ListMap<K, V> extends HashMap<K, List<V>> {

    public void appendToList(K key, V value) {
        List<V> list = get(key);
        if (list == null) {
            list = new ArrayList<>();
            put(key, list);
        }
        list.add(value);
    }
}
