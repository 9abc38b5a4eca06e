/*
 * Carries the fields of an authentication request; countryCode and favTeamId may be null, and
 * optType and platformId default to 1.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.auth

data class AuthRequest(
    val accessToken: String,
    val countryCode: String?,
    val favTeamId: String?,
    val fullName: String,
    val gigyaId: String,
    val level: String,
    val levelName: String,
    val optType: Int = 1,
    val platformId: Int = 1,
    val profilePic: String,
    val socialId: Int,
    val userId: Int,
)
