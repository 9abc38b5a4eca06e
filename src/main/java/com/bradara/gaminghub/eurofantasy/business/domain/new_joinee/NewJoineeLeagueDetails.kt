/*
 * Serializable record of user, team and league identifiers and names; every field is nullable.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.new_joinee

import java.io.Serializable

data class NewJoineeLeagueDetails(
    val guid: String?,
    val leagueId: Int?,
    val teamName: String?,
    val username: String?,
    val leagueCode: String?,
    val leagueName: String?
): Serializable
