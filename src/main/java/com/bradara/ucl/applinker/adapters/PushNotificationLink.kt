package com.bradara.ucl.applinker.adapters

/**
 * A push notification's link: the payload [data] of the notification ("type", "screen", "id", "competitionSlug",
 * "eventType", "subType", ...).
 */
class PushNotificationLink(val data: Map<String, String>) {
    val params: Map<String, String>
        get() = data

    val eventType: String?
        get() = data["eventType"]

    /** The destination the push is for. */
    fun linkType(): String? = data["type"]

    /** The screen the push opens: its "screen", else its destination. */
    fun getScreen(): String? = data["screen"] ?: linkType()
}
