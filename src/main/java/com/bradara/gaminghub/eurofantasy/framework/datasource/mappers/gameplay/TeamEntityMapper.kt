package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.TeamEntity
import javax.inject.Inject

/** The team's own fields; its players are read from the players kept, by the caller. */
class TeamEntityMapper @Inject constructor() : EntityMapper<TeamEntity, UserTeam> {

    override fun toDomain(entity: TeamEntity): UserTeam = UserTeam(
        teamId = entity.teamId,
        teamName = entity.teamName,
        gdId = entity.gdId,
        mdId = entity.mdId,
        ovPoints = entity.ovPoints
    )

    override fun toEntity(domain: UserTeam): TeamEntity = TeamEntity(
        teamId = domain.teamId,
        teamName = domain.teamName,
        gdId = domain.gdId,
        mdId = domain.mdId,
        ovPoints = domain.ovPoints,
        playerId = null
    )
}
