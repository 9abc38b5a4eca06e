package com.bradara.idp.config

/**
 * Attribution settings given to [com.bradara.idp.auth.IdpAuth.configureAttribution].
 */
class AttributionConfig {
    var appsFlyer: AppsFlyerConfig? = null
}
