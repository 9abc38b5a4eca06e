/*
 * Handles a tap on a player in the transfer list. A player already added is removed; otherwise the
 * player is transferred in at the index of the last clicked pitch position. When the transfer
 * result carries an error, a warning is shown from a coroutine, because building the message
 * suspends.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.lifecycleScope
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferTeamBinding
import kotlinx.coroutines.launch

class ItemClickCallback(
    private val fragment: TransferTeamFragment,
    private val player: Player
) : (EurofantasyFragmentTransferTeamBinding, EurofantasyFragmentTransferTeamBinding) -> Unit {
    override fun invoke(
        binding: EurofantasyFragmentTransferTeamBinding,
        binding2: EurofantasyFragmentTransferTeamBinding
    ) {
        val teamManager = fragment.viewModel.teamManager
        if (teamManager.isPlayerAdded(player)) {
            teamManager.removePlayer(player)
        } else {
            // With no clicked position recorded, the index is null and transferInPlayer receives
            // null.
            val pair = (teamManager.positionClicked.value)?.peekContent()?.first
            val result = teamManager.transferInPlayer(player, pair?.index)
            val error = result.error
            if (error != null) {
                // The launch is tied to the fragment's lifecycle scope, so the pending warning is
                // dropped if the fragment is destroyed first.
                fragment.lifecycleScope.launch {
                    ItemClickErrorMessage(error, fragment, player, binding).show()
                }
            }
        }
    }
}
