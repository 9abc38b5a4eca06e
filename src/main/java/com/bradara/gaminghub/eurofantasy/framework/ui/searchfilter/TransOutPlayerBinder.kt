/*
 * Renders the transfer-out player card from an optional pair, then narrows the filter to that
 * player's skill. With a player present, it shows the card with status, fixture, avatar and stats.
 * Otherwise it hides the card. If the player's skill id matches a skills entry, the filter manager
 * receives the current options with the skill list replaced by that single skill.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import android.transition.TransitionManager

import coil.load

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.skills
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hide
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadProfilePicture
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import com.bradara.gaminghub.eurofantasy.framework.ui.team.getStatsRowDataFromPlayer
import com.bradara.gaminghub.eurofantasy.framework.ui.team.adapter.getPlayerStatusIconAndAccent

internal class TransOutPlayerBinder(
    private val fragment: TransferSearchFilterFragment,
) : (TransInOutPlayer?) -> Unit {
    private val binding get() = fragment.binding

    override fun invoke(pair: TransInOutPlayer?) {
        val transOutPlayer = pair?.transOut
        // The indicator is updated whenever the transfer-out side exists, even if it holds no
        // player.
        transOutPlayer?.apply { fragment.updateTransferOutPlayerIndicator(this) }
        val player = transOutPlayer?.player
        // The transition starts before the card is shown or hidden, so that visibility change is
        // animated.
        TransitionManager.beginDelayedTransition(binding.coordinatorLayoutRoot)
        if (player != null) {
            binding.inclTransOutPlayer.clTransOut.show()
            binding.inclTransOutPlayer.inclPlayerName.apply {
                // The status maps to a color resource and a drawable resource, both resolved
                // against the root view's context.
                val (color, drawable) = getPlayerStatusIconAndAccent(player.playerStatus)
                cardAvatar.strokeColor = binding.root.context.getContextCompactColor(color)
                ivPlayerStatus.setImageDrawable(binding.root.context.getContextCompactDrawable(drawable))
                ivSelectedRecoveryIndicator.load(R.drawable.eurofantasy_ic_sub_off_icon_white)
                txtPlayerName.text = player.pDName
                val awayTeam = player.upComingAwayTeamCode
                val homeTeam = player.upComingHomeTeamCode

                // The fixture line needs both upcoming codes. If either is null or empty, only the
                // player's cCode is shown and the "vs" and away views are hidden.
                if (!awayTeam.isNullOrEmpty() && !homeTeam.isNullOrEmpty()) {
                    txtPlayerV.show()
                    txtPlayerATeam.show()
                    // Late-onboarded players show the current match codes instead of the upcoming
                    // ones, although the check above tests only the upcoming codes.
                    val homeTeamCode: String? =
                        if (player.isLateOnBoarded) player.currentHomeTeamCode
                        else player.upComingHomeTeamCode
                    val awayTeamCode: String? =
                        if (player.isLateOnBoarded) player.currentAwayTeamCode
                        else player.upComingAwayTeamCode
                    // Bold marks the player's side. Home is bold when cCode equals the home code,
                    // otherwise away is bold, so a cCode matching neither code still bolds away.
                    if (player.cCode == homeTeamCode) {
                        txtPlayerHTeam.setTextAppearance(R.style.eurofantasy_FantasyTheme_PlayerListing_New_PlayerRow_VsMatchTextStyle_Bold)
                        txtPlayerATeam.setTextAppearance(R.style.eurofantasy_FantasyTheme_PlayerListing_New_PlayerRow_VsMatchTextStyle)
                    } else {
                        txtPlayerHTeam.setTextAppearance(R.style.eurofantasy_FantasyTheme_PlayerListing_New_PlayerRow_VsMatchTextStyle)
                        txtPlayerATeam.setTextAppearance(R.style.eurofantasy_FantasyTheme_PlayerListing_New_PlayerRow_VsMatchTextStyle_Bold)
                    }
                    txtPlayerHTeam.text = homeTeamCode
                    txtPlayerV.text = fragment.viewModel.store.playerTranslations.vs
                    txtPlayerATeam.text = awayTeamCode
                } else {
                    txtPlayerV.hide()
                    txtPlayerATeam.hide()
                    txtPlayerHTeam.text = player.cCode
                }

                ivAvatar.loadProfilePicture(player.playerImageUrl)
                ivAvatar.setOnClickListener {
                    fragment.showPlayerProfilePopup(null, player)
                }
            }

            // The stats row uses the current header, or an empty list while the header is null.
            binding.inclTransOutPlayer.inclPlayerStats.bindPlayerStats(
                getStatsRowDataFromPlayer(
                    player,
                    fragment.viewModel.header.value ?: listOf(),
                    fragment.viewModel.store,
                    1.0f,
                    fragment.viewModel.playerViewTextFormatter
                )
            )
        } else binding.inclTransOutPlayer.clTransOut.hide()
        // This also runs when there is no player, comparing ids against null. On a match it copies
        // the current filter, or default FilterOptions when none is set, changing only the skill
        // field.
        skills.find { it.id == player?.skill }?.let { skill ->
            val currentFilter =
                fragment.viewModel.filterManager.filterOptions.value
                    ?: FilterOptions()
            fragment.viewModel.filterManager.setFilterApplied(
                currentFilter.copy(
                    skill = listOf(skill)
                )
            )
        }
    }
}
