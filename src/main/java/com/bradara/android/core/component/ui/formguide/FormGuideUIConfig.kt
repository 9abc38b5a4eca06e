/*
 * Holds two display flags: whether to draw borders and top/bottom margins.
 */
package com.bradara.android.core.component.ui.formguide

data class FormGuideUIConfig(val showBorders: Boolean,
                             val addTopBottomMargin: Boolean)
