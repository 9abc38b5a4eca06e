/*
 * Converts a league row of the gamer card between entity and domain by copying its seven fields
 * unchanged in both directions. GamerCardEntityMapper applies it to curLeagues and lasLeagues
 * alike.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gamercard

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.GamerCardLeague
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.gamercard.GamerCardLeagueEntity
import javax.inject.Inject

/** A league of the game card; its trend is read from the sent text. */
class GamerCardLeagueEMapper @Inject constructor() : EntityMapper<GamerCardLeagueEntity, GamerCardLeague> {

    /**
     * Adds no defaults and holds no state, so whatever the entity holds reaches the domain as it
     * is, and a round trip returns the same seven values.
     */
    override fun toDomain(entity: GamerCardLeagueEntity): GamerCardLeague = GamerCardLeague(
        leagueId = entity.leagueId,
        leagueCode = entity.leagueCode,
        leagueName = entity.leagueName,
        members = entity.members,
        membersNotation = entity.membersNotation,
        curRank = entity.curRank,
        trend = entity.trend
    )

    override fun toEntity(domain: GamerCardLeague): GamerCardLeagueEntity = GamerCardLeagueEntity(
        leagueId = domain.leagueId,
        leagueCode = domain.leagueCode,
        leagueName = domain.leagueName,
        members = domain.members,
        membersNotation = domain.membersNotation,
        curRank = domain.curRank,
        trend = domain.trend
    )
}
