package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

// Default callback that does nothing.
internal object MatchDetailScreenFirstEmptyAction : () -> Unit {

    /**
     * Single shared instance, so every caller gets the same reference.
     */
    override fun invoke() {
    }
}
