package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

/**
 * Shared no-op `(LeagueDashboardUiEvent) -> Unit` used as the default UI event callback of
 * the league dashboard.
 */
@Suppress("ObjectPropertyNaming")
private object IgnoreUiEvent : (LeagueDashboardUiEvent) -> Unit {
    /**
     * Drops every event, so a dashboard left on this default reacts to nothing.
     */
    override fun invoke(event: LeagueDashboardUiEvent) {}
}
