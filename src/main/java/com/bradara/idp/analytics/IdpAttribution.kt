package com.bradara.idp.analytics

import android.content.Context
import com.bradara.idp.config.AppsFlyerConfig

/**
 * The sign-in's attribution ([com.bradara.idp.auth.IdpAuth.configureAttribution]): the AppsFlyer id and the user's
 * consent, sent with each authorization request; nothing is sent before it is configured.
 */
object IdpAttribution {

    @Volatile
    var appContext: Context? = null

    @Volatile
    private var appsFlyer: AppsFlyerConfig? = null

    fun configure(config: AppsFlyerConfig) {
        appsFlyer = config
    }

    /** Adds the consent flag and, with the user's consent, the AppsFlyer id to the request's [params]. */
    fun applyTo(params: MutableMap<String, String>) {
        val config = appsFlyer ?: return
        params["appsflyer_consent"] = config.hasUserConsent.toString()
        val id = config.id
        if (config.hasUserConsent && !id.isNullOrBlank()) {
            params["appsflyer_id"] = id
        }
    }
}
