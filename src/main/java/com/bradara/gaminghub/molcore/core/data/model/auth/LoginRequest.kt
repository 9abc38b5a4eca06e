package com.bradara.gaminghub.molcore.core.data.model.auth

/** Signs the host's user in to the game API, with the games a guest played before on this device. */
data class LoginRequest(
    val localLanguage: Int,
    val refCountryCode: String?,
    val refMembershipCountryCode: String,
    val refFavClubName: String?,
    val username: String,
    val refId: String,
    val level: Int?,
    val levelName: String?,
    val points: Int,
    val termsAndConditionId: Int,
    val avatarUrl: String?,
    val refTokenId: String,
    val id: String,
    val playerGames: List<GuestUserPlayerGameRequest>,
)
