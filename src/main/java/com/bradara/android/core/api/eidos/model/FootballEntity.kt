/*
 * Pairs an optional team with an optional match for one football entity.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FootballEntity(
    val team: FootballEntityTeam?,
    val match: FootballEntityMatch?
)
