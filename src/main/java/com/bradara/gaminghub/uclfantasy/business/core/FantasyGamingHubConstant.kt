/*
 * Derives the environment, language and host app from entries in GamingHubConstants.config,
 * reading the map again on every property access.
 */
package com.bradara.gaminghub.uclfantasy.business.core

import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.core.library.GamingHubConstants

object FantasyGamingHubConstant {
    enum class Env {
        PROD, PRE, INT
    }

    /**
     * Only "pre" and "int" select PRE and INT. A missing key, any other text or a case variant
     * such as "PRE" falls back to PROD.
     */
    val environment: Env
        get() = when (GamingHubConstants.config["environment"] as String? ?: "prod") {
            "pre" -> Env.PRE
            "int" -> Env.INT
            else -> Env.PROD
        }

    val isProductionBuild: Boolean
        get() = environment == Env.PROD

    /**
     * Because Env has three values, this is always the opposite of isProductionBuild.
     */
    val isDebugBuild: Boolean
        get() = environment.let { it == Env.PRE || it == Env.INT }

    val languageCode: String
        get() = GamingHubConstants.config["language"] as String? ?: "en"

    /**
     * as? gives null for a missing or non-string value, so the comparison is simply false.
     */
    val isGHHost: Boolean
        get() = GamingHubConstants.config["client_id"] as? String == "GH_APP_ANDROID"

    val isUCLHost: Boolean
        get() = GamingHubConstants.config["client_id"] as? String == "UCL_APP_ANDROID"

    fun canHandleShareToInstagram() = GamingHub.canHandle("instagram")
}
