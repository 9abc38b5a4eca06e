/*
 * Turns an add-player failure into a warning banner over the search filter fragment's root view.
 * The skill-limit case waits for the first non-empty skill message map and looks up the player's
 * skill. The team-limit case waits for the first non-null team list to find the player's team
 * flag, then builds a count message. Other errors show nothing.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import android.view.ViewGroup

import androidx.lifecycle.asFlow

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.AddPlayerError
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage

import kotlinx.coroutines.flow.firstOrNull

internal suspend fun TransferSearchFilterFragment.showAddPlayerError(error: AddPlayerError, player: Player) {
    when (error) {
        AddPlayerError.SKILL_LIMIT -> {
            // Suspends until a non-empty map arrives; if that map has no entry for this skill, no
            // banner is shown.
            val skillError = viewModel.getSkillErrorMessage()
                .asFlow()
                .firstOrNull {
                    it.isNotEmpty()
                }?.get(player.skill)
            skillError?.let {
                // If the root is not a ViewGroup, the function returns without showing anything.
                val parent = binding.root as? ViewGroup ?: return
                parent.showMessage(
                    messageData = MessageData.warning(
                        message = skillError.second,
                        iconResId = skillError.first,
                        smallIcon = R.drawable.eurofantasy_ic_exclamation,
                    ),
                    inset = getInset(),
                )
            }
        }
        AddPlayerError.TEAM_LIMIT -> {
            val maxAllowedSize = teamManager.constraints.slotsPerTeam
            val iconUrl = filterViewModel.allTeams
                .asFlow()
                .firstOrNull { it != null }?.firstOrNull {
                    it.id.toString() == player.tId
                }?.teamFlagUrl
            // Both count slots use the limit because the team is full, so with slotsPerTeam 3 the
            // message ends in (3/3).
            val message = "%s %s (%s/%s)".format(
                viewModel.store.getTranslation("team_constraint_exceed")
                    .trim(),
                player.tName,
                maxAllowedSize,
                maxAllowedSize,
            )
            val parent = binding.root as? ViewGroup ?: return
            parent.showMessage(
                messageData = MessageData.warning(
                    message = message,
                    messageIconUrl = iconUrl,
                    defaultDrawable = R.drawable.eurofantasy_ic_exclamation,
                ),
                inset = getInset(),
            )
        }

        else -> Unit
    }
}
