/*
 * Turns a successful save result into a TeamSavedSuccess effect carrying the result's message.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.SaveTeamUseCase

internal class SaveTeamSuccessEffect(
    private val result: SaveTeamUseCase.SaveTeamResult
) : () -> CreateTeamEffect {
    /**
     * Passing a Failure result throws on the cast.
     */
    override fun invoke(): CreateTeamEffect = CreateTeamEffect.TeamSavedSuccess(
        message = (result as SaveTeamUseCase.SaveTeamResult.Success).message
    )
}
