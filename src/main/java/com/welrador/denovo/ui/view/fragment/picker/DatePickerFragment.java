/*
 * Shows a themed date-picker dialog that starts on an optional day passed in as arguments and does
 * not allow days after the current moment. newInstance packs a Date into year, month and day
 * arguments. onCreateDialog unpacks them, or falls back to today. onDateSet turns the chosen
 * fields back into a Date and hands it to the listener registered through setListener.
 */
package com.welrador.denovo.ui.view.fragment.picker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.welrador.denovo.R;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    /**
     * Argument keys written by newInstance and read by onCreateDialog; the month is Calendar's
     * zero-based month, so March is stored as 2.
     */
    public static final String ARGUMENT_KEY_YEAR = "com.welrador.denovo.year";
    public static final String ARGUMENT_KEY_MONTH = "com.welrador.denovo.month";
    public static final String ARGUMENT_KEY_DAY = "com.welrador.denovo.day";

    public interface IDatePickerListener {
        void onPickedDate(Date date);
    }

    /**
     * onDateSet calls this without a null check, so setListener must run before the user confirms
     * a date.
     */
    private IDatePickerListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();

        // -1 marks a missing value. If there are no arguments, or any one of the three is -1, all
        // three are replaced by today rather than mixing stored and current fields.
        int dayOfMonth = -1;
        int month = -1;
        int year = -1;
        boolean dateIncomplete = true;
        if (args != null) {
            year = args.getInt(ARGUMENT_KEY_YEAR, -1);
            month = args.getInt(ARGUMENT_KEY_MONTH, -1);
            dayOfMonth = args.getInt(ARGUMENT_KEY_DAY, -1);
            dateIncomplete = year == -1 || month == -1 || dayOfMonth == -1;
        }

        Calendar c = Calendar.getInstance();

        // Fall back to today when no complete date was passed in
        if (dateIncomplete) {
            year = c.get(Calendar.YEAR);
            month = c.get(Calendar.MONTH);
            dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                R.style.DatePickerDialogTheme,
                this, year, month, dayOfMonth);
        // Caps the picker at the current instant, so days after today cannot be chosen.
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Builds midnight in the default time zone of the chosen day; the month arrives
        // zero-based, which is what this constructor expects.
        Calendar c = new GregorianCalendar(year, month, day);
        listener.onPickedDate(c.getTime());
    }

    public void setListener(IDatePickerListener listener) {
        this.listener = listener;
    }

    public static DatePickerFragment newInstance(@Nullable Date date) {
        DatePickerFragment fragment = new DatePickerFragment();
        // A null date leaves the fragment without arguments, so the dialog opens on today.
        if (date != null) {
            Bundle arguments = new Bundle();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            arguments.putInt(DatePickerFragment.ARGUMENT_KEY_YEAR, calendar.get(Calendar.YEAR));
            arguments.putInt(DatePickerFragment.ARGUMENT_KEY_MONTH, calendar.get(Calendar.MONTH));
            arguments.putInt(DatePickerFragment.ARGUMENT_KEY_DAY, calendar.get(Calendar.DAY_OF_MONTH));
            fragment.setArguments(arguments);
        }
        return fragment;
    }
}
