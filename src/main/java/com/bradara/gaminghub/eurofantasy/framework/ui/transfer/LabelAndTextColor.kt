/*
 * Label text paired with a color resource and an infinity flag. DEFAULT is an empty, non-infinite
 * label in white.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.annotation.ColorRes

import com.bradara.gaminghub.eurofantasy.R

data class LabelAndTextColor(
    val showInfinity: Boolean,
    val text: String,
    @ColorRes val textColorResId: Int
) {
    companion object {
        val DEFAULT = LabelAndTextColor(
            showInfinity = false,
            "",
            R.color.eurofantasy_white
        )
    }
}
