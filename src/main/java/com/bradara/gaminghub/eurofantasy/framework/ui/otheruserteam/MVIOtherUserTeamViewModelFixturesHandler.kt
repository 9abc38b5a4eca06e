/*
 * Stores a fixture resource's list in a mutable holder and has the view model rebuild the match
 * carousel from that holder.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.utils.Resource

import kotlin.jvm.internal.Ref

internal class MVIOtherUserTeamViewModelFixturesHandler(
    private val mFixtures: Ref.ObjectRef<List<Fixture>>,
    private val viewModel: MVIOtherUserTeamViewModel
) {
    suspend operator fun invoke(fixtures: Resource<List<Fixture>>) {
        // Missing data becomes an empty list, never null.
        mFixtures.element = fixtures.data ?: emptyList()
        viewModel.createMatchCarouselUpdateMDListWithLivePointAndGameDayData(mFixtures)
    }
}
