/*
 * Counts down to an event time, showing hours, minutes and seconds as two-digit text. The counter
 * layout is inflated into this view from every constructor. `setEventStart` cancels any running
 * timer, stores the target time and starts a `CountDownTimer` that rewrites the digits once per
 * second. `cancelCountDown` stops the timer and keeps the stored time, so `restoreCountdown` can
 * restart from the current clock. Text colour and subtitle setters only restyle the bound views.
 */
package com.bradara.ucl.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

import java.util.Calendar;

public class CounterView extends RelativeLayout {

    TextView hoursTxt;
    TextView minutesTxt;
    TextView secondsTxt;

    TextView colonOne;
    TextView colonTwo;

    TextView untilEvent;

    private CountDownTimer countDownTimer;
    /**
     * Boxed, so null means no event was ever set. `restoreCountdown` then passes null and
     * `setEventStart` does nothing.
     */
    private Long nextMatchTime;

    public CounterView(Context context) {
        super(context);
        initView();
    }

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        a_2.a(this);
    }

    private void initView() {
        inflate(getContext(), R.layout.counter, this);
    }

    public void setEventStart(Long validFrom) {
        if (validFrom != null) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            nextMatchTime = validFrom;

            Calendar calendarNow = Calendar.getInstance();
            Calendar eventStart = Calendar.getInstance();
            eventStart.setTimeInMillis(validFrom);

            // The duration is the target minus the current time. For a target already in the past
            // the duration is zero or less, and `CountDownTimer` goes straight to the empty
            // `onFinish` without a tick, so the digits keep their old text.
            countDownTimer = new CountDownTimer(eventStart.getTimeInMillis() - calendarNow.getTimeInMillis(), 1000) {

                @SuppressLint("SetTextI18n")
                @Override
                public void onTick(long millisUntilFinished) {
                    if (millisUntilFinished < 0) {
                        millisUntilFinished = 0;
                    }

                    // Each unit is the total in that unit minus the larger units. For 93,784,000
                    // ms: days 1, hours 26 - 24 = 2, minutes 1563 - 120 - 1440 = 3, seconds 93784
                    // - 180 - 7200 - 86400 = 4, shown as 02 03 04. Whole days are not displayed.
                    int days = (int) (millisUntilFinished / (DateUtils.DAY_IN_MILLIS));
                    int hours = (int) (millisUntilFinished / (DateUtils.HOUR_IN_MILLIS) - days * 24);
                    int minutes = (int) (millisUntilFinished / (DateUtils.MINUTE_IN_MILLIS) - hours * 60 - days * 24 * 60);
                    int seconds = (int) (millisUntilFinished / (DateUtils.SECOND_IN_MILLIS) - minutes * 60 - hours * 60 * 60 - days * 24 * 60 * 60);

                    int hoursTensValue = hours / 10;
                    int minutesTensValue = minutes / 10;
                    int secondsTensValue = seconds / 10;

                    // The tens digit and remainder are written separately to force two digits,
                    // e.g. 7 becomes "0" + "7" = "07". Hours stay below 24 after the day split, so
                    // they never need three digits.
                    hoursTxt.setText(Integer.toString(hoursTensValue) + Integer.toString(hours - hoursTensValue * 10));
                    minutesTxt.setText(Integer.toString(minutesTensValue) + Integer.toString(minutes - minutesTensValue * 10));
                    secondsTxt.setText(Integer.toString(secondsTensValue) + Integer.toString(seconds - secondsTensValue * 10));
                }

                @Override
                public void onFinish() {
                }

            };

            countDownTimer.start();
        }
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void restoreCountdown() {
        // Recomputes the duration from the current clock, so time spent cancelled is not counted
        // again.
        setEventStart(nextMatchTime);
    }

    /**
     * The subtitle is left out here and keeps its own colour through `setSubTitleTextColor`.
     */
    public void setTextColor(int color) {
        hoursTxt.setTextColor(color);
        minutesTxt.setTextColor(color);
        secondsTxt.setTextColor(color);
        colonOne.setTextColor(color);
        colonTwo.setTextColor(color);
    }

    public void setSubTitle(String subTitle) {
        untilEvent.setText(subTitle);
    }

    public void setSubTitleTextColor(int color) {
        untilEvent.setTextColor(color);
    }
}
