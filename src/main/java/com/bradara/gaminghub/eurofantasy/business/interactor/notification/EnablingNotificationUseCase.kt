package com.bradara.gaminghub.eurofantasy.business.interactor.notification

import com.bradara.gaminghub.eurofantasy.business.ghcore.NotificationServices
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Asks the host to enable the game's notifications; emits whether they were granted, then ends. */
class EnablingNotificationUseCase @Inject constructor(
    private val notificationService: NotificationServices
) {
    operator fun invoke(): Flow<Boolean> = callbackFlow {
        notificationService.enableNotification { granted ->
            trySend(granted)
            channel.close()
        }
        awaitClose()
    }
}
