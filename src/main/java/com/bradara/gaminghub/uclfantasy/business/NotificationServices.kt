/*
 * Declares suspend calls that fetch notification settings and channels and set a channel's
 * subscription by id. It also declares a callback-based enable call whose callback defaults to
 * doing nothing.
 */
package com.bradara.gaminghub.uclfantasy.business

import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.core.library.model.NotificationsData

interface NotificationServices {

    suspend fun getNotificationSettings(): NotificationsData

    suspend fun getNotificationChannels(): List<NotificationChannel>

    suspend fun setNotificationChannel(channelId: String, subscribe: Boolean): Boolean

    fun enableNotification(callback: (Boolean) -> Unit = {})

}
