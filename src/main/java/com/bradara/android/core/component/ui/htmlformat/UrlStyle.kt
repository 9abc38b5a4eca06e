/*
 * Color and bold and underline choices used to draw a link.
 */
package com.bradara.android.core.component.ui.htmlformat

import androidx.annotation.ColorInt

interface UrlStyle {
    @ColorInt
    fun textColor(): Int
    fun boldText(): Boolean
    fun underlineText(): Boolean
}
