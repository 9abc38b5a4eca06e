/*
 * Converts private league statistics between the stored PrivateLeagueDetailEntity and the domain
 * PrivateLeagueDetail. Reading fills in defaults: a missing list becomes empty, missing text
 * becomes "", a missing count becomes 0 and a missing gameday id becomes -1. The overall and
 * matchday summaries are read from the first entry of their lists only. Writing wraps each
 * nullable summary back into a list of zero or one element, so a round trip keeps just that first
 * entry.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.privatedetail

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.details.PrivateLeagueDetail
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.details.match.PlayerStat
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.details.match.TeamStat
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.details.overall.MatchDayRecords
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.details.overall.OverallStats
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.details.PrivateLeagueDetailEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.details.matchday.LeaguePlayerStatE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.details.matchday.TeamStatsE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.details.overall.LeagueMatchDayRecordE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.details.overall.LeagueOverallStatsE

import javax.inject.Inject

class LeagueStatsEMapper @Inject constructor() : EntityMapper<PrivateLeagueDetailEntity, PrivateLeagueDetail> {
    override fun toDomain(entity: PrivateLeagueDetailEntity): PrivateLeagueDetail {
        // A null captainStats list yields an empty list. Within each entry, null text fields
        // become "" and a null count becomes 0.
        val captainStats = entity.captainStats?.map {
            PlayerStat(
                categoryId = it.categoryId ?: "",
                categoryName = it.categoryName ?: "",
                count = it.count ?: 0,
                playerId = it.playerId ?: "",
                playerName = it.playerName ?: "",
                teamId = it.teamId ?: ""
            )
        } ?: emptyList()

        // Uses the same defaults as captain stats, except that teamId is copied with no fallback,
        // so a null teamId reaches PlayerStat as null.
        val playerStats = entity.playerStats?.map {
            PlayerStat(
                categoryId = it.categoryId ?: "",
                categoryName = it.categoryName ?: "",
                count = it.count ?: 0,
                playerId = it.playerId ?: "",
                playerName = it.playerName ?: "",
                teamId = it.teamId,
            )
        } ?: emptyList()

        // Team entries get the same defaults: "" for null ids and names, 0 for a null count, and
        // an empty list when teamStats is null.
        val teamStats = entity.teamStats?.map {
            TeamStat(
                categoryId = it.categoryId ?: "",
                categoryName = it.categoryName ?: "",
                count = it.count ?: 0,
                teamId = it.teamId ?: "",
                teamName = it.teamName ?: "",
            )
        } ?: emptyList()

        // Only the first overallStats entry is used and any later entries are dropped. A null or
        // empty list yields null. For example, [{userName=null, count=3}, …] gives
        // OverallStats("", 3).
        val overallStats = entity.overallStats?.firstOrNull()?.let {
            OverallStats(
                managerName = it.userName ?: "",
                totalHighTimeScorer = it.count ?: 0
            )
        }

        // Missing points default to 0 and missing gameday ids to -1. For example, hp=57 with
        // hpGamedayId=null gives highestPoint 57 and highestPerformingGameDayId -1. Later list
        // entries are ignored.
        val matchDayRecord = entity.overallMatchDayStats?.firstOrNull()?.let {
            MatchDayRecords(
                highestPoint = it.hp ?: 0,
                highestPerformingManagerName = it.hpUserName ?: "",
                highestPerformingGameDayId = it.hpGamedayId ?: -1,
                lowestPoint = it.lp ?: 0,
                lowestPerformingManagerName = it.lpUserName ?: "",
                lowestPerformingGameDayId = it.lpGamedayId ?: -1
            )
        }

        return PrivateLeagueDetail(
            captainStats = captainStats,
            playerStats = playerStats,
            teamStats = teamStats,
            overallStats = overallStats,
            matchDayRecords = matchDayRecord
        )
    }

    override fun toEntity(domain: PrivateLeagueDetail): PrivateLeagueDetailEntity {
        // Captain and player stats both become LeaguePlayerStatE, using the same field mapping.
        val captainStatsEntities = domain.captainStats.map {
            LeaguePlayerStatE(
                categoryId = it.categoryId,
                categoryName = it.categoryName,
                count = it.count,
                playerId = it.playerId,
                playerName = it.playerName,
                teamId = it.teamId
            )
        }

        val playerStatsEntities = domain.playerStats.map {
            LeaguePlayerStatE(
                categoryId = it.categoryId,
                categoryName = it.categoryName,
                count = it.count,
                playerId = it.playerId,
                playerName = it.playerName,
                teamId = it.teamId
            )
        }

        // Each TeamStat maps one-to-one onto TeamStatsE, with no change to any value.
        val teamStatsEntities = domain.teamStats.map {
            TeamStatsE(
                categoryId = it.categoryId,
                categoryName = it.categoryName,
                count = it.count,
                teamId = it.teamId,
                teamName = it.teamName
            )
        }

        // A null overallStats stays null here and becomes an empty list in the constructor call
        // below.
        val overallStatsEntity = domain.overallStats?.let {
            LeagueOverallStatsE(
                userName = it.managerName,
                count = it.totalHighTimeScorer
            )
        }

        val overallMatchDayStatsEntity = domain.matchDayRecords?.let {
            LeagueMatchDayRecordE(
                hp = it.highestPoint,
                hpUserName = it.highestPerformingManagerName,
                hpGamedayId = it.highestPerformingGameDayId,
                lp = it.lowestPoint,
                lpUserName = it.lowestPerformingManagerName,
                lpGamedayId = it.lowestPerformingGameDayId
            )
        }

        return PrivateLeagueDetailEntity(
            captainStats = captainStatsEntities,
            playerStats = playerStatsEntities,
            teamStats = teamStatsEntities,
            overallStats = listOfNotNull(overallStatsEntity),
            overallMatchDayStats = listOfNotNull(overallMatchDayStatsEntity)
        )
    }
}
