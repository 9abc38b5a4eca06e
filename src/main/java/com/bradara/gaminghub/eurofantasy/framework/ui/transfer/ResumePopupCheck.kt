/*
 * Runs when the transfer screen is resumed and reports the event as handled. The fantasy popup is
 * shown at once when neither booster one nor the wild card flag is -1 and no team change is
 * pending. Otherwise a confirmation popup is launched instead.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.lifecycleScope
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import kotlinx.coroutines.launch

internal class ResumePopupCheck(private val fragment: TransferTeamFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        val userTeam = fragment.viewModel.userTeam
        val boosterOneTaken = userTeam?.isBoosterOneTaken
        // A null user team yields null here, which is not -1, so the branch is still entered.
        if (boosterOneTaken != -1) {
            val wildCardTaken = fragment.viewModel.userTeam?.isWildCardTaken
            // "Unchanged" means isTeamChanged is false or null and the selected player count
            // equals the original count.
            if (wildCardTaken != -1
                && (fragment.viewModel.isTeamChanged.value != true && fragment.viewModel.teamManager.ogSelectedPlayers.size == fragment.viewModel.teamManager.selectedPlayers.size)
            ) {
                fragment.fantasyPopup()
                return true
            }
        }
        // Reached when a flag is -1 or the team has changed; the popup is tied to the view
        // lifecycle.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            ResumeWarningPopup(fragment).show()
        }
        return true
    }
}
