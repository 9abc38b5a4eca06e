package com.bradara.gaminghub.core.library

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.bradara.android.core.R
import java.io.ByteArrayOutputStream
import java.io.OutputStream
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

        /** The host's screen, from which pictures are shared and saved; none, and nothing is shared or saved. */
        val context: Context? get() = null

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

        /**
         * Hands a story to Instagram (its ADD_TO_STORY share): the [background] asset, fetched from its link, as the
         * story's picture and the [imageName] asset as its sticker, over the top and bottom colours. The pictures go
         * through the app's share provider with a read grant. Fails without the host's screen, when a fetch fails or
         * when nothing takes the story. Fetches on the caller's thread.
         */
        fun shareInstagramStory(
            imageName: String?,
            background: String?,
            backgroundTopColor: String?,
            backgroundBottomColor: String?,
            onComplete: (Boolean, String) -> Unit
        ) = complete(onComplete) {
            val context = hostContext()
            shareStory(context, background?.let { shared(context, fetch(it)) }, imageName?.let { shared(context, fetch(it)) },
                backgroundTopColor, backgroundBottomColor)
        }

        /** Hands [bitmap] to Instagram as a story's sticker over the top and bottom colours, as the link overload does. */
        fun shareInstagramStory(
            bitmap: Bitmap,
            backgroundTopColor: String? = null,
            backgroundBottomColor: String? = null,
            onComplete: (Boolean, String) -> Unit
        ) = complete(onComplete) {
            val context = hostContext()
            val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            shareStory(context, null, shared(context, png), backgroundTopColor, backgroundBottomColor)
        }

        /** Puts the picture at [assetLink], fetched on the caller's thread, into the device's pictures (MediaStore). */
        fun savePicture(assetLink: String, onComplete: (Boolean, String) -> Unit) = complete(onComplete) {
            val bytes = fetch(assetLink)
            val file = Uri.parse(assetLink).lastPathSegment ?: "picture.png"
            val extension = file.substringAfterLast('.', "png").lowercase()
            toPictures(hostContext(), file.substringBeforeLast('.'), extension, "image/" + if (extension == "jpg") "jpeg" else extension) { it.write(bytes) }
        }

        /** Puts [bitmap] in [format] at [quality] into the device's pictures (MediaStore); its URI there. */
        fun savePicture(context: Context, bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int): Uri? =
            runCatching {
                val type = format.name.lowercase().substringBefore('_')
                toPictures(context, "picture-${System.currentTimeMillis()}", type, "image/$type") { bitmap.compress(format, quality, it) }
            }.getOrNull()

        /** Saves [bitmap] as a PNG picture [fileName] in the app's cache, to be shared; its URI. */
        fun savePicture(context: Context, bitmap: Bitmap, fileName: String): Uri? =
            runCatching {
                val file = File(context.cacheDir, "$fileName.png")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                Uri.fromFile(file)
            }.getOrNull()

        /** Instagram's package, which takes the stories; the games name it "instagram" when they ask [canHandle]. */
        const val INSTAGRAM = "com.instagram.android"

        /** Runs [work], then tells [onComplete] its outcome: true, or false and why. */
        private fun complete(onComplete: (Boolean, String) -> Unit, work: () -> Unit) {
            val failure = runCatching(work).exceptionOrNull()
            onComplete(failure == null, failure?.let { it.message ?: it.toString() }.orEmpty())
        }

        private fun hostContext(): Context = host?.context ?: error("No host to share from")

        private fun fetch(link: String): ByteArray = URL(link).readBytes()

        /** [bytes] as a PNG file in the share provider's folder (the cache's sharing_image); its content URI. */
        private fun shared(context: Context, bytes: ByteArray): Uri {
            val file = File(File(context.cacheDir, "sharing_image").apply { mkdirs() }, "story-${System.nanoTime()}.png")
            file.writeBytes(bytes)
            return FileProvider.getUriForFile(context, context.getString(R.string.share_provider), file)
        }

        private fun shareStory(context: Context, background: Uri?, sticker: Uri?, top: String?, bottom: String?) {
            val intent = Intent("com.instagram.share.ADD_TO_STORY").setPackage(INSTAGRAM)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (background != null) intent.setDataAndType(background, "image/*") else intent.type = "image/*"
            if (sticker != null) {
                intent.putExtra("interactive_asset_uri", sticker)
                context.grantUriPermission(INSTAGRAM, sticker, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            top?.let { intent.putExtra("top_background_color", it) }
            bottom?.let { intent.putExtra("bottom_background_color", it) }
            context.startActivity(intent) // ActivityNotFoundException when nothing takes the story
        }

        /** Adds a picture [name].[extension] of [mimeType], written by [write], to the device's pictures; its URI. */
        private fun toPictures(context: Context, name: String, extension: String, mimeType: String, write: (OutputStream) -> Unit): Uri {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "$name.$extension")
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: error("The pictures can't take it")
            (context.contentResolver.openOutputStream(uri) ?: error("The picture can't be written")).use(write)
            return uri
        }
    }
}
