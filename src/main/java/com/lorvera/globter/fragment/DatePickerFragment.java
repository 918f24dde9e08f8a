/*
 * Shows a spinner-styled date picker dialog and passes the chosen date to the OnDateSetListener
 * given to the constructor. The picker starts on the given date, or on today when none is given,
 * and its latest selectable day is the same day thirteen years back. On O and above, the dialog
 * title shows the current selection as "dd MMM yyyy" and updates as the picker moves. The listener
 * lives only in a field, so when the system rebuilds the fragment through the empty constructor,
 * onCreate closes it.
 */
package com.lorvera.globter.fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.lorvera.globter.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerFragment extends DialogFragment implements DatePicker.OnDateChangedListener {

    /**
     * -1 means no initial date was given; month is zero-based, as in Calendar and
     * DatePickerDialog.
     */
    private int year = -1, month = -1, day = -1;

    private DatePickerDialog datePickerDialog;

    private DatePickerDialog.OnDateSetListener dateSetListener;

    public DatePickerFragment() {
        // default constructor
    }

    public DatePickerFragment(DatePickerDialog.OnDateSetListener dateSetListener) {
        this.dateSetListener = dateSetListener;
    }

    public DatePickerFragment(DatePickerDialog.OnDateSetListener dateSetListener, int year, int month, int day) {
        this.dateSetListener = dateSetListener;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Converts "d-M-yyyy" text into "dd MMM yyyy" in the default locale. For example, "5-3-" plus
     * a year becomes "05 Mar" plus that year in English. On a parse failure, the input is returned
     * unchanged.
     */
    private String getDate(String str) {
        String strFormatedDate = str;
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date date = null;
        try {
            date = format.parse(str);
            format = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            strFormatedDate = format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return strFormatedDate;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (after a rotation, say) through the empty constructor, the picker
        // has no listener to hand a date to, so it closes rather than drop the chosen date.
        if (dateSetListener == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar calendar = Calendar.getInstance();
        // Only year is checked: when it is -1, all three fields are filled from today.
        if (year == -1) {
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }

        datePickerDialog = new DatePickerDialog(getActivity(), R.style.MySpinnerDatePickerStyle, dateSetListener, year, month, day);
        // The Calendar is shifted back thirteen years only after it has supplied the default date,
        // so the max date is today's day and month thirteen years earlier.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR)-13);
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        // On Oreo and above, show the selected date in the dialog title and keep it updated
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The picker's month is zero-based, so 1 is added to build the d-M-yyyy text that
            // getDate expects; day 5 with month 2 gives "5-3-" plus the year.
            String finalDate =  String.valueOf(day).concat("-").concat(String.valueOf(month + 1)).concat("-").concat(String.valueOf(year));
            datePickerDialog.setTitle(getDate(finalDate));
            datePickerDialog.getDatePicker().setOnDateChangedListener(this);
        }
        return datePickerDialog;
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int y, int m, int d) {
        // Repeats the title conversion for each change, adding 1 to the picker's zero-based month
        // m.
        String finalDate =  String.valueOf(String.valueOf(d)).concat("-").concat(String.valueOf(m + 1)).concat("-").concat(String.valueOf(y));
        datePickerDialog.setTitle(getDate(finalDate));
    }
}
