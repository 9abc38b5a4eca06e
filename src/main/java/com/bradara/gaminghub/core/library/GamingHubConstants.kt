package com.bradara.gaminghub.core.library

/**
 * Host configuration the games read: "client_id", "environment" (prod, pre, int) and "language".
 * The host sets it when it starts the gaming hub.
 */
object GamingHubConstants {
    var config: Map<String, String> = emptyMap()
}
