package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueShareGraphicContract

/**
 * Shared no-op `(LeagueShareGraphicContract.Event) -> Unit` used as the default share graphic
 * event callback of the league dashboard.
 */
@Suppress("ObjectPropertyNaming")
private object IgnoreShareGraphicEvent : (LeagueShareGraphicContract.Event) -> Unit {
    /**
     * Discards every share graphic event, so nothing is shared unless a real callback is passed.
     */
    override fun invoke(event: LeagueShareGraphicContract.Event) {}
}
