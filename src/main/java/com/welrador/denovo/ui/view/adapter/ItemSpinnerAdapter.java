package com.welrador.denovo.ui.view.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter over key/title pairs: the title is shown, the key is what the caller reads back.
 * Uses the platform's simple spinner rows.
 */
public class ItemSpinnerAdapter extends ArrayAdapter<ItemSpinnerAdapter.Item> {

    public ItemSpinnerAdapter(Context context, List<Item> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    public Item getItemByPosition(int position) {
        return getItem(position);
    }

    /**
     * One spinner entry. toString gives the title, which ArrayAdapter shows.
     */
    public static class Item {
        private final Object key;
        private final String title;

        public Item(Object key, String title) {
            this.key = key;
            this.title = title;
        }

        public Object getKey() {
            return key;
        }

        @Override
        public String toString() {
            return title;
        }
    }
}
