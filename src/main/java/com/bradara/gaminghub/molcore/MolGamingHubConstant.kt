/*
 * Reads host settings from the shared GamingHub config map, and forwards notification requests to
 * GamingHub for the game id that CoreModule returns at each call.
 */
package com.bradara.gaminghub.molcore

import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.core.library.GamingHubConstants
import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.core.library.model.NotificationsData

object MolGamingHubConstant {
    enum class Env { PROD, PRE, INT }

    fun canHandleShareToInstagram(): Boolean = GamingHub.canHandle("instagram")

    fun getLanguageCode(): String {
        // Falls back to "en" when the host set no language.
        return GamingHubConstants.config["language"] ?: "en"
    }

    fun isGHHost(): Boolean {
        // Exact, case-sensitive match, so any other or missing client id makes both this and
        // isUCLHost false.
        return GamingHubConstants.config["client_id"] == "GH_APP_ANDROID"
    }

    fun isUCLHost(): Boolean {
        return GamingHubConstants.config["client_id"] == "UCL_APP_ANDROID"
    }

    fun getEnvironment(): Env {
        // Missing and unrecognised values both count as production, so "staging" gives PROD.
        return when (GamingHubConstants.config["environment"] ?: "prod") {
            "prod" -> Env.PROD
            "pre" -> Env.PRE
            "int" -> Env.INT
            else -> Env.PROD
        }
    }

    fun isProductionBuild(): Boolean = getEnvironment() == Env.PROD

    /**
     * Covers exactly the non-PROD values, so this is always the opposite of isProductionBuild.
     */
    fun isDebugBuild(): Boolean {
        val env = getEnvironment()
        return env == Env.PRE || env == Env.INT
    }

    fun isIntEnvironment(): Boolean = getEnvironment() == Env.INT

    fun enableNotifications(callback: ((Boolean) -> Unit)? = null) {
        GamingHub.enableNotifications(CoreModule.getGameId(), callback)
    }

    suspend fun areNotificationsEnabled(): NotificationsData {
        return GamingHub.areNotificationsEnabled(CoreModule.getGameId())
    }

    suspend fun getNotificationChannels(): List<NotificationChannel> {
        return GamingHub.getNotificationChannels(CoreModule.getGameId())
    }

    suspend fun setNotificationChannel(key: String, toggle: Boolean): Boolean {
        return GamingHub.setNotificationChannel(CoreModule.getGameId(), key, toggle)
    }
}
