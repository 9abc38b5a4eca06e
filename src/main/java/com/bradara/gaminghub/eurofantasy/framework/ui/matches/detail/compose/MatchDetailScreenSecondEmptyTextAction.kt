package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

// Default text callback that does nothing.
internal object MatchDetailScreenSecondEmptyTextAction : (String) -> Unit {

    /**
     * Separate object from the other text actions but behaves identically.
     */
    override fun invoke(text: String) {
    }
}
