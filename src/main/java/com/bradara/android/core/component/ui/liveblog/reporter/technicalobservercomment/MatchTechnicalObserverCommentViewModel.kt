/*
 * Supplies the two parts of a technical observer comment: its header model and its commentary text
 * model.
 */
package com.bradara.android.core.component.ui.liveblog.reporter.technicalobservercomment

import com.bradara.android.core.component.ui.liveblog.reporter.commentary.MatchReporterCommentaryViewModel

interface MatchTechnicalObserverCommentViewModel {
    fun header(): MatchTechnicalObserverHeaderViewModel
    fun text(): MatchReporterCommentaryViewModel
}
