package com.bradara.feature.core.utils

import android.content.res.Resources
import kotlin.math.roundToInt

/** A length in dp as pixels of the device's screen. */
fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
