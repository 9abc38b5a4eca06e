/*
 * Holds a user's profile fields and derives two read-only values: a single concatenated key and a
 * URL-decoded team name.
 */
package com.bradara.gaminghub.eurofantasy.business.domain

import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeUrlDecoder

data class User(
    val countryId: Int,
    val countryName: String,
    val favTeamId: String,
    val fullName: String,
    val gigyaId: String,
    val guid: String,
    val isGdprActive: Int,
    val isLeagueCodeCopied: Int,
    val isLeagueCodeShared: Int,
    val isTeamExists: Int,
    val socialId: String,
    val teamName: String
) {
    /**
     * Joins seven fields with no separator, recomputed on each read; e.g. guid "a", isTeamExists
     * 1, isGdprActive 0 start the key as "a10".
     */
    val key: String
        get() = "$guid$isTeamExists$isGdprActive$socialId$teamName$favTeamId$countryId"
    /**
     * Runs teamName through safeUrlDecoder on every read; nothing is cached.
     */
    val decodedTeamName: String
        get() = safeUrlDecoder(teamName)
}
