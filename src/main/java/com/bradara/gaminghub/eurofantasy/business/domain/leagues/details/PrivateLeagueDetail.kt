package com.bradara.gaminghub.eurofantasy.business.domain.leagues.details

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.details.match.PlayerStat
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.details.match.TeamStat
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.details.overall.MatchDayRecords
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.details.overall.OverallStats

/** Domain model for private league details. */
data class PrivateLeagueDetail(
  val captainStats: List<PlayerStat>,
  val playerStats: List<PlayerStat>,
  val teamStats: List<TeamStat>,
  val overallStats: OverallStats?,
  val matchDayRecords: MatchDayRecords?,
)
