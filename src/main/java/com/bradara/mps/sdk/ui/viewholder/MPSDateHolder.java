/*
 * Holds a date-of-birth field whose text is the only store of its value. Tapping the field hides
 * the soft keyboard and opens a date picker set to the date in the text, or to today. The picked
 * date is written back as text, and getInputValue parses that text into a Date with the yyyy/MM/dd
 * pattern. setInputValue, the picker and getInputValue therefore all meet through the field text.
 */
package com.bradara.mps.sdk.ui.viewholder;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.bradara.mps.sdk.R;
import com.bradara.mps.sdk.ui.utils.MPSUIUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MPSDateHolder implements DatePickerDialog.OnDateSetListener, MPSInputDataHolder {
    private static final String DATE_FORMAT = "yyyy/MM/dd";
    private static final String SEPARATOR = "/";
    private static final int UNIT = 1;

    private EditText contentEditText;
    private TextView labelTextView;
    private Context context;
    private SimpleDateFormat dateFormat;

    public MPSDateHolder(ViewGroup root) {
        this.context = root.getContext();
        this.contentEditText = (EditText) root.findViewById(R.id.et_text_input);
        this.labelTextView = (TextView) root.findViewById(R.id.tv_label);
        // One format in the default locale serves both formatting in setInputValue and parsing in
        // getInputValue.
        this.dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
    }

    @Override
    public void configure() {
        contentEditText.setHint(getEditTextHint());
        labelTextView.setText(getEditTextLabel());
        // The click listener is attached in configure, so the picker only opens once configure has
        // run.
        contentEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MPSDateHolder.this.showDateDialog(view);
            }
        });

        Drawable newdrawable = MPSUIUtil.getTintedDrawable(
                context,
                R.drawable.abc_spinner_mtrl_am_alpha,
                R.color.mps_sdk_spinner_drop_down_color);
        contentEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, newdrawable, null);
    }

    @Override
    public Date getInputValue() {
        Date date = null;
        try {
            // Text that does not parse, such as an empty field showing only its hint, is logged
            // and yields null instead of an exception.
            date = dateFormat.parse(contentEditText.getText().toString());
        } catch (ParseException e) {
            Log.e(MPSDateHolder.class.getName(), e.getMessage(), e);
        }
        return date;
    }

    public void setInputValue(Date date)
    {
        // A null date leaves the current text as it is.
        if(date != null) {
            contentEditText.setText(dateFormat.format(date));
        }
    }

    @Override
    public void setId(int index) {
        contentEditText.setId(index);
        labelTextView.setId(index + 1);
    }

    private int getEditTextHint() {
        return R.string.mps_sdk_label_default_spinner_item;
    }

    private int getEditTextLabel() {
        return R.string.mps_sdk_label_date_of_birth;
    }

    /**
     * Date picker dialog for input value
     * @param view the clicked view
     */
    private void showDateDialog(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        // The keyboard is hidden and focus dropped before the picker opens, since the picker, not
        // typing, sets this field.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();

        Calendar calendar = Calendar.getInstance();
        // Without a parsable date, the picker opens on the current date from
        // Calendar.getInstance().
        if(getInputValue() != null) {
            calendar.setTime(getInputValue());
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar counts months from 0 for January, the same base DatePickerDialog takes, so no
        // adjustment is needed here.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(context, this, year, month, day);

        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // The picker's month is zero-based, so UNIT adds one: picking March 5, 2020 gives year
        // 2020, month 2, day 5 and the text "2020/3/5", with no zero padding.
        contentEditText.setText(
                Integer.toString(year) +
                SEPARATOR +
                Integer.toString(month + UNIT) +
                SEPARATOR +
                Integer.toString(day));
    }

}
