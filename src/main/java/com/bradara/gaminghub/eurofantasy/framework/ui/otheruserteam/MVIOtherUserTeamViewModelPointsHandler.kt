/*
 * Reacts to new playing player point totals by having the view model rebuild the match carousel
 * and matchday list from the current fixture holder; the received value is unused.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.PlayingPlayerTotPoints

import kotlin.jvm.internal.Ref

internal class MVIOtherUserTeamViewModelPointsHandler(
    private val mFixtures: Ref.ObjectRef<List<Fixture>>,
    private val viewModel: MVIOtherUserTeamViewModel
) {
    suspend operator fun invoke(it: PlayingPlayerTotPoints) {
        viewModel.createMatchCarouselUpdateMDListWithLivePointAndGameDayData(mFixtures)
    }
}
