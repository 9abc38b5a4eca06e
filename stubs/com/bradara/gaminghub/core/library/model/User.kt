// Stands in for the gaming hub host library's signed-in user (com.bradara.gaminghub.core.library.model.User): the
// host library is outside code that no registry serves. Only the members the games call.
package com.bradara.gaminghub.core.library.model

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
