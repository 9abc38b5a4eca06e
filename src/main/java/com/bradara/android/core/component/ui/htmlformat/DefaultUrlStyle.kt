/*
 * UrlStyle that uses one fixed color and never asks for bold or underlined text.
 */
package com.bradara.android.core.component.ui.htmlformat

import androidx.annotation.ColorInt

class DefaultUrlStyle(
    @ColorInt private val textColor: Int
) : UrlStyle {

    @ColorInt
    override fun textColor(): Int {
        return textColor
    }

    /**
     * Both flags are hard-coded to false, so only the color varies between instances.
     */
    override fun boldText(): Boolean {
        return false
    }

    override fun underlineText(): Boolean {
        return false
    }
}
