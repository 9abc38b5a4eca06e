/*
 * Wraps the shared GamingHub library for this game, passing the fixed game identifier "uclfantasy"
 * to each call that takes one and forwarding the rest unchanged. The suspending sponsor and
 * notification queries return the library's results directly. The only state kept here is a flag
 * recording that the achievements screen was opened through openAchievementScreen.
 */
package com.bradara.gaminghub.uclfantasy.business.core

import android.os.Bundle
import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.core.library.GamingHubEvent
import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.core.library.model.NotificationsData
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONArray

object FantasyGamingHub {
    const val PROP_DATA = "data"
    const val PROP_LIST = "list"
    const val PROP_INDEX = "index"
    const val PROP_SCREEN_PARAMS = "screen_params"
    const val PROP_LINK = "link"
    /**
     * Set to true by openAchievementScreen; nothing in this object resets it, so clearing it is
     * left to callers.
     */
    var isNavigatedToAchievementPage = false
    /**
     * The getter reads GamingHub.event on every access instead of keeping its own copy.
     */
    val event: SharedFlow<GamingHubEvent> get() = GamingHub.event
    /**
     * version defaults to 1; the result is the library's JSON array, unparsed.
     */
    suspend fun getSponsors(version: Int = 1): JSONArray = GamingHub.getSponsors("uclfantasy", version)

    suspend fun getNotificationChannels(): List<NotificationChannel> = GamingHub.getNotificationChannels("uclfantasy")
    suspend fun areNotificationsEnabled(): NotificationsData = GamingHub.areNotificationsEnabled("uclfantasy")
    suspend fun setNotificationChannel(channelId: String, isSubscribed: Boolean): Boolean =
        GamingHub.setNotificationChannel("uclfantasy", channelId, isSubscribed)

    fun enableNotifications(callback: ((Boolean) -> Unit)? = null) =
        GamingHub.enableNotifications("uclfantasy", callback)

    fun canHandle(link: String) =
        GamingHub.canHandle(link)

    fun open(data: Bundle?) {
        GamingHub.open("uclfantasy", data)
    }

    fun login() =
        GamingHub.login("uclfantasy")

    /**
     * Unlike the game-scoped calls, canHandle, logout, close, openMenu and showTabBar pass no game
     * identifier.
     */
    fun logout() =
        GamingHub.logout()

    fun close() =
        GamingHub.close()

    fun openMenu() =
        GamingHub.openMenu()

    fun openScreen(screen: String, data: Bundle?) =
        GamingHub.openScreen("uclfantasy", screen, data)

    fun register() =
        GamingHub.register("uclfantasy")

    fun showTabBar(show: Boolean) =
        GamingHub.showTabBar(show)

    /**
     * The flag is set before navigating, so it already reads true once the fixed
     * "host/achievements" route opens with no bundle.
     */
    fun openAchievementScreen() {
        isNavigatedToAchievementPage = true
        openScreen("host/achievements", null)
    }

    fun shareInstagramStory(
        backgroundImage: String?,
        stickerImage: String? = null,
        topColor: String? = null,
        bottomColor: String? = null,
        contentUrl: String? = null,
        callback: ((Boolean, String) -> Unit)
    ) {
        GamingHub.shareInstagramStory(
            backgroundImage,
            stickerImage,
            topColor,
            bottomColor,
            callback
        )
    }
}
