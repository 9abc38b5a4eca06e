/*
 * Maps a route name to its DeeplinkRoute, falling back to HOME when no entry matches.
 */
@file:JvmName("DeeplinkRouteKt")

package com.bradara.gaminghub.eurofantasy.business.domain.deeplink

fun String.toDeeplinkRoute(): DeeplinkRoute {
    DeeplinkRoute.entries.forEach {
        if (it.routeName == this) return it
    }
    return DeeplinkRoute.HOME
}
