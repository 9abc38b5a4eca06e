/*
 * Builds the domain's private league leaderboard from its entity. League fields are copied, and
 * the rest, self and initial row lists are each mapped through the injected
 * LeaderboardItemEMapper.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.leaderboard

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PrivateLeaderboard
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.leaderboard.PrivateLeaderboardE
import javax.inject.Inject

/** A private league's leaderboard page; missing row lists become empty. */
class PrivateLeaderboardEMapper @Inject constructor(
    private val itemMapper: LeaderboardItemEMapper,
) : EntityMapper<PrivateLeaderboardE, PrivateLeaderboard> {

    /**
     * Arguments are positional, so they must follow PrivateLeaderboard's parameter order. If two
     * neighbouring parameters share a type, reordering them there would still compile and swap the
     * values.
     */
    override fun toDomain(entity: PrivateLeaderboardE): PrivateLeaderboard = PrivateLeaderboard(
        entity.isDefaultLeague,
        entity.isPublic,
        entity.leagueCode,
        entity.leagueId,
        entity.leagueName,
        entity.lpGamedayId,
        entity.notation,
        entity.pointsGamedayId,
        entity.shareLoad,
        entity.totalMembers,
        entity.totalMembersNotation,
        entity.rest.orEmpty().map(itemMapper::toDomain),
        entity.self.orEmpty().map(itemMapper::toDomain),
        entity.initial.orEmpty().map(itemMapper::toDomain),
    )

    override fun toEntity(domain: PrivateLeaderboard): PrivateLeaderboardE {
        TODO("Not yet implemented")
    }
}
