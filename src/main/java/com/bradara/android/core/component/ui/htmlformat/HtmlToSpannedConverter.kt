/*
 * Parses an HTML fragment in compact mode, then swaps the parsed link and bullet spans for the
 * project's own spans. Each link becomes a ColoredUrlSpan with the UrlStyle, plus a bold span when
 * the style asks for it. Each bullet becomes a StrokeBulletSpan sized from density-scaled
 * constants and coloured from the bullet colour resource. Trimming of surrounding whitespace runs
 * last, so it sees the restyled spans.
 */
package com.bradara.android.core.component.ui.htmlformat

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

/**
 * Turns an HTML fragment into styled text: links become [ColoredUrlSpan]s in the given [UrlStyle]
 * (bold where the style asks for it) and list bullets become outlined [StrokeBulletSpan]s in the
 * bullet colour.
 */
class HtmlToSpannedConverter(
    private val context: Context,
    private val html: String,
    @ColorRes private val bulletColorRes: Int,
    private val urlStyle: UrlStyle,
) {

    /**
     * Resolves the link colour resource once, at construction, and wraps it in a DefaultUrlStyle.
     */
    constructor(context: Context, html: String, @ColorRes bulletColorRes: Int, @ColorRes linkColorRes: Int) :
        this(context, html, bulletColorRes, DefaultUrlStyle(ContextCompat.getColor(context, linkColorRes)))

    fun convert(trim: Boolean): Spanned {
        // getSpans returns a snapshot array, so the loops below can remove and add spans on the
        // same builder without skipping any.
        val text = SpannableStringBuilder(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT))
        restyleLinks(text)
        restyleBullets(text, ContextCompat.getColor(context, bulletColorRes))
        return if (trim) trim(text) else text
    }

    private fun restyleLinks(text: SpannableStringBuilder) {
        for (span in text.getSpans(0, text.length, URLSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            // The original span is removed before its replacement is set, so a link carries one
            // URL span; the replacement always uses exclusive bounds rather than the parsed span's
            // flags.
            text.removeSpan(span)
            text.setSpan(ColoredUrlSpan(span.url, urlStyle), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (urlStyle.boldText()) {
                text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun restyleBullets(text: SpannableStringBuilder, @ColorInt color: Int) {
        val density = context.resources.displayMetrics.density
        for (span in text.getSpans(0, text.length, BulletSpan::class.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            // Bullets keep the flags the parser gave them, so each replacement covers its
            // paragraph as the BulletSpan did.
            val flags = text.getSpanFlags(span)
            text.removeSpan(span)
            // The dp values are scaled by density and truncated: at density 2.625 the gap is 8 ×
            // 2.625 = 21 px and the radius 3 × 2.625 = 7.875, giving 7 px.
            text.setSpan(
                StrokeBulletSpan((BULLET_GAP_DP * density).toInt(), (BULLET_RADIUS_DP * density).toInt(), color),
                start, end, flags,
            )
        }
    }

    private fun trim(text: SpannableStringBuilder): SpannableStringBuilder {
        var end = text.length
        // Trailing whitespace goes first; text that is empty or all whitespace ends with end at 0,
        // so the next loop does not run and the result is empty.
        while (end > 0 && text[end - 1].isWhitespace()) end--
        var start = 0
        while (start < end && text[start].isWhitespace()) start++
        return SpannableStringBuilder(text, start, end)
    }

    private companion object {
        const val BULLET_GAP_DP = 8
        const val BULLET_RADIUS_DP = 3
    }
}
