/*
 * Fetches the notification settings from the injected notification service and returns them
 * unchanged; the call runs on the IO dispatcher rather than on the caller's dispatcher.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.notification

import com.bradara.gaminghub.core.library.model.NotificationsData
import com.bradara.gaminghub.eurofantasy.business.ghcore.NotificationServices

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetNotificationSettingsDataUseCase @Inject constructor(
    private val notificationService: NotificationServices
) {
    suspend operator fun invoke(): NotificationsData = withContext(Dispatchers.IO) {
        return@withContext (notificationService.getNotificationSettings())
    }
}
