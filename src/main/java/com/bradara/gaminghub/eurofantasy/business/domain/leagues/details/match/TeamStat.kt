package com.bradara.gaminghub.eurofantasy.business.domain.leagues.details.match

/** Represent the team stats of a private league. */
data class TeamStat(
  val categoryId: String,
  val categoryName: String,
  val count: Int,
  val teamId: String,
  val teamName: String,
)
