/*
 * Holds a team's id and name, both required non-null strings.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FootballEntityTeam(
  val teamId: String,
  val teamName: String
)
