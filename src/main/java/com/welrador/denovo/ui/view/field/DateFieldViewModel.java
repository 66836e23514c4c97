/*
 * Builds and binds a date row whose data is a Date. On each bind, and after each pick or clear,
 * showValue redraws the text, clear button and title, and validate reruns the model's validators;
 * the error line appears only when the model is set to show errors. A tap on the title or value
 * opens a picker preset to the stored date or today. The chosen day goes through setData, so the
 * model rechecks its validity before the view validates again. The fragment manager decides
 * whether the picker is a DialogFragment or a plain dialog.
 */
package com.welrador.denovo.ui.view.field;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.BaseImageView;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.IFieldTypeAdapter;
import com.welrador.denovo.utils.StringUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * A date field: data is a Date, shown through the formatter (e.g. a DateFieldFormatter). A tap
 * opens a date picker (as a dialog fragment when a fragment manager is given); the picked day is
 * stored at midnight. With hasClear a button empties the field.
 */
public class DateFieldViewModel extends BaseFieldViewModel {

    /**
     * Row layout that the list adapter uses for date fields.
     */
    public static IFieldTypeAdapter fieldTypeAdapter = new IFieldTypeAdapter() {
        @Override
        public int resourceLayoutId() {
            return R.layout.field_date;
        }
    };

    /**
     * The builder defaults hasHeader to true, which keeps the title above a set date; hasClear
     * defaults to false.
     */
    private boolean hasHeader;
    private boolean hasClear;
    /**
     * Optional; when it is null, showPicker builds a plain DatePickerDialog on the view's context
     * instead.
     */
    private FragmentManager fragmentManager;

    protected DateFieldViewModel(Builder builder) {
        super(builder);
        this.hasHeader = builder.hasHeader;
        this.hasClear = builder.hasClear;
        this.fragmentManager = builder.fragmentManager;
    }

    public static class FieldView extends AbstractFieldView<DateFieldViewModel> {

        BaseTextView tvTitle;
        BaseTextView tvValue;
        BaseImageView imgClear;
        BaseTextView tvError;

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
            View view = inflate(context, R.layout.view_field_date, this);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvValue = view.findViewById(R.id.tvValue);
            imgClear = view.findViewById(R.id.imgClear);
            tvError = view.findViewById(R.id.tvError);

            // Both the title and the value open the picker; taps on an unbound or disabled row are
            // ignored.
            OnClickListener pick = v -> {
                if (fieldViewModel != null && fieldViewModel.enabled) showPicker();
            };
            tvTitle.setOnClickListener(pick);
            tvValue.setOnClickListener(pick);
            imgClear.setOnClickListener(v -> {
                if (fieldViewModel == null || !fieldViewModel.enabled) return;
                // clear() sets data to null through setData, which rechecks isValid. validate then
                // runs the validators with this view, so a failing validator can show its message
                // here.
                fieldViewModel.clear();
                showValue();
                validate();
            });
        }

        @Override
        protected void initializeViewModel() {
            // The text is drawn first; validate then either shows the first failing validator's
            // message or hides the error line.
            showValue();
            validate();
        }

        /**
         * No date shows the title as a hint; a date shows its text, with the title above it when
         * the field has a header.
         */
        private void showValue() {
            tvTitle.setText(fieldViewModel.title());
            // hasData treats empty text as no data; for a Date it is false only for null.
            if (fieldViewModel.hasData()) {
                tvValue.setText(fieldViewModel.value());
                tvValue.setTextColor(ContextCompat.getColor(getContext(), R.color.colorText));
                tvTitle.setVisibility(fieldViewModel.hasHeader ? VISIBLE : GONE);
            } else {
                // With no date, the title serves as a hint in the hint colour, so the separate
                // title line is hidden to avoid showing it twice.
                tvValue.setText(fieldViewModel.title());
                tvValue.setTextColor(ContextCompat.getColor(getContext(), R.color.colorHint));
                tvTitle.setVisibility(GONE);
            }
            // The clear button appears only when it is allowed and there is a date to clear.
            imgClear.setVisibility(fieldViewModel.hasClear && fieldViewModel.hasData() ? VISIBLE : GONE);
        }

        private void showPicker() {
            Calendar calendar = Calendar.getInstance();
            // Without a stored Date, the picker opens on today's date from Calendar.getInstance().
            if (fieldViewModel.data() instanceof Date) {
                calendar.setTime((Date) fieldViewModel.data());
            }
            DatePickerDialog.OnDateSetListener listener = (picker, year, month, day) -> {
                Calendar picked = Calendar.getInstance();
                // clear() drops the current time, so set(year, month, day) gives midnight of the
                // picked day in the default time zone. month is zero-based, so 0 is January.
                picked.clear();
                picked.set(year, month, day);
                // setData rechecks validity in the model before the view redraws and validates.
                fieldViewModel.setData(picked.getTime());
                showValue();
                validate();
            };
            if (fieldViewModel.fragmentManager != null) {
                // The calendar and listener go into plain fields rather than arguments, so only
                // this instance holds them.
                DatePickerFragment fragment = new DatePickerFragment();
                fragment.calendar = calendar;
                fragment.listener = listener;
                fragment.show(fieldViewModel.fragmentManager, "DateFieldPicker");
            } else {
                new DatePickerDialog(getContext(), listener, calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        }

        @Override
        public void setErrorMessage(String errorMessage) {
            // A null or empty message hides the line; validate passes null when every validator
            // passes.
            if (StringUtils.isEmptyOrNull(errorMessage)) {
                tvError.setText("");
                tvError.setVisibility(GONE);
            } else {
                tvError.setText(errorMessage);
                tvError.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Hosts the date picker dialog. After a re-creation by the system it has no field to answer
     * to, so it closes.
     */
    public static class DatePickerFragment extends DialogFragment {
        Calendar calendar;
        DatePickerDialog.OnDateSetListener listener;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // calendar is null in this case too, so it is set to today only so that the dialog can
            // still be built while the dismissal takes effect.
            if (listener == null) {
                dismissAllowingStateLoss();
                calendar = Calendar.getInstance();
            }
            // The year, month and day come from the calendar, so the dialog opens on the stored
            // date or on today.
            return new DatePickerDialog(requireContext(), listener, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    public static class Builder extends BaseFieldViewModel.Builder<Builder> {
        private boolean hasHeader = true;
        private boolean hasClear;
        private FragmentManager fragmentManager;

        public Builder hasHeader(boolean hasHeader) {
            this.hasHeader = hasHeader;
            return this;
        }

        public Builder hasClear(boolean hasClear) {
            this.hasClear = hasClear;
            return this;
        }

        public Builder fragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            return this;
        }

        @Override
        public DateFieldViewModel build() {
            return new DateFieldViewModel(this);
        }
    }
}
