package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

/**
 * No-op handler for UI events.
 */
internal object NoOpUiEventHandler : (LeagueHomeUiEvent) -> Unit {
    /**
     * Every event is dropped; invoking it has no side effect.
     */
    override fun invoke(event: LeagueHomeUiEvent) = Unit
}
