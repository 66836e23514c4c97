/*
 * Generic page of results: the items on this page plus a count, both filled by Gson.
 */
package com.welrador.denovo.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResourcePageEntity<T> {
    @SerializedName("items")    private List<T> items;
    /**
     * Primitive int, so it reads 0 when the JSON omits "count".
     */
    @SerializedName("count")    private int count;

    public List<T> items() {
        return items;
    }
    public int count() {
        return count;
    }
}
