/*
 * Describes a form field where the user picks one entry from a key-to-label map through a
 * single-choice dialog. The Builder gathers the map, the listeners, the hosting activity and the
 * header and clear flags, and the view model keeps them. FieldView shows the current data as its
 * matching label, or, when nothing matches, shows the title in the hint colour. Tapping the title,
 * the value or the container opens the dialog. Picking an item or pressing the clear icon updates
 * the data, refreshes the views, calls validate and notifies the updated-field listener.
 */
package com.welrador.denovo.ui.view.field;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;
import com.welrador.denovo.ui.view.IOnClickFieldListener;
import com.welrador.denovo.ui.view.IUpdatedFieldListener;
import com.welrador.denovo.utils.StringUtils;
import com.rey.material.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ListPickerFieldViewModel extends BaseFieldViewModel {

    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() { @Override public int resourceLayoutId() { return R.layout.field_picker; } };


    private Map<Object, String> possibleValues;
    private IOnClickFieldListener clickFieldListener;
    private boolean hasHeader;
    private boolean hasClear;
    /**
     * Serves as the context for the picker dialog; the builder supplies no default.
     */
    private Activity activity;
    private IUpdatedFieldListener<ListPickerFieldViewModel> updatedFieldListener;       // Este listener nos dará la referencia al propio viewModel

    protected ListPickerFieldViewModel(Builder builder) {
        super(builder);
        this.possibleValues = builder.possibleValues;
        this.clickFieldListener = builder.clickFieldListener;
        this.hasHeader = builder.hasHeader;
        this.hasClear = builder.hasClear;
        this.updatedFieldListener = builder.updatedFieldListener;
        this.activity = builder.activity;
    }

    /**
     * The dialog's rows come from the adapter built in initializeViewModel, so a new map shows up
     * in the list only after that method runs again. The preselected index, however, is recomputed
     * from this map on every tap.
     */
    public void setPossibleValues(Map<Object, String> values) {
        this.possibleValues = values;
    }

    public static class Builder extends BaseFieldViewModel.Builder<Builder> {
        /**
         * The default is an empty sorted map; dialog rows and their positions follow the map's
         * iteration order.
         */
        private Map<Object, String> possibleValues = new TreeMap<>();
        private IOnClickFieldListener clickFieldListener;
        private boolean hasHeader;
        private boolean hasClear;
        private IUpdatedFieldListener<ListPickerFieldViewModel> updatedFieldListener;
        private Activity activity;

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder updatedFieldListener(IUpdatedFieldListener<ListPickerFieldViewModel> updatedFieldListener) {
            this.updatedFieldListener = updatedFieldListener;
            return this;
        }

        public Builder clickFieldListener(IOnClickFieldListener clickFieldListener) {
            this.clickFieldListener = clickFieldListener;
            return this;
        }

        public Builder hasHeader(boolean hasHeader) {
            this.hasHeader = hasHeader;
            return this;
        }

        /**
         * The caller's map is stored as given, and its iteration order becomes the order of items
         * in the dialog.
         */
        public Builder possibleValues(Map<Object, String> possibleValues) {
            this.possibleValues = possibleValues;
            return this;
        }

        public Builder hasClear(boolean hasClear) {
            this.hasClear = hasClear;
            return this;
        }

        public ListPickerFieldViewModel build() {
            return new ListPickerFieldViewModel(this);
        }
    }

    public static class FieldView extends AbstractFieldView<ListPickerFieldViewModel> {

        @BindView(R.id.tvError) BaseTextView tvError;
        @BindView(R.id.tvTitle) BaseTextView tvTitle;
        @BindView(R.id.tvValue) BaseTextView tvValue;
        @BindView(R.id.imgClear) BaseImageView imgClear;
        @BindView(R.id.rlFieldListPicker) RelativeLayout rlFieldListPicker;

        private FieldAdapter adapter;

        public FieldView(Context context) { super(context); }
        public FieldView(Context context, AttributeSet attrs) { super(context, attrs); }
        public FieldView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
        public FieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { super(context, attrs, defStyleAttr, defStyleRes); }


        @Override
        public void initializeUI(Context context) {
            // inflate returns the root it attached to, which is this view, so the one-argument
            // bind fills this FieldView's annotated fields.
            ButterKnife.bind(inflate(context, R.layout.view_field_list_picker, this));
            imgClear.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clear();
                }
            });
        }

        @Override
        protected void initializeViewModel() {
            tvTitle.setText(fieldViewModel.title());
            if (fieldViewModel.hasClear) {
                // The clear icon appears only when hasClear is set and a value is already present.
                imgClear.setVisibility(fieldViewModel.hasData() ? View.VISIBLE : View.GONE);
            } else {
                imgClear.setVisibility(View.GONE);
            }

            Map<Object, String> possibleValues = fieldViewModel.possibleValues;
            ArrayList<ListFilterItem> possibleValuesList = new ArrayList<>();
            int position = 0;
            int selectedItem = -1;

            // Builds the item list in map iteration order and records the index whose key equals
            // the current data; for example, keys A, B, C with data B give selectedItem 1.
            for (Map.Entry<Object, String> entry : possibleValues.entrySet()) {
                ListFilterItem item = new ListFilterItem(entry.getKey(), entry.getValue());
                if (fieldViewModel.hasData()) {
                    if (item.key().equals(fieldViewModel.data())) {
                        selectedItem = position;
                    }
                }
                possibleValuesList.add(item);
                position += 1;
            }

            // Data that matches no key goes to the else branch, so it is displayed like an empty
            // field, with the title as hint-coloured text.
            if (fieldViewModel.hasData() && selectedItem != -1) {
                tvValue.setText(possibleValuesList.get(selectedItem).value());
                tvTitle.setVisibility(View.VISIBLE);
                tvValue.setTextColor(ContextCompat.getColor(getContext(), R.color.colorText));
            } else {
                tvValue.setText(fieldViewModel.title());
                tvTitle.setVisibility(View.GONE);
                tvValue.setTextColor(ContextCompat.getColor(getContext(), R.color.colorHint));
            }

            // The adapter is rebuilt on each call, and the dialog listener reads picks from the
            // list built here through this field.
            adapter = new FieldAdapter(getContext(), possibleValuesList);

            DialogInterface.OnClickListener onItemClickListener = (DialogInterface dialog, int which) -> {
                AlertDialog dlg = (AlertDialog) dialog;
                ListView lv = dlg.getListView();
                // Only a checked row updates the data; in either case the dialog closes after the
                // tap.
                if (lv.getCheckedItemPosition() != ListView.INVALID_POSITION) {
                    ListFilterItem listFilterItem = adapter.getDataItem(lv.getCheckedItemPosition());
                    // Stores the item's key as the field data, while its label goes only to
                    // tvValue.
                    fieldViewModel.setData(listFilterItem.key());
                    tvValue.setText(listFilterItem.value);
                    tvValue.setTextColor(ContextCompat.getColor(getContext(), R.color.colorText));
                    tvTitle.setVisibility(View.VISIBLE);
                    if (fieldViewModel.hasClear) imgClear.setVisibility(View.VISIBLE);
                    validate();
                    // The listener receives the view model itself, with the new key already set
                    // and validation already run.
                    if (fieldViewModel.updatedFieldListener != null) fieldViewModel.updatedFieldListener.onUpdatedField(fieldViewModel);
                }
                dialog.dismiss();
            };

            OnClickListener onClickField = (View v) -> {
                // Uses the activity from the builder as the dialog's context, not the view's own
                // context.
                AlertDialog.Builder builder = new AlertDialog.Builder(fieldViewModel.activity);
                builder.setTitle(fieldViewModel.title());

                // Recomputes the preselected index from the current map and data on every tap,
                // stopping at the first match; -1 leaves no row checked.
                Map<Object, String> possibleValues1 = fieldViewModel.possibleValues;
                int position1 = 0;
                int selectedItem1 = -1;
                for (Map.Entry<Object, String> entry1 : possibleValues1.entrySet()) {
                    ListFilterItem listFilterItem1 = new ListFilterItem(entry1.getKey(), entry1.getValue());
                    if (fieldViewModel.hasData()) {
                        if (listFilterItem1.key().equals(fieldViewModel.data())) {
                            selectedItem1 = position1;
                            break;
                        }
                    }
                    position1 += 1;
                }

                // Passes the adapter built in initializeViewModel together with the index just
                // computed; both follow map iteration order.
                builder.setSingleChoiceItems(adapter, selectedItem1, onItemClickListener);
                // A null listener on Cancel just closes the dialog and leaves the data unchanged.
                builder.setNegativeButton(getContext().getString(R.string.common_alerts_cancel), null);
                AlertDialog dialog = builder.create();
                dialog.show();
            };

            // All three views open the same dialog, so a tap on the title, the value or the empty
            // part of the container behaves the same.
            tvTitle.setOnClickListener(onClickField);
            rlFieldListPicker.setOnClickListener(onClickField);
            tvValue.setOnClickListener(onClickField);

            validate();
        }

        /**
         * An empty or null message also clears the old text before hiding the line.
         */
        public void setErrorMessage(String errorMessage) {
            if (!StringUtils.isEmptyOrNull(errorMessage)) {
                tvError.setText(errorMessage);
                tvError.setVisibility(View.VISIBLE);
            } else {
                tvError.setText("");
                tvError.setVisibility(View.GONE);
            }
        }

        /**
         * Returns the view to the empty state that initializeViewModel shows: null data, title as
         * hint text, no header and a hidden clear icon. It then validates and notifies the
         * listener the same way a pick does.
         */
        private void clear() {
            fieldViewModel.setData(null);
            tvValue.setText(fieldViewModel.title());
            tvTitle.setVisibility(View.GONE);
            tvValue.setTextColor(ContextCompat.getColor(getContext(), R.color.colorHint));
            imgClear.setVisibility(View.GONE);
            validate();
            if (fieldViewModel.updatedFieldListener != null) fieldViewModel.updatedFieldListener.onUpdatedField(fieldViewModel);
        }

        /**
         * Para tener los items del dropDown
         */
        private class FieldAdapter extends BaseAdapter implements ListAdapter {

            private final Context context;
            private final LayoutInflater layoutInflater;
            private List<ListFilterItem> items;

            /**
             * Starts with an empty list; setItems can supply rows later.
             */
            public FieldAdapter(Context context) { this(context, new ArrayList<ListFilterItem>()); }

            public FieldAdapter(Context context, List<ListFilterItem> items) {
                this.context = context;
                this.items = items;
                this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }

            public void setItems(List<ListFilterItem> filterItems) {
                items = filterItems;
                // notifyDataSetChanged makes a list showing this adapter reload its rows from the
                // new list.
                notifyDataSetChanged();
            }

            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            public ListFilterItem getDataItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Every row reports id 0; the dialog tracks the choice by position instead,
                // through getCheckedItemPosition.
                return 0;
            }

            @Override
            public View getView(int position, View rowView, ViewGroup parent) {
                if (rowView == null) {
                    // Rows are inflated without a parent and reused when the list passes back a
                    // recycled view; the row layout's root must be a CheckedTextView for the cast
                    // below to work.
                    rowView = layoutInflater.inflate(R.layout.item_list_picker, null);
                }
                ((CheckedTextView) rowView).setText(items.get(position).value());
                return rowView;
            }
        }

        /**
         * Pairs a map key with its display label; as an inner class, each item belongs to a
         * FieldView instance.
         */
        public class ListFilterItem {
            private Object key;
            private String value;

            public ListFilterItem(Object key, String value) {
                this.key = key;
                this.value = value;
            }

            public Object key() {
                return key;
            }

            public String value() {
                return value;
            }

            @Override
            public String toString() {
                // The selection code does not use this text; it compares key() instead.
                return "ListFilterItem{" +
                        "key=" + key +
                        ", value='" + value + '\'' +
                        '}';
            }
        }

    }

}
