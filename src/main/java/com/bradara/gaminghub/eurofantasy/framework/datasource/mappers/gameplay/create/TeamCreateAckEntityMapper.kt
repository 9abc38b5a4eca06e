/*
 * Converts a team creation acknowledgement between its data entity and the domain model. teamId is
 * the only field, and it is carried across unchanged in either direction, with no default for a
 * missing value.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.create

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TeamCreateAck
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.TeamCreateAckEntity
import javax.inject.Inject

class TeamCreateAckEntityMapper @Inject constructor() : EntityMapper<TeamCreateAckEntity, TeamCreateAck> {

    override fun toDomain(entity: TeamCreateAckEntity): TeamCreateAck = TeamCreateAck(teamId = entity.teamId)

    override fun toEntity(domain: TeamCreateAck): TeamCreateAckEntity = TeamCreateAckEntity(teamId = domain.teamId)
}
