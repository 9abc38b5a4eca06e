/*
 * Wraps the GamingHub library in one object. It passes the fixed identifier "eurofantasy" to the
 * library calls for login, registration, opening screens, notifications and sponsors, so callers
 * supply only screens, bundles, channel ids and callbacks. The suspending image-sharing and
 * image-saving wrappers switch to Dispatchers.Default before calling the library. The object also
 * holds property-name constants and a flag that openAchievementScreen sets before navigating.
 */
package com.bradara.gaminghub.eurofantasy.business.ghcore

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle

import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.core.library.GamingHubEvent
import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.core.library.model.NotificationsData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharedFlow

import org.json.JSONArray

object FantasyGamingHub {
    fun canHandle(appHandler: String): Boolean {
        return GamingHub.canHandle(appHandler)
    }

    fun login() {
        GamingHub.login("eurofantasy")
    }

    fun logout() {
        GamingHub.logout()
    }

    fun register() {
        GamingHub.register("eurofantasy")
    }

    /**
     * The getter returns the library's flow on every read. As with any SharedFlow, a collector
     * sees only emissions made while it is collecting, plus whatever replay the flow is configured
     * with.
     */
    val event: SharedFlow<GamingHubEvent>
        get() = GamingHub.event

    fun close() {
        GamingHub.close()
    }

    fun showTabBar(shouldShowTabBar: Boolean) {
        GamingHub.showTabBar(show = shouldShowTabBar)
    }

    fun open(bundle: Bundle?) {
        GamingHub.open("eurofantasy", bundle = bundle)
    }

    fun openMenu() {
        GamingHub.openMenu()
    }

    fun openScreen(screen: String, bundle: Bundle?) {
        GamingHub.openScreen("eurofantasy", screen, bundle)
    }

    fun enableNotifications(callback: ((Boolean) -> Unit)? = null) {
        GamingHub.enableNotifications("eurofantasy", callback)
    }

    suspend fun setNotificationChannel(id: String, enable: Boolean): Boolean {
        return GamingHub.setNotificationChannel("eurofantasy", id, enable)
    }

    suspend fun areNotificationsEnabled(): NotificationsData {
        return GamingHub.areNotificationsEnabled("eurofantasy")
    }

    suspend fun getNotificationChannels(): List<NotificationChannel> {
        return GamingHub.getNotificationChannels("eurofantasy")
    }

    suspend fun getSponsors(id: Int = 1): JSONArray? {
        return GamingHub.getSponsors("eurofantasy", id)
    }

    suspend fun shareInstagramStory(
        imgBitName: String?,
        bg: String?  = null,
        topColor: String? = null,
        bottomColor: String? = null,
        extras: String? = null,
        onComplete: (result: Boolean, error: String) -> Unit
    ) {
        // The library call runs on the Default dispatcher. Its outcome reaches the caller through
        // onComplete, not through a return value.
        return withContext(Dispatchers.Default) {
                GamingHub.shareInstagramStory(
                    imgBitName, bg, topColor, bottomColor, onComplete
                )
            }
    }

    fun canHandleShareToInstagram(): Boolean {
        // The Instagram package name goes through the same canHandle path that is used for any
        // other app handler.
        return canHandle("com.instagram.android")
    }

    suspend fun shareInstagramStory(bitmap: Bitmap, topColor: String? = null, bottomColor: String?= null, function: (Boolean, String) -> Unit) {
        return withContext(Dispatchers.Default) {
            GamingHub.shareInstagramStory(bitmap, backgroundTopColor = topColor, backgroundBottomColor = bottomColor, onComplete = function)
        }
    }

    suspend fun saveImage(assetLink: String, function: (Boolean, String) -> Unit) {
        return withContext(Dispatchers.Default) {
            GamingHub.savePicture(assetLink, function)
        }
    }

    suspend fun saveImage(context: Context, bitmap: Bitmap) {
        // Unlike the other saveImage, this overload takes no callback. The caller learns only that
        // the call finished, or gets an exception, since withContext rethrows it.
        withContext(Dispatchers.Default) {
            GamingHub.savePicture(context, bitmap, Bitmap.CompressFormat.PNG, 95)
        }
    }

    fun openAchievementScreen() {
        // The flag is set before the screen opens. Nothing in this object resets it, so it stays
        // true until other code clears it.
        isNavigatedToAchievementPage = true;
        openScreen("host/achievements", null)
    }


    /**
     * These are plain property-name strings. Nothing in this object reads them.
     */
    const val PROP_BRAND = "brand"
    const val PROP_INDEX = "index"
    const val PROP_DATA = "data"
    const val PROP_LINK = "link"
    const val PROP_LIST = "list"
    const val PROP_SCREEN_PARAMS = "screen_params"

    var isNavigatedToAchievementPage: Boolean = false

}
