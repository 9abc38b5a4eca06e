package com.bradara.android.core.ui.card

import android.view.View

/**
 * Declared as a fun interface, so callers can pass a lambda.
 */
fun interface OnMatchFormGuideTrackingClickListener {
    /**
     * Invoked when user toggles match form guide form
     */
    fun onFormGuideToggle(view: View, isHome: Boolean, isCollapsed: Boolean)
}
