/*
 * Contract for a dialog that lets the user pick one PickerItem from a list, either confirmed with
 * a button or on the first tap, and for dismissing it.
 */
package com.welrador.denovo.ui.dialogs;

import com.welrador.denovo.ui.ICallbackModel;

import java.util.List;

public interface IPickerDialog {
    /**
     * One picker row: an id handed back to the caller unchanged, and the title shown.
     */
    class PickerItem {
        final Object id;
        final String title;

        public PickerItem(Object id, String title) {
            this.id = id;
            this.title = title;
        }

        public Object getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    void show(String title, List<PickerItem> source, int current, ICallbackModel<PickerItem> onSelected);

    void showSingleChoice(String title, List<PickerItem> source, ICallbackModel<PickerItem> onSelected);

    void hide();
}
