/*
 * Turns connectivity updates into NetworkState events on the model. A false value reports
 * Unavailable with the no-connection message key. A true value always ends by reporting Available
 * with an empty message. If the state was Unavailable, it first reports Available with the message
 * key and waits one second.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game

import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class ObserverNetworkStatusCollector(private val model: MOLGameViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            val message = "no_internet_connection_message"
            model.setEvent(
                MOLGameContractor.Event.NetworkState(
                    networkStatus = NetworkStatus.Unavailable,
                    message = message,
                ),
            )
        } else {
            if (model.uiState.networkStatus == NetworkStatus.Unavailable) {
                model.setEvent(
                    MOLGameContractor.Event.NetworkState(
                        networkStatus = NetworkStatus.Available,
                        message = "no_internet_connection_message",
                    ),
                )
                delay(1000)
                // This is checked after the delay, so a countdown of 0 or below at that point
                // loads the next question.
                if (model.uiState.countdownValue <= 0) {
                    model.nextQuestionLoadWithoutAttempt()
                }
            }
            model.setEvent(
                MOLGameContractor.Event.NetworkState(
                    networkStatus = NetworkStatus.Available,
                    message = "",
                ),
            )
        }
    }
}
