/*
 * Inverts the enabled state of one notification channel on the IO dispatcher: it loads all
 * channels, finds the one with the given id, and asks the service to store the flipped state.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.notification

import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.eurofantasy.business.ghcore.NotificationServices

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToggleChannelStateUseCase @Inject constructor(
    private val notificationService: NotificationServices
) {
    suspend operator fun invoke(channelId: String): NotificationChannel? = withContext(Dispatchers.IO) {
        val channels = notificationService.getNotificationChannels()
        // An unknown id returns null without any write to the service.
        val selectedChannel = channels.find { it.id == channelId } ?: return@withContext null
        val newState = !selectedChannel.isEnabled
        // On success a copy with the new state is returned, so an enabled channel comes back
        // disabled; a failed write returns null.
        if (notificationService.setNotificationChannel(channelId, newState)) {
            selectedChannel.copy(isEnabled = newState)
        } else {
            null
        }
    }
}
