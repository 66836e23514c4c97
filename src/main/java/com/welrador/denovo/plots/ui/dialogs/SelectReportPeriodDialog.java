/*
 * Shows a single-choice alert dialog for picking a report period (days, months or years) and
 * passes the chosen period to a callback. show first closes any dialog this object is showing,
 * builds the three items, and preselects the one matching the current period. An adapter renders
 * each item's title. The dialog is kept in a field so that hide can dismiss it later.
 */
package com.welrador.denovo.plots.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.reports.model.ReportQuery;
import com.welrador.denovo.ui.ICallbackModel;
import com.welrador.denovo.ui.dialogs.IPickerDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectReportPeriodDialog {
    final Activity activity;
    AlertDialog dialog;

    @Inject
    public SelectReportPeriodDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(ReportQuery.Period item, ICallbackModel<ReportQuery.Period> handler) {
        // Closing the current dialog first stops repeated calls from stacking a second visible
        // dialog from this object.
        hide();
        List<IPickerDialog.PickerItem> items = getItems();
        if (items.size() == 0)
            return;
        // Stays -1 when item is null or matches no entry, and AlertDialog then preselects no row;
        // for example, Month gives index 1.
        int index = -1;
        for (IPickerDialog.PickerItem tmp : items) {
            if (item == (ReportQuery.Period) tmp.getId()) {
                index = items.lastIndexOf(tmp);
                break;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Select Report Period");
        builder.setSingleChoiceItems(new PickerAdapter(activity, items), index, (dialog, which) -> {
            // which is the tapped row position. The handler runs only for a non-negative position,
            // and the dialog is dismissed either way.
            if (which >= 0 && handler != null) {
                ReportQuery.Period id = (ReportQuery.Period) items.get(which).getId();
                if (id != null)
                    handler.call(id);
            }
            dialog.dismiss();
        });
        builder.setCancelable(true);
        builder.setNegativeButton("Cancel" , (dialog, which) -> {
            dialog.dismiss();
        });
        dialog = builder.show();
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // The field is cleared only after a dismiss from here. A dialog the user closed stays
            // referenced until the next show replaces it.
            dialog = null;
        }
    }

    /**
     * Built fresh on each call in the order Day, Month, Year, so row positions 0 to 2 map to those
     * periods.
     */
    private List<IPickerDialog.PickerItem> getItems() {
        List<IPickerDialog.PickerItem> result = new ArrayList<>();
        result.add(new IPickerDialog.PickerItem(ReportQuery.Period.Day, "Days"));
        result.add(new IPickerDialog.PickerItem(ReportQuery.Period.Month, "Months"));
        result.add(new IPickerDialog.PickerItem(ReportQuery.Period.Year, "Years"));

        return result;
    }

    private class PickerAdapter extends BaseAdapter implements ListAdapter {

        final List<IPickerDialog.PickerItem> items;
        final LayoutInflater layoutInflater;

        public PickerAdapter(Context context, List<IPickerDialog.PickerItem> items) {
            this.items = items;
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

        public IPickerDialog.PickerItem getDataItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0, because the dialog selects by position.
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Reuses a recycled row when one is given. The cast below requires the root view of
            // item_list_picker to be a TextView.
            if (view == null) {
                view = this.layoutInflater.inflate(R.layout.item_list_picker, null);
            }

            ((TextView) view).setText(items.get(position).getTitle());
            return view;
        }
    }
}
