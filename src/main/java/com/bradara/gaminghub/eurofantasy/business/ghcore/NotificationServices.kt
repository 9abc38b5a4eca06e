/*
 * Contract for enabling notifications and reading or toggling channels; the suspend members let
 * implementations switch threads.
 */
package com.bradara.gaminghub.eurofantasy.business.ghcore

import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.core.library.model.NotificationsData

interface NotificationServices {
  /**
   * The default callback ignores the result, so callers may omit it.
   */
  fun enableNotification(callback: ((Boolean) -> Unit) = {})
  suspend fun getNotificationChannels(): List<NotificationChannel>
  suspend fun getNotificationSettings(): NotificationsData
  suspend fun setNotificationChannel(channelId: String, enable: Boolean): Boolean

}
