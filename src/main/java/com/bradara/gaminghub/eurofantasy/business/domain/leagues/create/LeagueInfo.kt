/*
 * Immutable league record; all four fields are nullable, and equality compares every field.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.leagues.create

data class LeagueInfo(
    val legcode: String?,
    val legid: Int?,
    val legname: String?,
    val retp: Int?
)
