package com.bradara.android.core.component.ui.liveblog.reporter.commentary

import android.text.method.MovementMethod

/**
 * One paragraph of a reporter's comment: its text (HTML) and how taps on its links move.
 */
interface MatchReporterCommentaryViewModel {
    fun text(): String
    fun linkMovementMethod(): MovementMethod?
}
