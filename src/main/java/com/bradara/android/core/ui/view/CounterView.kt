package com.bradara.android.core.ui.view

import android.widget.RelativeLayout
import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.android.core.databinding.MediaCounterViewRippleBinding
import com.bradara.feature.core.utils.date.DateTimeHelper

/**
 * Counter digits and their unit label share one color, while the subtitle is colored separately
 * through setSubTitleTextColor.
 */
@StabilityInferred(parameters = 0)
class CounterView protected constructor() : RelativeLayout(null),
    DateTimeHelper.CounterViewInterface {
    private lateinit var binding: MediaCounterViewRippleBinding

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
