/*
 * Turns a StatusPlayerTeaser into an injured player view model by deriving a missing game reason
 * from its status. Players without a name or a reason get no model. Callers receive null instead
 * and can skip such players.
 */
package com.bradara.android.core.ui.view.injuries.viewmodel

import com.bradara.android.core.api.helpmodels.Language
import com.bradara.android.core.api.playerstatus.model.InjuryAndSuspensionStatus
import com.bradara.android.core.api.playerstatus.model.StatusPlayerTeaser

/**
 * Class which creates injured player ViewModel object
 * @param name player's name
 * @param missingGameReason missing game type which can be related to injury, suspension or doubtful.
 */
class InjuredPlayerViewImpl(
    val name: Map<Language, String>,
    private val missingGameReason: InjuredPlayerViewModel.Type
) : InjuredPlayerViewModel {

    companion object {
        @JvmStatic
        fun createFrom(statusPlayerTeaser: StatusPlayerTeaser): InjuredPlayerViewModel? {
            val playerStatus = statusPlayerTeaser.status

            // Suspension takes precedence, so a suspended player is SUSPENDED even when the health
            // status says INJURED or DOUBTFUL.
            val missingGameReason = if (playerStatus.isSuspended)
                InjuredPlayerViewModel.Type.SUSPENDED
            else
                playerStatus.healthStatus?.let { healthStatus ->
                when (healthStatus) {
                    // Any other health status, or a null one, leaves the reason null.
                    InjuryAndSuspensionStatus.Type.INJURED -> InjuredPlayerViewModel.Type.INJURED
                    InjuryAndSuspensionStatus.Type.DOUBTFUL -> InjuredPlayerViewModel.Type.DOUBTFUL
                    else -> null
                }
            }

            val playerName = statusPlayerTeaser.player.shortPlayerTranslations

            // Both checks must pass; for example a player who is neither suspended nor injured or
            // doubtful yields null even with name translations, as does a player whose translation
            // map is empty.
            return if (playerName.isNotEmpty() && missingGameReason != null)
                InjuredPlayerViewImpl(playerName, missingGameReason)
            else
                null
        }
    }

    override fun getPlayerName(): Map<Language, String> = name

    override fun missingGameReason(): InjuredPlayerViewModel.Type = missingGameReason
}
