/*
 * Acts as a no-argument callback that asks the fragment's view model to make the held player
 * captain.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

private class MakeCaptainAction(
    private val fragment: MyTeamFragment,
    private val player: Player
) : () -> Unit {
    override fun invoke() {
        fragment.myTeamViewModel.makeCaptain(player)
    }
}
