package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

// Default callback that does nothing.
internal object MatchDetailScreenSecondEmptyAction : () -> Unit {

    /**
     * Shared singleton; invoking it repeatedly has no cumulative effect.
     */
    override fun invoke() {
    }
}
