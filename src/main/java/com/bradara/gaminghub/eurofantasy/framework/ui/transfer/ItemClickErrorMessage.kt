/*
 * Shows a warning over the transfer screen for a failed add-player attempt. show picks the data
 * source for the error kind and suspends until its LiveData holds a non-null value. Each helper
 * then builds a warning MessageData, waits for the saved inset and shows it on the binding's root.
 * Error kinds other than the skill and team limits show nothing.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import android.view.ViewGroup
import androidx.lifecycle.asFlow
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.AddPlayerError
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import kotlinx.coroutines.flow.first

internal class ItemClickErrorMessage(
    private val error: AddPlayerError,
    private val fragment: TransferTeamFragment,
    private val player: Player,
    private val binding: EurofantasyFragmentTransferTeamBinding,
) {
    suspend fun show() {
        when (error) {
            AddPlayerError.SKILL_LIMIT -> {
                // first waits for the first non-null map, so a message still loading delays the
                // warning rather than skipping it.
                showSkillWarning(fragment.viewModel.skillErrorMessage.asFlow().first { it != null })
            }
            AddPlayerError.TEAM_LIMIT -> {
                showTeamWarning(fragment.filterViewModel.allTeams.asFlow().first { it != null })
            }
            else -> {}
        }
    }

    private suspend fun showSkillWarning(map: HashMap<Int, Pair<Int, String>>?) {
        // The map is keyed by the player's skill; when there is no entry for that skill, nothing
        // is shown.
        val pair = map?.get(player.skill) ?: return
        // showMessage needs a ViewGroup root; any other root shows nothing.
        val rootView = binding.root as? ViewGroup ?: return
        val messageData = MessageData.warning(
            pair.second,
            pair.first,
            R.drawable.eurofantasy_ic_exclamation
        )
        val inset = fragment.preferenceManager.inset.first()
        rootView.showMessage(messageData, inset)
    }

    private suspend fun showTeamWarning(list: List<Team>?) {
        // Teams are matched by comparing the id as a string with the player's tId; with no match,
        // the flag is null but the warning is still shown.
        val team = list?.firstOrNull { it.id.toString() == player.tId }
        // The translated constraint text is followed by the player's team name.
        val text = "${fragment.viewModel.store.getTranslation("team_constraint_exceed")} ${player.tName}"
        val rootView = binding.root as? ViewGroup ?: return
        val messageData = MessageData.warning(
            text,
            team?.teamFlagUrl,
            R.drawable.eurofantasy_ic_exclamation
        )
        val inset = fragment.preferenceManager.inset.first()
        rootView.showMessage(messageData, inset)
    }
}
