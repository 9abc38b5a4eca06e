package com.bradara.idp.config

/**
 * AppsFlyer attribution for the sign-in: the device's AppsFlyer id and whether the user consented
 * to sharing it.
 */
data class AppsFlyerConfig(
    val id: String?,
    val hasUserConsent: Boolean
)
