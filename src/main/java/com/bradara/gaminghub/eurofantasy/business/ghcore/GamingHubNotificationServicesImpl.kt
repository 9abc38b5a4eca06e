/*
 * Adapts FantasyGamingHub's notification calls to NotificationServices, running each suspend query
 * on Dispatchers.Default so the caller's thread isn't blocked, while enabling notifications stays
 * synchronous and reports back through the callback.
 */
package com.bradara.gaminghub.eurofantasy.business.ghcore

import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.core.library.model.NotificationsData

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GamingHubNotificationServicesImpl @Inject constructor() : NotificationServices {
  override fun enableNotification(callback: ((Boolean) -> Unit)) {
    FantasyGamingHub.enableNotifications(callback)
  }

  override suspend fun getNotificationChannels(): List<NotificationChannel> {
    return withContext(Dispatchers.Default) {
      // A null channel list from the hub becomes an empty list, so callers never see null.
      FantasyGamingHub.getNotificationChannels() ?: emptyList<NotificationChannel>()
    }
  }

  override suspend fun getNotificationSettings(): NotificationsData {
    return withContext(Dispatchers.Default) {
      FantasyGamingHub.areNotificationsEnabled()
    }
  }

  override suspend fun setNotificationChannel(channelId: String, enabled: Boolean): Boolean{
      return withContext(Dispatchers.Default) {
        FantasyGamingHub.setNotificationChannel(channelId, enabled)
      }
  }
}
