package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

// Default callback that ignores both arguments.
internal object MatchDetailScreenEmptyTextIndexAction : (String, Int) -> Unit {

    /**
     * Any text and index are accepted, including empty text or negatives.
     */
    override fun invoke(text: String, index: Int) {
    }
}
