/*
 * Suspending wrapper that asks the league home view model for every league id for a new joinee.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

internal class NewJoineeLeagueIdsFetcher(
    private val viewModel: LeagueHomeViewModel
) {

    suspend operator fun invoke(): List<String> {
        return viewModel.fetchAllLeagueIdsForNewJoinee()
    }

}
