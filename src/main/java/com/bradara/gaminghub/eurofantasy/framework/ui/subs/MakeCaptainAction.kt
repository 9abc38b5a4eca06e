/*
 * A no-argument callback that passes the bound player to the fragment team manager's changeCaptain
 * and then calls triggerReloadViews on the result.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

internal class MakeCaptainAction(private val fragment: SubstituteTeamFragment, private val player: Player) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.teamManager.changeCaptain(player).triggerReloadViews()
    }
}
