package com.bradara.gaminghub.core.library

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bradara.gaminghub.core.library.model.NotificationChannel
import java.io.File
import com.bradara.gaminghub.core.library.model.NotificationsData

/**
 * The games' way to the host app. A host that handles sharing or push for the games gives a
 * [Host]; with none, nothing can be shared and notifications are off.
 */
class GamingHub {
    /** What the host app does for the games. */
    interface Host {
        fun canHandle(key: String): Boolean
        fun enableNotifications(gameId: String, callback: ((Boolean) -> Unit)?)
        suspend fun areNotificationsEnabled(gameId: String): NotificationsData
        suspend fun getNotificationChannels(gameId: String): List<NotificationChannel>
        suspend fun setNotificationChannel(gameId: String, key: String, toggle: Boolean): Boolean

        /** Opens the host's sign-in for the game [gameId]. */
        fun login(gameId: String) {}
    }

    companion object {
        var host: Host? = null

        fun canHandle(key: String): Boolean = host?.canHandle(key) ?: false

        fun enableNotifications(gameId: String, callback: ((Boolean) -> Unit)? = null) {
            val current = host
            if (current == null) callback?.invoke(false) else current.enableNotifications(gameId, callback)
        }

        suspend fun areNotificationsEnabled(gameId: String): NotificationsData =
            host?.areNotificationsEnabled(gameId) ?: NotificationsData()

        suspend fun getNotificationChannels(gameId: String): List<NotificationChannel> =
            host?.getNotificationChannels(gameId) ?: emptyList()

        suspend fun setNotificationChannel(gameId: String, key: String, toggle: Boolean): Boolean =
            host?.setNotificationChannel(gameId, key, toggle) ?: false

        /** Asks the host to sign the user in for the game [gameId]; with no host there is no sign-in. */
        fun login(gameId: String) {
            host?.login(gameId)
        }

        /** Saves [bitmap] as a PNG picture [fileName] in the app's cache, to be shared; its URI. */
        fun savePicture(context: Context, bitmap: Bitmap, fileName: String): Uri? =
            runCatching {
                val file = File(context.cacheDir, "$fileName.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                Uri.fromFile(file)
            }.getOrNull()
    }
}
