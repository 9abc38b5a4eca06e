/*
 * Holds one bracket entry read from JSON. The name and id are required, and each team may carry
 * the id of the match it comes from.
 */
package com.bradara.feature.bracket.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BracketApiDataModel(
    val name: String,
    val id: String,
    val homeTeam: TeamOrigin?,
    val awayTeam: TeamOrigin?,
) {
    @JsonClass(generateAdapter = true)
    data class TeamOrigin(
        val sourceMatchId: String,
    )
}
