/*
 * Holds shared Compose and Context helpers for screen brightness, finding the hosting Activity,
 * Coil image requests, orientation, color parsing and time formatting. ActivityEffect relies on
 * findActivity to unwrap the composition's Context. The two time formatters return placeholders
 * for out-of-range input instead of formatting it.
 */
package com.bradara.android.core.component.ui.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

import coil.request.ImageRequest

import com.bradara.android.core.helper.Constants
import com.bradara.android.core.helper.language.LanguageHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import kotlin.math.floor
import kotlin.time.Duration

@Composable
fun ActivityEffect(progress: Float?, alpha: Float) {
    val activity = LocalContext.current.findActivity()

    // Without an Activity there is no window to change, so nothing is set or restored.
    if (activity == null) return

    // Keyed on progress and alpha, so brightness is set on entry and again whenever either
    // value changes.
    DisposableEffect(progress, alpha) {
        val attributes = activity.window.attributes
        // The prior brightness is captured so onDispose can restore it when the effect leaves or
        // its keys change.
        val previous = attributes.screenBrightness
        // A non-null progress takes precedence; otherwise alpha becomes the brightness.
        attributes.screenBrightness = progress ?: alpha
        activity.window.attributes = attributes

        onDispose {
            attributes.screenBrightness = previous
            activity.window.attributes = attributes
        }
    }
}

/**
 * Walks the ContextWrapper chain through baseContext until an Activity is found, returning null
 * when the chain ends in a plain Context.
 */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

fun Context.createImageRequestBuilder() =
    ImageRequest.Builder(this).apply {
        bitmapConfig(Bitmap.Config.ARGB_8888)
        // Below API 28, hardware bitmaps are turned off for these requests.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            allowHardware(false)
        }
    }

/**
 * Returns true when the current configuration is in landscape orientation.
 */
@ReadOnlyComposable
@Composable
internal fun isLandscape(): Boolean {
    return LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
}

fun Color.Companion.parseComposeColor(colorString: String) = Color(android.graphics.Color.parseColor(colorString))

/**
 * Formats a duration in milliseconds to a string in the format "minutes:seconds" or "hours:minutes:seconds" if hours are available.
 */
fun Long.toDurationString(): String {
    return takeIf { this >= Duration.ZERO.inWholeMilliseconds }?.let {
        // For example, 3,725,000 ms gives 3725 s, which is 1 h, 2 min and 5 s, shown as "1:02:05".
        // 65,500 ms gives "1:05", and negative values give "--:--".
        val totalSeconds = floor(this / 1000.toDouble()).toInt()
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        if (hours > 0) {
            "%d:%02d:%02d".format(hours, minutes, seconds)
        } else {
            "%d:%02d".format(minutes, seconds)
        }
    } ?: "--:--"
}

/**
 * Zero or negative seconds give an empty string.
 */
fun Int.toMinutesSecondsString() =
    takeIf { it > 0 }?.let { formatMinutesSeconds(it) } ?: ""

private fun formatMinutesSeconds(seconds: Int): String {
    val dateFormat = SimpleDateFormat("mm:ss", LanguageHelper.getLocale())
    // UTC keeps the device's time-zone offset out of the formatted minutes and seconds; the mm:ss
    // pattern shows no hours.
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val date = Date(seconds * Constants.ONE_SECOND)
    return dateFormat.format(date)
}
