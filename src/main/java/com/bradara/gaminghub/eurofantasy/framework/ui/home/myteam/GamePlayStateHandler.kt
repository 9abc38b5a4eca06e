/*
 * Passes each game play state, null included, to the match day carousel adapter and redraws it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate.GamePlayState

internal class GamePlayStateHandler(
    private val fragment: MyTeamFragment
) : (GamePlayState?) -> Unit {
    override fun invoke(gPState: GamePlayState?) {
        fragment.matchDayCarouselAdapter.gamePlayState = gPState
        // Rebinds every item, since no per-item change is reported.
        fragment.matchDayCarouselAdapter.notifyDataSetChanged()
    }
}
