/*
 * Receives taps on a match form guide, reporting the side and the collapse state.
 */
package com.bradara.android.core.component.ui.formguide

import android.view.View

interface OnMatchFormGuideClickListener {

    fun onClick(view: View, isHomeClicked: Boolean, isCollapse: Boolean)
}
