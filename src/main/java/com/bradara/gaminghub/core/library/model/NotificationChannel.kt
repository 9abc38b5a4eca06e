package com.bradara.gaminghub.core.library.model

/** One push channel of a game, as the host reports it. */
data class NotificationChannel(
    val key: String,
    val name: String,
    val title: String = name,
    val isEnabled: Boolean = false,
) {
    /** The channel's key, as the fantasy game reads it. */
    val id: String get() = key
}

/** Whether the host has a game's notifications on, and its channels. */
data class NotificationsData(
    val isEnabled: Boolean = false,
    val channels: List<NotificationChannel> = emptyList(),
)
