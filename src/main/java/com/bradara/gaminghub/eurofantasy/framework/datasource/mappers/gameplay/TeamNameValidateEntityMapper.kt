/*
 * Converts a team name check between its data entity and the domain model in both directions. Each
 * method copies optType and teamName across unchanged with no defaults, so a round trip keeps both
 * fields.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TeamNameValidate
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.TeamNameValidateEntity
import javax.inject.Inject

class TeamNameValidateEntityMapper @Inject constructor() : EntityMapper<TeamNameValidateEntity, TeamNameValidate> {

    override fun toDomain(entity: TeamNameValidateEntity): TeamNameValidate =
        TeamNameValidate(optType = entity.optType, teamName = entity.teamName)

    override fun toEntity(domain: TeamNameValidate): TeamNameValidateEntity =
        TeamNameValidateEntity(optType = domain.optType, teamName = domain.teamName)
}
