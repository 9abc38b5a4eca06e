/*
 * Turns a join-league deeplink payload into a JoinLeague event and hands it to the view model, so
 * the view model's join flow handles it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.domain.deeplink.JoinLeagueDeeplinkDataPayload

internal class HandleEventJoinLeagueDeeplink(
                                                               private val viewModel: LeagueHomeViewModel,
                                                               private val payload: JoinLeagueDeeplinkDataPayload): () -> Unit {
    override fun invoke() {
        viewModel.setEvent(LeagueHomeUiEvent.JoinLeague(
            payload.leagueCode,
            true
        ))
    }
}
