/*
 * Pairs display text with the color resource it is drawn in.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.price

import androidx.annotation.ColorRes

data class UpToText(
    @ColorRes val textColor: Int,
    val text: String
)
