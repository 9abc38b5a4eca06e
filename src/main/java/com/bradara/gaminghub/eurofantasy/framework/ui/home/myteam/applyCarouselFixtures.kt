package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.utils.Resource

/**
 * Builds match-day UI models from [resource] fixtures, updates the carousel list, and selects
 * a match day from the carousel.
 */
private suspend fun applyCarouselFixtures(
    viewModel: MyTeamViewModel,
    resource: Resource<List<Fixture>>
) {
    // Null data becomes an empty list, so the carousel is cleared and selection runs over no
    // items.
    viewModel.mFixtures = resource.data.orEmpty()
    // Each fixture is mapped with the game day and live points cached at this moment.
    val carouselItems = viewModel.mFixtures.map { fixture ->
        viewModel.fixtureToMatchDayUiModelMapper.toMatchDayUiModel(
            store = viewModel.store,
            fixture = fixture,
            gameDay = viewModel.mGameDay,
            livePoints = viewModel.mTotLivePoints,
            textFormatter = viewModel.playerViewTextFormatter
        )
    }
    // Publishes the list before a selection is made from the same items.
    viewModel._matchDayUiModels.value = carouselItems
    viewModel.selectMatchDayFromCarousel(carouselItems)
}
