package com.bradara.gaminghub.core.library

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONArray
import com.bradara.android.core.api.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL
import com.bradara.gaminghub.core.library.model.NotificationChannel
import java.io.File
import com.bradara.gaminghub.core.library.model.NotificationsData

/**
 * The games' way to the host app. A host that handles sharing, push or the sign-in for the games gives a
 * [Host]; with none, nothing can be shared, notifications are off and no one signs in; a game's sponsors then come
 * from the hub service.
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

        /** Opens the host's sign-up for the game [gameId]. */
        fun register(gameId: String) {}

        fun logout() {}

        /** Closes the hub's game screen. */
        fun close() {}

        fun showTabBar(show: Boolean) {}

        fun open(gameId: String, bundle: Bundle?) {}

        fun openMenu() {}

        fun openScreen(gameId: String, screen: String, bundle: Bundle?) {}

        /** The host's sponsors of the game [gameId] for the placement [id]; none without a host. */
        suspend fun getSponsors(gameId: String, id: Int): JSONArray? = null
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

        fun register(gameId: String) {
            host?.register(gameId)
        }

        fun logout() {
            host?.logout()
        }

        private val events = MutableSharedFlow<GamingHubEvent>()

        /** What the hub tells the games; nothing comes without a host. */
        val event: SharedFlow<GamingHubEvent> get() = events

        fun close() {
            host?.close()
        }

        fun showTabBar(show: Boolean) {
            host?.showTabBar(show)
        }

        fun open(gameId: String, bundle: Bundle? = null) {
            host?.open(gameId, bundle)
        }

        fun openMenu() {
            host?.openMenu()
        }

        fun openScreen(gameId: String, screen: String, bundle: Bundle?) {
            host?.openScreen(gameId, screen, bundle)
        }

        /** The host's sponsors of the game, else the hub service's (at the `api.server` setting); none without either. */
        suspend fun getSponsors(gameId: String, id: Int): JSONArray? = host?.getSponsors(gameId, id)
            ?: Api.server?.let { server ->
                withContext(Dispatchers.IO) {
                    runCatching { JSONArray(URL("${server.trimEnd('/')}/gaminghub/sponsors/$gameId?id=$id").readText()) }.getOrNull()
                }
            }

        /** Sharing to an Instagram story needs the host's Instagram hand-off: without it the share fails. */
        fun shareInstagramStory(
            imageName: String?,
            background: String?,
            backgroundTopColor: String?,
            backgroundBottomColor: String?,
            onComplete: (Boolean, String) -> Unit
        ) {
            onComplete(false, "Instagram sharing is not available")
        }

        fun shareInstagramStory(
            bitmap: Bitmap,
            backgroundTopColor: String? = null,
            backgroundBottomColor: String? = null,
            onComplete: (Boolean, String) -> Unit
        ) {
            onComplete(false, "Instagram sharing is not available")
        }

        /** Saving a remote asset to the gallery needs the host's download: without it the save fails. */
        fun savePicture(assetLink: String, onComplete: (Boolean, String) -> Unit) {
            onComplete(false, "Saving pictures is not available")
        }

        /** Saves [bitmap] in [format] at [quality] in the app's cache; its URI. */
        fun savePicture(context: Context, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): Uri? =
            runCatching {
                val file = File(context.cacheDir, "picture-${System.currentTimeMillis()}.${format.name.lowercase()}")
                file.outputStream().use { bitmap.compress(format, quality, it) }
                Uri.fromFile(file)
            }.getOrNull()

        /** Saves [bitmap] as a PNG picture [fileName] in the app's cache, to be shared; its URI. */
        fun savePicture(context: Context, bitmap: Bitmap, fileName: String): Uri? =
            runCatching {
                val file = File(context.cacheDir, "$fileName.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                Uri.fromFile(file)
            }.getOrNull()
    }
}
