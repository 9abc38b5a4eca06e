/*
 * Sets every notification channel to the same enabled state on the IO dispatcher, with one service
 * call per channel, and returns copies of the channels that were updated.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.notification

import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.eurofantasy.business.ghcore.NotificationServices

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateAllChannelStateUseCase @Inject constructor(
    private val notificationService: NotificationServices
) {
    suspend operator fun invoke(
        enabled: Boolean
    ): List<NotificationChannel> = withContext(Dispatchers.IO) {
        // An empty channel list gives an empty result and makes no writes.
        val channels = notificationService.getNotificationChannels()
        // Channels whose update failed are dropped from the result
        channels.map { channel ->
            if (notificationService.setNotificationChannel(channel.id, enabled)) {
                // The copy carries the requested state and is not re-read from the service.
                channel.copy(isEnabled = enabled)
            } else {
                null
            }
        }.filterNotNull()
    }
}
