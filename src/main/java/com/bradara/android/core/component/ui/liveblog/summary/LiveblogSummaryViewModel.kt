package com.bradara.android.core.component.ui.liveblog.summary

import android.text.method.MovementMethod

/**
 * What a live blog's summary card shows: its title and its body (HTML), and how taps on the body's links move.
 */
interface LiveblogSummaryViewModel {
    fun title(): CharSequence?
    fun body(): String
    fun movementMethod(): MovementMethod?
}
