/*
 * Records that the notification popup has been shown for the currently stored user, by writing a
 * per-user flag through the preference manager on the IO dispatcher.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.notification

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class MarkNotificationPopupAsShownUseCase @Inject constructor(
    private val preferenceManager: PreferenceManager
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        // Only the first emitted user is read; if there is no user, nothing is written and the
        // call returns null.
        val user = preferenceManager.user.first() ?: return@withContext null
        preferenceManager.setNotificationPopupShown(
            PreferenceManager.NotificationPopupUserData(
                userGuid = user.guid,
                isShown = true
            )
        )
    }
}
