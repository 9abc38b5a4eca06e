/*
 * Shows a warning banner on a transfer fragment when adding a player fails because of a skill or
 * team limit. The internal entry point picks a helper by error kind. Each helper suspends until
 * its LiveData, read as a flow, holds a usable value, then builds the message for that player. It
 * shows the message on the fragment's root view with the fragment's inset.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import android.view.ViewGroup
import androidx.lifecycle.asFlow
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.AddPlayerError
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import kotlinx.coroutines.flow.firstOrNull

/**
 * Only SKILL_LIMIT and TEAM_LIMIT produce a message; every other error kind returns without
 * showing anything.
 */
internal suspend fun TransferTeamFragment.showAddPlayerError(addPlayerError: AddPlayerError, player: Player) {
        when (addPlayerError) {
            AddPlayerError.SKILL_LIMIT -> showSkillLimitError(player)
            AddPlayerError.TEAM_LIMIT -> showTeamLimitError(player)
            else -> {}
        }
    }

private suspend fun TransferTeamFragment.showSkillLimitError(player: Player) {
        // Suspends until the first non-empty value arrives, then looks up the entry for the
        // player's skill; a missing entry shows nothing. The pair's second and first parts are
        // passed to the warning in that order.
        viewModel.skillErrorMessage.asFlow().firstOrNull { it.isNotEmpty() }
            ?.get(player.skill)?.let {
                // If the root view is not a ViewGroup, the safe cast yields null and no message
                // appears.
                binding.root.let { rootView ->
                    (rootView as? ViewGroup)?.showMessage(
                        messageData = MessageData.warning(it.second, it.first, R.drawable.eurofantasy_ic_exclamation),
                        inset = getInset()
                    )
                }
            }
    }

private suspend fun TransferTeamFragment.showTeamLimitError(player: Player) {
        val teams =
            filterViewModel.allTeams.asFlow().firstOrNull { it != null }
        // Team ids are compared as strings against the player's tId; with no match, the warning
        // gets a null flag URL.
        val team = teams?.find { it.id.toString() == player.tId }
        // The translated text and the player's tName are joined with one space.
        val message = "${viewModel.store.getTranslation("team_constraint_exceed")} ${player.tName}"
        binding.root.let { rootView ->
            (rootView as? ViewGroup)?.showMessage(
                messageData = MessageData.warning(message, team?.teamFlagUrl, R.drawable.eurofantasy_ic_exclamation),
                inset = getInset()
            )
        }
    }
