package com.bradara.gaminghub.eurofantasy.framework.ui.common

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** This many density-independent pixels in pixels of the device's screen. */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/** This many pixels of the device's screen in density-independent pixels. */
val Int.toDp: Dp
    get() = (this / Resources.getSystem().displayMetrics.density).dp

/** This many density-independent pixels in pixels of the device's screen. */
val Float.px: Float
    get() = this * Resources.getSystem().displayMetrics.density
