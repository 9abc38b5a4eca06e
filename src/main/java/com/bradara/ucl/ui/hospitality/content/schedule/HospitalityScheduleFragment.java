/*
 * Shows the hospitality schedule: a let-in time, computed as kickoff minus openingHours, the
 * kickoff time, and a note stating closingHours as hours and minutes text. The data field is set
 * from the fragment's arguments by the generated builder's injectArguments, and the TextViews are
 * bound by the generated ViewBinding. When the view is created, initUI sets the header, then the
 * two times, then the note.
 */
package com.bradara.ucl.ui.hospitality.content.schedule;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.LanguageHelper;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.hospitality.content.BaseHospitalityContentFragment;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

@FragmentWithArgs
public class HospitalityScheduleFragment extends BaseHospitalityContentFragment {

    /**
     * Both initSchedule and initNoteText dereference this field without a check, so it must be
     * injected before the view is created.
     */
    @Arg(bundler = ParcelerArgsBundler.class) HospitalityScheduleContent data;

    @BindView(R.id.schedule_opening_time) TextView openingTextView;
    @BindView(R.id.schedule_kickoff_time) TextView kickOffTextView;
    @BindView(R.id.note_text) TextView noteTextView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hospitality_schedule, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();
    }

    private void initUI() {
        setHeaderTitleText(getString(R.string.hospitality_schedule_title));
        initSchedule();
        initNoteText();
    }

    private void initSchedule() {
        // HH:mm gives a 24-hour clock in the locale from LanguageHelper. Formatting uses the
        // default time zone, because no zone is set on the format.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", LanguageHelper.getLocale());

        // Example: openingHours 2.5 gives 2.5 × 3600 × 1000 = 9,000,000 ms, so a 20:45 kickoff
        // shows a let-in time of 18:15.
        Double letInDurationInMillis = data.getOpeningHours() * 3600 * 1000;
        // longValue drops any fractional millisecond before the result is subtracted from the
        // kickoff millis.
        Date letInDate = new Date(data.getKickOffTime() - letInDurationInMillis.longValue());

        openingTextView.setText(dateFormat.format(letInDate));
        kickOffTextView.setText(dateFormat.format(new Date(data.getKickOffTime())));
    }

    private void initNoteText() {
        String closingTime = getFormattedHoursFromDecimal(data.getClosingHours());
        // The formatted duration is placed into the closing-note string resource through
        // String.format.
        noteTextView.setText(String.format(getString(R.string.hospitality_schedule_closing_note), closingTime));
    }

    /**
     * For values like 2.5 returns the text for 2 hours followed by 30 minutes.
     * Supports also plurals by default.
     * @param hours hours time in double
     * @return the formated string
     */
    private String getFormattedHoursFromDecimal(double hours) {

        StringBuilder formattedHoursStringBuilder = new StringBuilder();

        // The cast truncates toward zero: 2.5 gives 2.
        int hoursOnly = (int) hours;
        // BigDecimal.valueOf works from the double's decimal string, so 2.5 − 2 is exactly 0.5 and
        // × 60 gives 30. intValue truncates: 1.26 gives 0.26 × 60 = 15.6, which becomes 15
        // minutes.
        int minutesOnly = BigDecimal.valueOf(hours).subtract(BigDecimal.valueOf(hoursOnly))
                .multiply(BigDecimal.valueOf(60)).intValue();

        // A part is omitted when it is zero or negative, so 0.0 hours returns an empty string and
        // 0.5 returns only the minutes text.
        boolean hasMinutes = minutesOnly > 0;
        boolean hasHours =  hoursOnly > 0;

        if (hasHours) {
            // The count is passed twice: once to pick the plural form and once to fill the
            // resource's placeholder.
            formattedHoursStringBuilder.append(getContext().getResources().getQuantityString(R.plurals.general_hours, hoursOnly, hoursOnly));
            // Each appended part is followed by a space, so any non-empty result ends with a
            // trailing space.
            formattedHoursStringBuilder.append(" ");
        }

        if (hasMinutes) {
            formattedHoursStringBuilder.append(getContext().getResources().getQuantityString(R.plurals.general_minutes, minutesOnly, minutesOnly));
            formattedHoursStringBuilder.append(" ");
        }

        return formattedHoursStringBuilder.toString();
    }

}
