package com.bradara.android.core.ui.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.android.core.databinding.MediaCounterViewRippleBinding
import com.bradara.android.core.helper.Constants
import com.bradara.feature.core.utils.date.DateTimeHelper

/**
 * Counter digits and their unit label share one color, while the subtitle is colored separately
 * through setSubTitleTextColor.
 */
@StabilityInferred(parameters = 0)
class CounterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs),
    DateTimeHelper.CounterViewInterface {
    private val binding: MediaCounterViewRippleBinding = MediaCounterViewRippleBinding.inflate(LayoutInflater.from(context), this)

    private var timer: CountDownTimer? = null

    private var eventStart: Long? = null

    /**
     * Counts down each second to the event's start; a new start replaces the running countdown.
     */
    override fun setEventStart(eventStart: Long) {
        this.eventStart = eventStart
        timer?.cancel()
        timer = CounterViewEventStartTimer(binding, eventStart - System.currentTimeMillis(), Constants.ONE_SECOND).start()
    }

    /** Counts down again to the last event start given, after cancelCountDown. */
    fun restoreCountdown() {
        eventStart?.let { setEventStart(it) }
    }

    /** Stops the countdown; the event start is kept for restoreCountdown. */
    fun cancelCountDown() {
        timer?.cancel()
        timer = null
    }

    fun setSubTitle(subtitle: String?) {
        binding.subtitle.setText(subtitle)
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.counterText.setTextColor(color)
        binding.counterLabel.setTextColor(color)
    }

    fun setSubTitleTextColor(@ColorInt color: Int) {
        binding.subtitle.setTextColor(color)
    }
}
