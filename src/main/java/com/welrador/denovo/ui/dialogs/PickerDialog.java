/*
 * Shows picker lists in AlertDialogs, using PickerAdapter to draw each PickerItem title as a
 * checkable row. show() preselects a row and reports the choice only when OK is pressed.
 * showSingleChoice reports on the first tap and closes. Both first dismiss any dialog this
 * instance is already showing.
 */
package com.welrador.denovo.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.ICallbackModel;
import com.rey.material.widget.CheckedTextView;

import java.util.List;

public class PickerDialog implements IPickerDialog {

    final Activity activity;
    AlertDialog dialog;

    public PickerDialog(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void show(String title, List<PickerItem> source, int current, ICallbackModel<PickerItem> onSelected) {
        hide();
        // The button listener only receives the button id, so the chosen row is tracked here
        final int[] itemPosition = {current};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setSingleChoiceItems(new PickerAdapter(activity, source), current, (dialog, which) -> {
            itemPosition[0] = which;
        });

        builder.setPositiveButton("OK", (dialog, which) -> {
            // current must be -1 or a valid index into source, because it is passed to source.get
            // unchanged when no row is tapped.
            if (itemPosition[0] >= 0 && onSelected != null) onSelected.call(source.get(itemPosition[0]));
            dialog.dismiss();
        });

        // Cancel closes the dialog without calling onSelected.
        builder.setNegativeButton("Cancel", null);

        dialog = builder.show();
    }

    @Override
    public void showSingleChoice(String title, List<PickerItem> source, ICallbackModel<PickerItem> onSelected) {
        hide();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        // Passing -1 leaves every row unchecked, and the choice is reported on the first tap.
        builder.setSingleChoiceItems(new PickerAdapter(activity, source), -1, (dialog, which) -> {
            if (which >= 0 && onSelected != null) onSelected.call(source.get(which));
            dialog.dismiss();
        });
        // Back cannot close this dialog; it ends only with a tap or a call to hide().
        builder.setCancelable(false);

        dialog = builder.show();
    }

    @Override
    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Clearing the reference lets a later hide() skip the dismiss.
            dialog = null;
        }
    }

    /**
     * Adapts the PickerItem list to the dialog's single-choice list, showing only each item's
     * title.
     */
    private class PickerAdapter extends BaseAdapter implements ListAdapter {

        final List<PickerItem> items;
        final LayoutInflater layoutInflater;

        public PickerAdapter(Context context, List<PickerItem> source) {
            this.items = source;
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        public PickerItem getDataItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // All ids are 0; rows are identified only by position.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View resultView = convertView;
            // Reuses a recycled row when one is given and inflates a new one otherwise.
            if (resultView == null)
                resultView = layoutInflater.inflate(R.layout.item_list_picker, null);

            // The layout's root must be a CheckedTextView; its checked state comes from the list's
            // single-choice mode.
            CheckedTextView textView = (CheckedTextView) resultView;
            textView.setText(items.get(position).getTitle());

            return resultView;
        }
    }
}
