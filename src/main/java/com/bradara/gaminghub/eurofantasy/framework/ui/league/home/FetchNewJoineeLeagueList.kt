/*
 * Suspends until the view model returns the league ids for a new joinee.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

internal suspend fun fetchNewJoineeLeagueList(model: LeagueHomeViewModel): List<String> {
    return model.fetchAllLeagueIdsForNewJoinee()
}
