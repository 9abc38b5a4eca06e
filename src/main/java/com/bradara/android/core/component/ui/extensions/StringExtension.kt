package com.bradara.android.core.component.ui.extensions

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned

import androidx.core.text.HtmlCompat

import com.bradara.android.core.component.ui.R
import com.bradara.android.core.component.ui.htmlformat.HtmlToSpannedConverter
import com.bradara.android.core.component.ui.htmlformat.UrlStyle

/** Converts the HTML string to a trimmed [Spanned] using the legacy style. */
fun String.compactLegacyStyleHtml(context: Context): Spanned {
    // Same as legacyStyleHtml with trim forced on.
    return legacyStyleHtml(context, true)
}

@JvmOverloads
fun String.compactModernStyleHtml(context: Context, urlStyle: UrlStyle? = null): Spanned {
    // Both branches use neutrals_mono_00 as the first colour and always trim; without a urlStyle
    // the second argument falls back to brand_action_dark.
    return if (urlStyle != null) {
        HtmlToSpannedConverter(context, this, R.color.neutrals_mono_00, urlStyle).convert(true)
    } else {
        HtmlToSpannedConverter(context, this, R.color.neutrals_mono_00, R.color.brand_action_dark).convert(true)
    }
}

@JvmOverloads
fun String.legacyStyleHtml(context: Context, trim: Boolean = false): Spanned {
    // Passes brand_action_light for both colour arguments.
    return HtmlToSpannedConverter(context, this, R.color.brand_action_light, R.color.brand_action_light).convert(trim)
}

/**
 Strips the HTML tags by parsing the string with [HtmlCompat][fromHtml] in compact mode, then removes a single
 trailing new line from the resulting [Spanned] and finally trims the text.

 [fromHtml]: HtmlCompat().fromHtml
 */
fun String.stripHtmlTags(): String {
    val compatHtmlSpanned = compatHtmlSpanned(this)
    // The final trim() removes any whitespace left after the single trailing newline is dropped,
    // including further newlines.
    return trimSpannable(compatHtmlSpanned).toString().trim()
}

private fun compatHtmlSpanned(string: String): Spanned {
    return HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

private fun trimSpannable(spanned: Spanned): Spanned {
    var spannableStringBuilder = SpannableStringBuilder(spanned)
    // The isNotEmpty check is needed because last() throws on an empty sequence; only one trailing
    // '\n' is removed.
    if (spannableStringBuilder.isNotEmpty() && spannableStringBuilder.last() == '\n') {
        spannableStringBuilder = spannableStringBuilder.delete(spannableStringBuilder.length - 1, spannableStringBuilder.length)
    }
    return spannableStringBuilder
}
