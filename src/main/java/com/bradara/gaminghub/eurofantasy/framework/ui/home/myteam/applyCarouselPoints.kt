/*
 * Stores the live point total, rebuilds each carousel item from the cached fixtures and game day,
 * publishes the list and picks a match day from it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.PlayingPlayerTotPoints

/**
 * Updates the live points from [points], rebuilds match-day items, and selects a match day.
 */
private suspend fun applyCarouselPoints(
    viewModel: MyTeamViewModel,
    points: PlayingPlayerTotPoints?
) {
    // Null points count as zero, so the mapper always receives a number.
    viewModel.mTotLivePoints = points?.totLivePoints ?: 0
    // With no cached fixtures this yields an empty carousel list.
    val carouselItems = viewModel.mFixtures.map { fixture ->
        viewModel.fixtureToMatchDayUiModelMapper.toMatchDayUiModel(
            store = viewModel.store,
            fixture = fixture,
            gameDay = viewModel.mGameDay,
            livePoints = viewModel.mTotLivePoints,
            textFormatter = viewModel.playerViewTextFormatter
        )
    }
    viewModel._matchDayUiModels.value = carouselItems
    viewModel.selectMatchDayFromCarousel(carouselItems)
}
