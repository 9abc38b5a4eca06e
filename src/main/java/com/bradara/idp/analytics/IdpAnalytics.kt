package com.bradara.idp.analytics

/**
 * The sign-in library's analytics: the host app hands in its [dispatcher] (the analytics SDK's ids and events); without
 * one, no event is logged and no analytics ids go with the sign-in.
 */
class IdpAnalytics {

    enum class Events(val eventName: String) {
        AUTH_SUCCESS("auth_success"),
        LOGIN("login")
    }

    /** The host's analytics: its app instance and session ids, and where events go. */
    interface Dispatcher {
        suspend fun getAppInstanceId(): String?

        suspend fun getSessionId(): Long?

        fun logEvent(name: String)
    }

    companion object {
        @Volatile
        var dispatcher: Dispatcher? = null

        fun logEvent(event: Events) {
            dispatcher?.logEvent(event.eventName)
        }
    }
}
