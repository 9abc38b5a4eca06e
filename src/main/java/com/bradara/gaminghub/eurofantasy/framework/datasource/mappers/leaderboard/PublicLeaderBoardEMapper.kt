/*
 * Builds the domain's public leaderboard from its entity, mapping each user row through the
 * injected LeaderboardItemEMapper.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.leaderboard

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderBoard
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.leaderboard.PublicLeaderboardE
import javax.inject.Inject

/** A public leaderboard page; missing rows become an empty list and missing totals "0" / 0. */
class PublicLeaderBoardEMapper @Inject constructor(
    private val itemMapper: LeaderboardItemEMapper,
) : EntityMapper<PublicLeaderboardE, PublicLeaderBoard> {

    /**
     * Arguments are positional: the rows, then totUser kept as text, then totUserNew as a number.
     * This is why the two totals default to values of different types.
     */
    override fun toDomain(entity: PublicLeaderboardE): PublicLeaderBoard = PublicLeaderBoard(
        entity.userInfo.orEmpty().map(itemMapper::toDomain),
        entity.totUser ?: "0",
        entity.totUserNew ?: 0,
    )

    override fun toEntity(domain: PublicLeaderBoard): PublicLeaderboardE {
        TODO("Not yet implemented")
    }
}
