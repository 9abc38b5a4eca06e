package com.bradara.feature.core.navigation

/** The registration campaigns that the identity provider's login page is opened for. */
object RegCampaignConstants {
    const val PING_RE_LOGIN = "ping_re_login"
}
