package com.bradara.gaminghub.eurofantasy.business.domain.leagues.details.match

/** Represent the player stats of a private league. */
data class PlayerStat(
  val categoryId: String,
  val categoryName: String,
  val count: Int,
  val playerId: String,
  val playerName: String,
  val teamId: String?,
)
