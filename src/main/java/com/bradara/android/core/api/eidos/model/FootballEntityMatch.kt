/*
 * Holds a match's id and name, both required non-null strings.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FootballEntityMatch(
  val matchId: String,
  val matchName: String
)
