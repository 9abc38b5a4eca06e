package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

// Default text callback that does nothing.
internal object MatchDetailScreenThirdEmptyTextAction : (String) -> Unit {

    /**
     * Any text, including an empty string, is accepted and dropped.
     */
    override fun invoke(text: String) {
    }
}
