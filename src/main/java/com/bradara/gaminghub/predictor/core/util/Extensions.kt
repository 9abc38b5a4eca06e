/*
 * Standalone helpers for URL parameter encoding, lenient enum lookup, date parsing and formatting,
 * text sharing, endpoint template filling, member count labels, keyboard padding, and color or
 * brush building. They keep no shared state. The date checks build on parseDate, isEnum forwards
 * to ofEnum, and the endpoint and padding helpers read settings from Framework.
 */
package com.bradara.gaminghub.predictor.core.util

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.format.DateUtils
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.isUnspecified
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.predictor.core.Framework
import com.bradara.gaminghub.predictor.core.R
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Encode a parameter
 * @param param     Content to be encoded
 * @return Encoded content
 */
fun encodeParam(param: String?): String = URLEncoder.encode(param ?: "", Charsets.UTF_8.name())

/**
 * Decode a parameter
 * @param param     Content to be decoded
 * @return Decoded content
 */
fun decodeParam(param: String?): String = URLDecoder.decode(param ?: "", Charsets.UTF_8.name())

/**
 * An unknown name makes enumValueOf throw; runCatching turns that into null instead of a crash.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <reified T : Enum<T>> getEnum(value: String?): T? = runCatching { enumValueOf<T>(value ?: "") }.getOrNull()

/**
 * Same result as ofEnum with the same arguments.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun <reified T : Enum<T>> isEnum(value: String?, vararg values: T): Boolean = ofEnum(value, *values)

@Suppress("NOTHING_TO_INLINE")
inline fun <reified T : Enum<T>> ofEnum(value: String?, vararg values: T): Boolean {
    // A name that matches no constant fails here and gives false; with no values passed the
    // membership test is always false, so ofEnum<E>("A", E.A, E.B) is true but ofEnum<E>("C", E.A)
    // is false.
    val result = runCatching { enumValueOf<T>(value ?: "") }
    return result.isSuccess && result.getOrNull() in values
}

/**
 * Calls content only for a non-null, non-zero id, treating 0 as no resource; returns null when
 * skipped.
 */
@Composable
fun RenderResource(integer: Int?, content: @Composable (Int) -> Unit): Unit?
        = integer?.takeIf { it !=0 }
    ?.let { content.invoke(it) }

/**
 * The top-level "season" wins; the nested "data" bundle is checked only when it is missing, and
 * null results when neither has it.
 */
fun getSeason(data: Bundle?): String?
        = data?.getString("season") ?: data?.getBundle("data")?.getString("season")

/**
 * The null title is cast so the call resolves to createChooser with a nullable CharSequence title.
 */
fun Context.ghpShare(text: String) = startActivity(
        Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }, null as CharSequence?)
    )

/**
 * Day, date and month in the default locale, such as "Mon 3 Jun".
 */
fun Date.getFormattedDate(): String
        = SimpleDateFormat("EEE d MMM", Locale.getDefault()).format(this)

fun Date.getFormattedTime(): String
        = DateFormat.getTimeInstance(DateFormat.SHORT).format(this)

/**
 * Accepts "#RRGGBB" or "#AARRGGBB" and throws on other input; returns the packed bits of the
 * Compose Color as a Long.
 */
fun String.parseColor(): Long
        = Color(android.graphics.Color.parseColor(this)).value.toLong()

fun parseDate(raw: String?): Date? {
    if (raw != null) {
        runCatching {
            // Locale.ROOT keeps parsing independent of the device language; the zone text after
            // the seconds is required by the z field.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.ROOT)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // Returning from inside runCatching exits parseDate with the parsed date; a parse
            // failure falls through to null.
            return sdf.parse(raw)
        }
    }
    return null
}

/**
 * Format API endpoint URL from this template
 *
 * @param gameId    Game ID to be replaced in URL
 * @param season    Season to be replaced in URL
 * @param compId    Competition ID to be replaced in URL
 * @return          URL from template
 */
fun String.formatApiEndpoint(gameId: String = "", compId: Int = 1, season: String? = null): String
        = replace("{env}", when(Framework.config("environment")) {
            "prod" -> ""
            "pre" -> "-pre"
            else -> "-int"
         })
        .replace("{gameId}", gameId)
        .replace("{lang}", Framework.config("language") ?: "")
        .replace("{comp}", compId.toString(10))
        .replace("{season}", season ?: "current")

/**
 * Counts of one or less use the no-others text; otherwise the plural is picked by n, and its
 * format argument is the league name when not blank, else n itself, so n=5 with no league formats
 * with 5.
 */
fun Resources.ghpGetMembers(n: Int, league: String? = null): String =
    if (n <= 1)
        getString(R.string.gh_predictor_leagues_members_no_other)
    else
        getQuantityString(
            R.plurals.gh_predictor_leagues_members, n,
            if (league != null && league.isNotBlank()) league
            else n)

/**
 * Composed so the insets are read during composition; outside the gaming app the modifier is
 * returned unchanged.
 */
fun Modifier.imePaddingGaming(): Modifier = composed {
    when(Framework.isGamingApp()) {
        true -> {
            val imeBottom: Dp = WindowInsets.ime.only(WindowInsetsSides.Bottom).asPaddingValues().calculateBottomPadding()
            // Removes the navigation bar height from the keyboard inset and clamps at zero: a
            // 300dp keyboard over a 48dp bar pads 252dp, while a hidden keyboard gives -48dp and
            // pads 0.
            val newImeBottom: Dp = imeBottom - WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues().calculateBottomPadding()
            padding(bottom = if (newImeBottom < 0.dp) 0.dp else newImeBottom)
        }
        else -> this
    }
}

fun isToday(date: Date?): Boolean = date?.let { DateUtils.isToday(it.time) } ?: false
/**
 * Text that parseDate cannot read counts as not today.
 */
fun isToday(date: String?): Boolean = isToday(parseDate(date))
/**
 * Moves the date one day back and asks whether that is today.
 */
fun isTomorrow(date: Date?): Boolean = date?.let {
    DateUtils.isToday(Calendar.getInstance().apply {
        time = it
        add(Calendar.DATE, -1)
    }.timeInMillis)
} ?: false

/**
 * Only the first occurrence of part is styled, and only the font weight is taken from textStyle.
 */
fun AnnotatedString.Builder.partStyle(text: String, part: String, textStyle: TextStyle) {
    val start: Int = text.indexOf(part)
    addStyle(SpanStyle(fontWeight = textStyle.fontWeight), start, start + part.length)
}

fun Color.toStringHex(): String {
    // Masking drops the alpha byte, so opaque red becomes "#FF0000".
    return "#%06X".format(0xFFFFFF and this.toArgb())
}

/**
 * A null list counts as empty.
 */
fun getBrush(colors: List<Color>?, fallbackColor: Color = Color.Unspecified, vertical: Boolean = true): Brush {
    val list = colors ?: emptyList()
    // An infinite end stretches the gradient to the full drawn height or width.
    val end = if (vertical) Offset(0f, Float.POSITIVE_INFINITY) else Offset(Float.POSITIVE_INFINITY, 0f)
    // The first color, or the fallback when the list is empty; an unspecified color becomes
    // transparent.
    val singleColor = (list.getOrElse(0) {fallbackColor}).let {if (it.isUnspecified) null else it }?: Color.Transparent
    return when {
        // Fewer than two colors cannot form a gradient, so a solid brush is used.
        list.size < 2 -> SolidColor(singleColor)
        else -> Brush.linearGradient(list, Offset.Zero, end)
    }
}
