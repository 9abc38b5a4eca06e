package com.bradara.gaminghub.core.library.model

/**
 * The hub's user: a guest of the hub is anonymous; a signed-in one carries the host's account ([refId]) and profile.
 */
data class User(
    val id: String,
    val username: String?,
    val anonymous: Boolean,
    val refId: String?,
    val refCountryCode: String?,
    val refFavClubName: String?,
    val level: Int?,
    val levelName: String?,
    val avatar: Avatar
) {
    data class Avatar(val url: String?)
}

/**
 * A null user counts as anonymous; otherwise the anonymous flag decides.
 */
fun User?.isAnonymous() = if (this != null) this.anonymous else true
