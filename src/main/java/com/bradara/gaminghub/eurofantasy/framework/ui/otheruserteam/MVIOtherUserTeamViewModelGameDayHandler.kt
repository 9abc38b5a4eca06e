/*
 * Reacts to a game day update by having the view model rebuild the match carousel from the fixture
 * holder; the game day value itself is ignored.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay

import kotlin.jvm.internal.Ref

internal class MVIOtherUserTeamViewModelGameDayHandler(
    private val mFixtures: Ref.ObjectRef<List<Fixture>>,
    private val viewModel: MVIOtherUserTeamViewModel
) {
    suspend operator fun invoke(it: GameDay?) {
        viewModel.createMatchCarouselUpdateMDListWithLivePointAndGameDayData(mFixtures)
    }
}
