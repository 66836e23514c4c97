/*
 * A form field that lets the user pick one entry from a map of keys to display labels. The model
 * holds the map and three flags (title header, clear icon, hint row), and the Builder fills them
 * with defaults. FieldView turns the map into a list of rows, with a hint row at position 0 when
 * hasHint is on, and hands that list to its inner adapter. It then selects the row whose key
 * matches the model's data. From then on it turns the spinner's selection events into data
 * changes, validation and a call to the update listener.
 */
package com.welrador.denovo.ui.view.field;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.model.formater.IListFieldFormatter;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseSpinner;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;
import com.welrador.denovo.ui.view.IUpdatedFieldListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SpinnerFieldViewModel extends BaseFieldViewModel {

    /**
     * Shared by all instances of this field type and reports its layout resource id.
     */
    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {
        @Override
        public int resourceLayoutId() {
            return R.layout.field_spinner_with_header;
        }
    };

    /**
     * Maps each stored data value to the label shown for it. The Builder's default is an empty
     * TreeMap, so its entries are iterated in key order unless another map is supplied.
     */
    private Map<Object, String> possibleValues;
    private boolean hasHeader;
    private boolean hasClear;
    private boolean hasHint;

    private IUpdatedFieldListener<SpinnerFieldViewModel> updatedFieldListener;

    protected SpinnerFieldViewModel(Builder builder) {
        super(builder);
        this.possibleValues = builder.possibleValues;
        this.hasHeader = builder.hasHeader;
        this.hasClear = builder.hasClear;
        this.updatedFieldListener = builder.updatedFieldListener;
        this.hasHint = builder.hasHint;

        // A formatter that implements IListFieldFormatter gets the same map so it can turn a data
        // key into its label.
        if (this.formatter != null && this.formatter instanceof IListFieldFormatter) {
            ((IListFieldFormatter) this.formatter).setPossibleValues(this.possibleValues);
        }
    }

    /**
     * Returns an empty string when there is no data. For a standard map, it returns null when the
     * data key is not in the map, for example after setPossibleValues with a map that lacks it.
     */
    public String valueText() {
        if (hasData()) {
            return possibleValues().get(data());
        }
        return "";
    }

    public Map<Object, String> possibleValues() {
        return possibleValues;
    }

    /**
     * Only the model and its formatter change here. Rows already handed to a FieldView's adapter
     * stay as they are until initializeViewModel builds them again.
     */
    public void setPossibleValues(Map<Object, String> possibleValues) {
        this.possibleValues = possibleValues;

        if (this.formatter instanceof IListFieldFormatter) {
            ((IListFieldFormatter) this.formatter).setPossibleValues(this.possibleValues);
        }
    }

    /**
     * The spinner's selection events arrive in this view itself, which turns them into changes to
     * fieldViewModel.
     */
    public static class FieldView extends AbstractFieldView<SpinnerFieldViewModel> implements AdapterView.OnItemSelectedListener {

        @BindView(R.id.spnValue) BaseSpinner spinner;
        @BindView(R.id.tvTitle) BaseTextView tvTitle;
        @BindView(R.id.imgClear) BaseImageView imgClear;
        @BindView(R.id.tvError) BaseTextView tvError;

        private ListFieldSpinnerAdapter adapter;
        private Context context;


        public FieldView(Context context) {
            super(context);
        }

        public FieldView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public FieldView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        public FieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        protected void initializeUI(Context context) {
            // Inflates the layout into this view and fills the four @BindView fields.
            // initializeViewModel relies on those fields being non-null.
            ButterKnife.bind(inflate(context, R.layout.view_field_spinner_with_header, this));
        }

        @Override
        protected void initializeViewModel() {
            // A new adapter is built on every call. The selection listener is cleared while items
            // and the selected row are set up, and is attached again only at the end.
            adapter = new ListFieldSpinnerAdapter(getContext(), fieldViewModel.hasHint);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(null);

            spinner.setEnabled(fieldViewModel.enabled);

            if (fieldViewModel.hasHeader) {
                // The title shows only once a value is chosen. INVISIBLE keeps its space, so the
                // layout does not shift when it appears.
                tvTitle.setVisibility(fieldViewModel.hasData() ? View.VISIBLE: View.INVISIBLE);
                tvTitle.setText(fieldViewModel.title());
            }
            else {
                tvTitle.setVisibility(View.INVISIBLE);
            }

            if (fieldViewModel.hasClear) {
                // The clear icon uses GONE, so it takes no space while there is nothing to clear.
                imgClear.setVisibility(fieldViewModel.hasData() ? View.VISIBLE: View.GONE);
                imgClear.setOnClickListener(v -> clearField());
            }
            else {
                imgClear.setVisibility(View.GONE);
                imgClear.setOnClickListener(null);
            }


            Map<Object, String> items = fieldViewModel.possibleValues();
            ArrayList<ListFilterItem> listItems = new ArrayList<>();
            if (fieldViewModel.hasHint) {
                // The hint row's key is a fresh Object, which equals only itself and so matches no
                // data value. Its label is the field title, and it occupies position 0, which is
                // the position that onItemSelected and the adapter treat as the hint.
                listItems.add(new ListFilterItem(new Object(), fieldViewModel.title()));
            }

            // Rows follow the map's iteration order, so with the default TreeMap they appear
            // sorted by key.
            for (Map.Entry<Object, String> item: items.entrySet()) {
                listItems.add(new ListFilterItem(item.getKey(), item.getValue()));
            }

            adapter.setItems(listItems);

            if (!fieldViewModel.hasData()) {
                Log.d("FieldViewModel", "Has not data; Show hint. Field: " + fieldViewModel.toString());
                showHint();
            }
            else {
                // The search starts at index 1. When a hint is present, index 0 is the hint row,
                // whose key cannot match.
                int i = 0;
                for (ListFilterItem v: listItems) {
                    if (i > 0) {
                        // Keys are first compared with equals, and the first match is selected and
                        // ends the search.
                        if (v.key().equals(fieldViewModel.data())) {
                            Log.d("FieldViewModel", String.format("Found item with in position: %d; Field: " + fieldViewModel.toString(), i));
                            spinner.setSelection(i);
                            break;
                        }
                        else if (v.key() instanceof String) {
                            if (((String) v.key()).equalsIgnoreCase((String) fieldViewModel.data())) {
                                Log.d("FieldViewModel", String.format("Found item (key-string) with in position: %d; Field: " + fieldViewModel.toString(), i));
                                spinner.setSelection(i);
                                break;
                            }
                        }
                    }
                    i++;
                }
            }
            // From here on, selections the spinner reports reach onItemSelected.
            spinner.setOnItemSelectedListener(this);
        }

        @Override
        public void setErrorMessage(String errorMessage) {
            // A null message clears and hides the error with INVISIBLE, which keeps its space. An
            // empty string leaves the row visible but blank.
            if (errorMessage != null) {
                this.tvError.setText(errorMessage);
                this.tvError.setVisibility(View.VISIBLE);
            }
            else {
                this.tvError.setText("");
                this.tvError.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Sets data to null, moves the spinner to row 0 and hides the header and clear icon. It
         * does not validate or notify anyone itself. When the clear icon is tapped while row 3 is
         * selected, showHint selects row 0. The spinner then reports position 0 to onItemSelected,
         * which, with a hint present, runs clearField again and then validates and notifies.
         */
        private void clearField() {
            fieldViewModel.setData(null);
            showHint();
            imgClear.setVisibility(View.GONE);
            tvTitle.setVisibility(View.INVISIBLE);
        }

        /**
         * Position 0 is the hint row when hasHint is set. Without a hint this selects the first
         * real entry and leaves data unchanged. Already at 0 nothing is selected again, so no
         * second onItemSelected arrives.
         */
        private void showHint() {
            if (spinner.getSelectedItemPosition() != 0) spinner.setSelection(0);
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            Log.d("FieldViewModel", String.format("On item selected: %d position", position));
            // Position 0 means "clear" only when a hint row exists. Without one it is an ordinary
            // entry handled below.
            if (position == 0 && fieldViewModel.hasHint) {
                Log.d("FieldViewModel", "Clear field");
                clearField();
            }
            else {
                // The row's key, not its label, is stored as data, so data always holds a map key.
                ListFilterItem selectedLFItem = (ListFilterItem) adapter.getItem(position);
                Log.d("FieldViewModel", String.format("On item selected: %s", selectedLFItem.toString()));
                fieldViewModel.setData(selectedLFItem.key());
                if (fieldViewModel.hasClear) {
                    imgClear.setVisibility(View.VISIBLE);
                }
                if (fieldViewModel.hasHeader) {
                    tvTitle.setVisibility(View.VISIBLE);
                }
            }

            // Validation runs after every reported selection, before the update listener sees the
            // model.
            validate();

            if (fieldViewModel.updatedFieldListener != null) {
                fieldViewModel.updatedFieldListener.onUpdatedField(this.fieldViewModel);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // nothing
        }


        /**
         * Supplies rows to the spinner, with separate layouts for the hint row and for other rows,
         * in both the closed view and the drop-down. The integer tags record which layout a view
         * was inflated from.
         */
        private class ListFieldSpinnerAdapter extends BaseAdapter {

            private final static int TAG_ITEM = 1;
            private final static int TAG_HINT = 2;
            private final static int TAG_DROPDOWN_ITEM = 3;
            private final static int TAG_DROPDOWN_HINT = 4;

            private final Context context;
            private List<ListFilterItem> items;
            private final LayoutInflater layoutInflater;
            private boolean hasHint = true;

            public ListFieldSpinnerAdapter(Context context, List<ListFilterItem> items, boolean hasHint) {
                this.context = context;
                this.items = items;
                layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                this.hasHint = hasHint;
            }

            public ListFieldSpinnerAdapter(Context context, boolean hasHint) {
                this(context, new ArrayList<ListFilterItem>(), hasHint);
            }

            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                // Every row reports id 0, so the id passed to onItemSelected carries no meaning
                // and the position is used instead.
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (position == 0 && hasHint) {
                    // A recycled view is reused only when its tag names the same layout; otherwise
                    // a fresh one is inflated. For example, a hint view offered for row 2 is
                    // discarded.
                    if (convertView == null || (((int) convertView.getTag()) != TAG_HINT)) {
                        convertView = layoutInflater.inflate(R.layout.item_list_filter_hint, null);
                        convertView.setTag(TAG_HINT);
                    }
                }
                else {
                    if (convertView == null || (((int) convertView.getTag()) != TAG_ITEM)) {
                        convertView = layoutInflater.inflate(R.layout.item_list_filter, null);
                        convertView.setTag(TAG_ITEM);
                    }
                }

                // Each of the four row layouts must contain a TextView with id lblValue.
                TextView text = (TextView) convertView.findViewById(R.id.lblValue);
                ListFilterItem item = items.get(position);

                text.setText(item.value());

                return convertView;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                if (position == 0 && hasHint) {
                    // Same reuse rule as getView, but with the drop-down layouts and their own
                    // tags.
                    if (convertView == null || (((int) convertView.getTag()) != TAG_DROPDOWN_HINT)) {
                        convertView = layoutInflater.inflate(R.layout.item_dropdown_list_filter_hint, null);
                        convertView.setTag(TAG_DROPDOWN_HINT);
                    }
                }
                else {
                    if (convertView == null || (((int) convertView.getTag()) != TAG_DROPDOWN_ITEM)) {
                        convertView = layoutInflater.inflate(R.layout.item_dropdown_list_filter, null);
                        convertView.setTag(TAG_DROPDOWN_ITEM);
                    }
                }

                TextView text = (TextView) convertView.findViewById(R.id.lblValue);
                ListFilterItem item = items.get(position);

                text.setText(item.value());

                return convertView;
            }


            /**
             * Keeps the given list rather than a copy, then tells the spinner to refresh its rows.
             */
            public void setItems(List<ListFilterItem> items) {
                this.items = items;
                notifyDataSetChanged();
            }
        }

        /**
         * Pairs a key with its label. As a non-static inner class, each instance is tied to an
         * enclosing FieldView.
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
                return "ListFilterItem{" +
                        "key=" + key +
                        ", value='" + value + '\'' +
                        '}';
            }
        }
    }

    /**
     * Defaults are header on, hint on, clear icon off and an empty TreeMap. The map passed to
     * possibleValues must not be null, because initializeViewModel iterates over it.
     */
    public static class Builder extends BaseFieldViewModel.Builder<Builder> {

        private Map<Object, String> possibleValues = new TreeMap<>();
        private boolean hasHeader = true;
        private boolean hasClear = false;
        private boolean hasHint = true;
        private IUpdatedFieldListener<SpinnerFieldViewModel> updatedFieldListener;

        public Builder hasHint(boolean hasHint) {
            this.hasHint = hasHint;
            return this;
        }

        public Builder hasHeader(boolean hasHeader) {
            this.hasHeader = hasHeader;
            return this;
        }

        public Builder hasClear(boolean hasClear) {
            this.hasClear = hasClear;
            return this;
        }

        public Builder possibleValues(Map<Object, String> possibleValues) {
            this.possibleValues = possibleValues;
            return this;
        }

        public Builder updatedFieldListener(IUpdatedFieldListener<SpinnerFieldViewModel> updatedFieldListener) {
            this.updatedFieldListener = updatedFieldListener;
            return this;
        }

        @Override
        public SpinnerFieldViewModel build() {
            return new SpinnerFieldViewModel(this);
        }
    }
}
