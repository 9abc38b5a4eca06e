/*
 * Link span whose color and underline come from a supplied UrlStyle instead of the default link
 * look.
 */
package com.bradara.android.core.component.ui.htmlformat

import android.text.TextPaint
import android.text.style.URLSpan

class ColoredUrlSpan(
    url: String,
    private val style: UrlStyle
) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        // Calling super first lets the two assignments below replace the default link color and
        // underline it sets.
        super.updateDrawState(ds)
        ds.color = style.textColor()
        ds.isUnderlineText = style.underlineText()
    }
}
