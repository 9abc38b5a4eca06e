/*
 * Converts public league entities into domain items, and wraps a whole list of them in a
 * PublicLeague. Each item copies the feed fields and adds a leaderboard type derived from typeId.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.pub

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderboardType
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pub.PublicLeague
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pub.PublicLeagueItem
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.pub.PublicLeagueE
import javax.inject.Inject

/** The public leagues; a league's leaderboard type follows its typeId (2 country, 3 club, 4 knockout, else overall). */
class PublicLeagueEMapper @Inject constructor() : EntityMapper<PublicLeagueE, PublicLeagueItem> {

    /**
     * Maps the items in the list's order. An empty list gives a PublicLeague with no items.
     */
    fun toDomain(entities: List<PublicLeagueE>): PublicLeague = PublicLeague(entities.map(::toDomain))

    /**
     * typeId is matched as exact text. "2" gives COUNTRY, while null, "5" or a padded id such as "
     * 2" all fall to OVERALL.
     */
    override fun toDomain(entity: PublicLeagueE): PublicLeagueItem = PublicLeagueItem(
        leagueName = entity.leagueName,
        typeId = entity.typeId,
        teamId = entity.teamId,
        countryId = entity.countryId,
        flagUrl = entity.flagUrl,
        rank = entity.rank,
        trend = entity.trend,
        totUserCnt = entity.totUserCnt,
        totUserCntNew = entity.totUserCntNew,
        showListFlag = entity.showListFlag,
        isPtCalDoneForFirstMd = entity.isPtCalDoneForFirstMd,
        publicLeagueType = when (entity.typeId) {
            "2" -> PublicLeaderboardType.COUNTRY
            "3" -> PublicLeaderboardType.CLUB
            "4" -> PublicLeaderboardType.KNOCKOUT
            else -> PublicLeaderboardType.OVERALL
        },
    )

    override fun toEntity(domain: PublicLeagueItem): PublicLeagueE {
        TODO("Not yet implemented")
    }
}
