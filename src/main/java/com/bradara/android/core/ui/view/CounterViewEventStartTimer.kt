/*
 * Shows the time left before an event in the counter binding on every tick of a CountDownTimer. It
 * splits the remaining milliseconds into days, hours, minutes and seconds, and the largest nonzero
 * unit picks one of four layouts. Above an hour it shows an hours-or-days layout, under an hour
 * minutes:seconds, and under a minute 00:seconds. At zero it hides the subtitle and clears both
 * texts, and onFinish adds nothing after the last tick.
 */
package com.bradara.android.core.ui.view

import android.os.CountDownTimer
import android.view.View
import com.bradara.android.core.R
import com.bradara.android.core.databinding.MediaCounterViewRippleBinding
import com.bradara.android.core.helper.Constants

class CounterViewEventStartTimer(
    private val view: MediaCounterViewRippleBinding,
    inFuture: Long,
    countDownInterval: Long
) : CountDownTimer(inFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        var millisUntilFinished = millisUntilFinished
        // CounterView passes the event start minus the current time, so a start already in the
        // past gives a negative value; it is clamped to zero and falls through to the cleared
        // branch.
        if (millisUntilFinished < 0) {
            millisUntilFinished = 0
        }
        // Divisors are one day, one hour, one minute and one second in milliseconds
        val days = (millisUntilFinished / Constants.ONE_DAY).toInt()
        // Each unit subtracts the larger units already taken out. For example, 93,784,000 ms gives
        // days 1, hours 26 - 24 = 2, minutes 1563 - 120 - 1440 = 3 and seconds 93784 - 180 - 7200
        // - 86400 = 4.
        val hours =
            (millisUntilFinished / Constants.ONE_HOUR).toInt() - days * 24
        val minutes =
            (millisUntilFinished / Constants.ONE_MINUTE).toInt() - hours * 60 - days * 24 * 60
        val seconds =
            ((millisUntilFinished / Constants.ONE_SECOND).toInt()
                    - minutes * 60 - hours * 60 * 60 - days * 24 * 60 * 60)
        // With no days, 2 h 7 min splits into the digits 0, 2, 0 and 7 and shows "02:07" with the
        // hours label. Once days are nonzero, the days label is used instead.
        if (days > 0 || hours > 0) {
            val fstLeft = hours / 10
            val secLeft = hours - fstLeft * 10
            val fstRight = minutes / 10
            val secRight = minutes - fstRight * 10
            view.subtitle.setVisibility(View.VISIBLE)
            view.subtitle.setText(R.string.counter_view_subtitle)
            view.counterText.setText(
                (if ((days == 0)) "" + fstLeft else Integer.toString(days)) + secLeft + ":" + fstRight + secRight)
            view.counterLabel.setText((if ((days == 0)) R.string.counter_view_hours else R.string.counter_view_days))
        } else if (minutes > 0) {
            // For example, 5 min 9 s shows "05:09" with the minutes label; the seconds come from
            // the same split as above.
            val min = minutes
            val fstLeft: Int = min / 10
            val secLeft: Int = min - fstLeft * 10
            val sec = seconds
            val fstRight: Int = sec / 10
            val secRight: Int = sec - fstRight * 10
            view.subtitle.setVisibility(View.VISIBLE)
            view.subtitle.setText(R.string.counter_view_subtitle)
            view.counterText.setText(fstLeft.toString() + "" + secLeft + ":" + fstRight + secRight)
            view.counterLabel.setText(R.string.counter_view_min)
        } else if (seconds > 0) {
            // Only the seconds are padded to two digits, so 42 s shows "00:42".
            val sec = seconds
            val fstLeft: Int = sec / 10
            val secLeft: Int = sec - fstLeft * 10
            view.subtitle.setVisibility(View.VISIBLE)
            view.subtitle.setText(R.string.counter_view_subtitle)
            view.counterText.setText("00:" + fstLeft + secLeft)
            view.counterLabel.setText(R.string.counter_view_sec)
        } else {
            // Zero time left removes the subtitle from layout with GONE rather than just hiding
            // it, and blanks the counter.
            view.subtitle.setVisibility(View.GONE)
            view.counterText.setText("")
            view.counterLabel.setText("")
        }
    }

    override fun onFinish() {
    }
}
