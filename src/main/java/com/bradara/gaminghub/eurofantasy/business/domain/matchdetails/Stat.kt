/*
 * Holds one statistic's code, id, name and players; every field is nullable.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.matchdetails

data class Stat(
    val players: List<Player>?,
    val statCode: String?,
    val statId: Int?,
    val statName: String?
)
