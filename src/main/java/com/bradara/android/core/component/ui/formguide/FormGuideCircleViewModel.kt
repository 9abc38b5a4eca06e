/*
 * Describes a form-guide match result badge as resource IDs for text colour, background and label.
 */
package com.bradara.android.core.component.ui.formguide

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface FormGuideCircleViewModel {

    @ColorRes
    fun textColor(): Int

    @DrawableRes
    fun backgroundDrawable(): Int

    @StringRes
    fun text(): Int
}
