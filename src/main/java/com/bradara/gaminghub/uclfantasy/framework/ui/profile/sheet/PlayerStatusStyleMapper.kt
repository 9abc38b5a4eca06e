/*
 * Turns each Player into the PlayerStatusStyle for the profile sheet and emits it downstream.
 * Late-onboarded players get a fixed warning style, whose translated label has the matchday put in
 * place of {MDID}. All other players use the style derived from their playerStatus.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.profile.sheet

import com.bradara.gaminghub.uclfantasy.R
import com.bradara.gaminghub.uclfantasy.business.core.FantasyGamingHubAuthManager
import com.bradara.gaminghub.uclfantasy.business.domain.player.Player
import com.bradara.gaminghub.uclfantasy.framework.ui.profile.PlayerStatusStyle
import com.bradara.gaminghub.uclfantasy.framework.ui.profile.getPlayerStatusStyle
import kotlinx.coroutines.flow.FlowCollector

class PlayerStatusStyleMapper(
    private val collector: FlowCollector<PlayerStatusStyle>,
    private val viewModel: PlayerProfileViewModel
) : FlowCollector<Player> {

    override suspend fun emit(value: Player) {
        val playerStatusStyle = if (value.isLateOnBoarded) {
            val constraints = viewModel.store.constraints
            // Logged-in users see the view model's mdId, and guests see the matchdayId from the
            // store's constraints. A null value replaces {MDID} with an empty string.
            val mdId = if (FantasyGamingHubAuthManager.isLoggedIn()) {
                viewModel.mdId?.toString().orEmpty()
            } else {
                constraints?.matchdayId?.toString().orEmpty()
            }

            PlayerStatusStyle(
                icon = R.drawable.uclfantasy_ic_gaming_warning,
                labelText = viewModel.store.getTranslation("alreadyPlayedWarning")
                    .replace("{MDID}", mdId),
                textColorResId = R.color.uclfantasy_black,
                subTextColorResId = R.color.uclfantasy_black,
                chipColorResId = R.color.uclfantasy_status_warning,
            )
        } else value.playerStatus.getPlayerStatusStyle(viewModel.store)
        collector.emit(playerStatusStyle)
    }
}
