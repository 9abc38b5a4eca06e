package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

// Default text callback that does nothing.
internal object MatchDetailScreenFirstEmptyTextAction : (String) -> Unit {

    /**
     * Shared singleton; passing it never allocates a new lambda per call.
     */
    override fun invoke(text: String) {
    }
}
