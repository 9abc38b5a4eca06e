/*
 * Converts a user's fantasy team between entity and domain form, in both directions. The ids,
 * name, points, ranks, substitution counts and the wildcard and booster fields are copied, and
 * each player entry is converted through the injected PlayerIdEntityMapper. The entity's playerId
 * list becomes the domain's playerIds and back, in the same order.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.TeamEntity
import javax.inject.Inject

/** The team's own fields (with its ranks, transfers, substitutions and chips) and its players' places; the players themselves are read from the players kept, by the caller. */
class TeamEntityMapper @Inject constructor(
    private val playerIdEntityMapper: PlayerIdEntityMapper
) : EntityMapper<TeamEntity, UserTeam> {

    /**
     * Two values get defaults on the way in. A null player list becomes an empty list, so
     * playerIds is never null in the domain, and a null mdSubstitutions becomes 0.0. Every other
     * field, including the ranks and the booster fields, passes through with its nulls.
     */
    override fun toDomain(entity: TeamEntity): UserTeam = UserTeam(
        teamId = entity.teamId,
        teamName = entity.teamName,
        gdId = entity.gdId,
        mdId = entity.mdId,
        ovPoints = entity.ovPoints,
        playerIds = entity.playerId.orEmpty().map(playerIdEntityMapper::toDomain),
        fttourmdid = entity.fttourmdid,
        ovRank = entity.ovRank,
        gdRank = entity.gdRank,
        userSubstitutions = entity.userSubstitutions,
        userSubNegativePoints = entity.userSubNegativePoints,
        mdSubstitutions = entity.mdSubstitutions ?: 0.0,
        isWildCardTaken = entity.isWildCardTaken,
        userWildCardMatchday = entity.userWildCardMatchday,
        isBoosterOneActive = entity.isBoosterOneActive,
        isBoosterOneTaken = entity.isBoosterOneTaken,
        boosterOneMdID = entity.boosterOneMdID
    )

    /**
     * Writes the defaults back rather than null: a team read with no players returns an empty
     * playerId list, and a missing mdSubstitutions returns as 0.0.
     */
    override fun toEntity(domain: UserTeam): TeamEntity = TeamEntity(
        teamId = domain.teamId,
        teamName = domain.teamName,
        gdId = domain.gdId,
        mdId = domain.mdId,
        ovPoints = domain.ovPoints,
        playerId = domain.playerIds.map(playerIdEntityMapper::toEntity),
        fttourmdid = domain.fttourmdid,
        ovRank = domain.ovRank,
        gdRank = domain.gdRank,
        userSubstitutions = domain.userSubstitutions,
        userSubNegativePoints = domain.userSubNegativePoints,
        mdSubstitutions = domain.mdSubstitutions,
        isWildCardTaken = domain.isWildCardTaken,
        userWildCardMatchday = domain.userWildCardMatchday,
        isBoosterOneActive = domain.isBoosterOneActive,
        isBoosterOneTaken = domain.isBoosterOneTaken,
        boosterOneMdID = domain.boosterOneMdID
    )
}
