/*
 * Applies a selected booster. The added-time type extends the countdown, the list and selected
 * booster are stored, the model's applying flag is released, and the switch type then moves on to
 * the next question.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game

import com.bradara.gaminghub.molcore.core.business.model.BoosterModel
import com.bradara.gaminghub.molcore.core.business.model.MOLBoosterTypeEnum
import kotlinx.coroutines.delay

internal class HandleEventBoosterSelection(
    private val event: MOLGameContractor.Event,
    private val model: MOLGameViewModel,
    private val changeBoosterList: List<BoosterModel>,
) {
    suspend fun run() {
        // The event must be an OnBoosterSelect; any other event throws a ClassCastException here.
        val boosterType = (event as MOLGameContractor.Event.OnBoosterSelect).boosterType.type
        val isAddTime = boosterType == MOLBoosterTypeEnum.ADDED_TIME.type
        val isDoublePoints = boosterType == MOLBoosterTypeEnum.DOUBLE_PTS.type
        val isSwitchKickoff = boosterType == MOLBoosterTypeEnum.SWITCH.type
        if (isAddTime && !isSwitchKickoff) {
            // Added time adds 5 to the current countdown, so 12 becomes 17.
            val newCountdownValue = model.uiState.countdownValue + 5
            model.setState { copy(countdownValue = newCountdownValue) }
        }
        model.setState {
            copy(
                boosterList = changeBoosterList,
                selectedBooster = (event as MOLGameContractor.Event.OnBoosterSelect).boosterType
            )
        }
        // The flag is released before the switch delay, not after it.
        model.isBoosterApplying = false
        if (isSwitchKickoff) {
            delay(1000)
            model.nextQuestionLoadWithoutAttempt()
        }
    }
}
