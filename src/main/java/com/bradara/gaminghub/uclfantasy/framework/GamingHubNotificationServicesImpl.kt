/*
 * Implements NotificationServices by handing every call to the FantasyGamingHub object. The
 * suspend methods run their hub call on Dispatchers.Default and return its result to the caller
 * once it finishes. enableNotification passes the caller's callback straight to the hub without
 * switching threads.
 */
package com.bradara.gaminghub.uclfantasy.framework

import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.core.library.model.NotificationsData
import com.bradara.gaminghub.uclfantasy.business.NotificationServices
import com.bradara.gaminghub.uclfantasy.business.core.FantasyGamingHub
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GamingHubNotificationServicesImpl @Inject constructor(): NotificationServices {

    override fun enableNotification(callback: (success: Boolean) -> Unit) {
        FantasyGamingHub.enableNotifications(callback)
    }

    override suspend fun getNotificationChannels(): List<NotificationChannel> {
        return withContext(Dispatchers.Default) {
            // A null channel list from the hub becomes an empty list, so callers never receive
            // null.
            FantasyGamingHub.getNotificationChannels() ?: emptyList()
        }
    }

    override suspend fun getNotificationSettings(): NotificationsData {
        return withContext(Dispatchers.Default) {
            FantasyGamingHub.areNotificationsEnabled()
        }
    }

    override suspend fun setNotificationChannel(channelId: String, enabled: Boolean): Boolean {
        return withContext(Dispatchers.Default) {
            FantasyGamingHub.setNotificationChannel(channelId, enabled)
        }
    }
}
