package com.welrador.denovo.ui.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of list rows (for example the messages of one day under a date header).
 */
public class GroupedViewModel<T> {

    private String title;
    private List<T> items = new ArrayList<>();

    public String title() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<T> items() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }
}
