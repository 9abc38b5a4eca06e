package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.utils.Resource

/**
 * Updates [viewModel] with the resolved [resource] game day, rebuilds match-day UI models, and selects
 * a match day from the carousel.
 */
private suspend fun applyCarouselGameDay(
    viewModel: MyTeamViewModel,
    resource: Resource<GameDay>
) {
    // Null data clears the cached game day, and every rebuilt item is then mapped without one.
    viewModel.mGameDay = resource.data
    // Rebuilds from the cached fixtures, so this yields an empty list until fixtures have been
    // applied.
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
