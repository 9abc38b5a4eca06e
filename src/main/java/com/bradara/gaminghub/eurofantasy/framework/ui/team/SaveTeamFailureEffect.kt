/*
 * Turns a failed save result into a warning message popup showing the failure's message.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.SaveTeamUseCase

internal class SaveTeamFailureEffect(
    private val result: SaveTeamUseCase.SaveTeamResult
) : () -> CreateTeamEffect {
    /**
     * Only valid for Failure results; a Success result makes the cast throw.
     */
    override fun invoke(): CreateTeamEffect = CreateTeamEffect.ShowMessagePopup(
        messageData = MessageData.warning(
            message = (result as SaveTeamUseCase.SaveTeamResult.Failure).message
        )
    )
}
