/*
 * Binds one player row of a list: avatar, status icon, name and upcoming fixture, plus a selected
 * or recoverable marker. It reads a PlayerUiState and its player, and sends taps back through the
 * ItemClickListener it is given. Each bind sets the stroke colour, text styles, visibility and
 * alpha in every branch, so a recycled row never keeps values from the player it showed before.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import android.R
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.business.domain.player.PlayerStatusEnum
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerNameRevampedBinding
import com.bradara.gaminghub.eurofantasy.framework.helper.views.setOnSingleClickListener
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hide
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadProfilePicture
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show
import com.bradara.gaminghub.eurofantasy.framework.ui.common.showStrikeThrough
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState
import com.bradara.gaminghub.eurofantasy.framework.ui.team.adapter.getPlayerStatusIconAndAccent
import com.bradara.gaminghub.eurofantasy.R as AppR

class PlayerNameItemViewHolder(
    private val binding: EurofantasyItemPlayerNameRevampedBinding,
    private val itemClickListener: ItemClickListener
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The click listeners are set again on every bind, so each lambda captures the current
     * playerUiState rather than the one a recycled holder showed earlier.
     */
    fun bind(playerUiState: PlayerUiState) {
        val player = playerUiState.player

        // Background reflects the player's UI state
        binding.root.handleBackgroundState(playerUiState)

        // Indicators: checkmark for selected, recovery icon for recoverable (same view, recovery wins)
        binding.ivSelectedRecoveryIndicator.isVisible =
            playerUiState.isPlayerAddedInList || playerUiState.isRecoverable

        // The same two flags control the indicator's visibility, so a null icon only happens while
        // the view is hidden, and any old image left in it stays invisible.
        val indicatorIconRes: Int? = when {
            playerUiState.isRecoverable -> AppR.drawable.eurofantasy_ic_player_list_recover
            playerUiState.isPlayerAddedInList -> AppR.drawable.eurofantasy_ic_tick_icon
            else -> null
        }
        indicatorIconRes?.let { binding.ivSelectedRecoveryIndicator.setImageResource(it) }

        // The helper returns a colour resource and a drawable resource. The colour is resolved
        // through the context before it is used as the stroke, and the drawable always goes to the
        // status icon.
        val (playerStatusStrokeColor: Int, playerStatusDr: Int) =
            getPlayerStatusIconAndAccent(player.playerStatus)

        // Every branch sets a stroke, so a row recycled from a selected player never keeps that
        // player's colour.
        when {
            playerUiState.isPlayerAddedInList || playerUiState.isRecoverable -> {
                // Selected/recoverable: show status stroke
                binding.cardAvatar.setStrokeColor(
                    binding.root.context.getContextCompactColor(playerStatusStrokeColor)
                )
            }
            else -> {
                // Unselected: only show status stroke for known status
                if (player.playerStatus != PlayerStatusEnum.UNKNOWN) {
                    binding.cardAvatar.setStrokeColor(
                        binding.root.context.getContextCompactColor(playerStatusStrokeColor)
                    )
                } else {
                    // An unselected player with UNKNOWN status gets the platform's transparent
                    // colour, so no stroke shows.
                    binding.cardAvatar.setStrokeColor(
                        binding.root.context.getContextCompactColor(R.color.transparent)
                    )
                }
            }
        }

        binding.ivPlayerStatus.setImageDrawable(
            binding.root.context.getContextCompactDrawable(playerStatusDr)
        )

        binding.txtPlayerName.text = player.pDName
        // The name style is applied again on every bind rather than once, so each bound row starts
        // from this text appearance.
        binding.txtPlayerName.setTextAppearance(AppR.style.eurofantasy_FantasyTheme_New_PlayerRow_NameTextStyle)

        // The fixture layout needs both upcoming codes to be non-empty. If either is null or
        // empty, the row falls back to showing the player's own team code alone.
        if (!player.upComingAwayTeamCode.isNullOrEmpty() &&
            !player.upComingHomeTeamCode.isNullOrEmpty()
        ) {
            binding.txtPlayerV.show()
            binding.txtPlayerATeam.show()
            // For a late-onboarded player, the current fixture codes are shown instead of the
            // upcoming ones, and both team labels get a strike-through further down.
            val currentHomeTeam = if (player.isLateOnBoarded) { player.currentHomeTeamCode } else { player.upComingHomeTeamCode }
            val currentAwayTeam = if (player.isLateOnBoarded) { player.currentAwayTeamCode } else { player.upComingAwayTeamCode }
            // The team matching cCode is shown in bold. For example, if cCode equals the home
            // code, home is bold and away is regular. Any other value, including one that matches
            // neither side, makes away bold.
            if (player.cCode == currentHomeTeam) {
                binding.txtPlayerHTeam.setTextAppearance(AppR.style.eurofantasy_FantasyTheme_PlayerListing_New_PlayerRow_VsMatchTextStyle_Bold)
                binding.txtPlayerATeam.setTextAppearance(AppR.style.eurofantasy_FantasyTheme_PlayerListing_New_PlayerRow_VsMatchTextStyle)
            } else {
                binding.txtPlayerHTeam.setTextAppearance(AppR.style.eurofantasy_FantasyTheme_PlayerListing_New_PlayerRow_VsMatchTextStyle)
                binding.txtPlayerATeam.setTextAppearance(AppR.style.eurofantasy_FantasyTheme_PlayerListing_New_PlayerRow_VsMatchTextStyle_Bold)
            }
            binding.txtPlayerHTeam.text = currentHomeTeam
            binding.txtPlayerV.text = playerUiState.vs
            binding.txtPlayerATeam.text = currentAwayTeam
            binding.txtPlayerATeam.showStrikeThrough(player.isLateOnBoarded)
            binding.txtPlayerHTeam.showStrikeThrough(player.isLateOnBoarded)
        }
        else {
            // In the fallback, only the home label stays visible and shows cCode in bold. The
            // strike-through is cleared here because this branch never sets it otherwise.
            binding.txtPlayerV.hide()
            binding.txtPlayerATeam.hide()
            binding.txtPlayerHTeam.setTextAppearance(AppR.style.eurofantasy_FantasyTheme_PlayerListing_New_PlayerRow_VsMatchTextStyle_Bold)
            binding.txtPlayerHTeam.showStrikeThrough(false)
            binding.txtPlayerHTeam.text = player.cCode
        }

        binding.ivAvatar.loadProfilePicture(player.playerImageUrl)

        // Row click reports the row to the listener.
        binding.root.setOnClickListener {
            itemClickListener.onPlayerRowClick(playerUiState)
        }

        // Avatar and status icon open the player info.
        binding.ivAvatar.apply {
            setOnSingleClickListener {
                itemClickListener.onPlayerInfoClick(playerUiState)
            }
        }

        binding.ivPlayerStatus.apply {
            setOnSingleClickListener {
                itemClickListener.onPlayerInfoClick(playerUiState)
            }
        }

        // A row is dimmed only if the player is unavailable and not already added. An added player
        // who is unavailable stays at full opacity. Both branches set all six views, including
        // ones hidden in the fallback layout.
        if (playerUiState.isUnavailable && !playerUiState.isPlayerAddedInList) {
            // Disabled
            binding.ivAvatar.alpha = .5f
            binding.txtPlayerName.alpha = .5f
            binding.txtPlayerATeam.alpha = .5f
            binding.txtPlayerHTeam.alpha = .5f
            binding.txtPlayerV.alpha = .5f
            binding.ivPlayerStatus.alpha = .5f
        } else {
            binding.ivAvatar.alpha = 1f
            binding.txtPlayerName.alpha = 1f
            binding.txtPlayerATeam.alpha = 1f
            binding.txtPlayerHTeam.alpha = 1f
            binding.txtPlayerV.alpha = 1f
            binding.ivPlayerStatus.alpha = 1f
        }
    }
}
