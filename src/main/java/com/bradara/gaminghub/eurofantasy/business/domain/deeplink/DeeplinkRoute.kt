package com.bradara.gaminghub.eurofantasy.business.domain.deeplink

/**
 * The enum contain list of intra deeplink routes
 */
enum class DeeplinkRoute(val routeName: String) {
    LEAGUES("leagues"),
    MATCHES("matches"),
    MANAGE_TEAM("my-team"),
    /**
     * The empty name matches a link with no route segment.
     */
    HOME("")
}
