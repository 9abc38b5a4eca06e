/*
 * Contract for recording whether a user's notification popup was shown, and observing that record
 * as a Flow.
 */
package com.bradara.gaminghub.molcore.core.business.data

import kotlinx.coroutines.flow.Flow

interface PreferenceManager {

    class NotificationPopupUserData(val userGuid: String, val isShown: Boolean)

    suspend fun setNotificationPopupShown(userData: NotificationPopupUserData)

    fun getNotificationShownUserData(): Flow<NotificationPopupUserData>
}
