/*
 * Converts a user's saved team between its entity and domain forms, field for field and in both
 * directions, with no defaults, checks or nested mapping.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamModel
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.UserTeamEntity
import javax.inject.Inject

/**
 * Holds no state, so one instance can serve any number of conversions.
 */
class UserTeamEntityMapper @Inject constructor() : EntityMapper<UserTeamEntity, UserTeamModel> {

    /**
     * Every field is passed through under the same name, including benchPositions and playerIds,
     * so nulls and empty values survive in both directions; a field added to one model has to be
     * copied here and in toEntity.
     */
    override fun toDomain(entity: UserTeamEntity): UserTeamModel = UserTeamModel(
        boosterActive = entity.boosterActive,
        captainId = entity.captainId,
        favTeamId = entity.favTeamId,
        gamedayId = entity.gamedayId,
        maxFormationCompId = entity.maxFormationCompId,
        benchPositions = entity.benchPositions,
        playerIds = entity.playerIds,
        wildcardActive = entity.wildcardActive,
        languageCode = entity.languageCode,
        mdId = entity.mdId,
        formationId = entity.formationId,
        optType = entity.optType,
        phaseId = entity.phaseId,
        platformId = entity.platformId,
        teamName = entity.teamName
    )

    override fun toEntity(domain: UserTeamModel): UserTeamEntity = UserTeamEntity(
        boosterActive = domain.boosterActive,
        captainId = domain.captainId,
        favTeamId = domain.favTeamId,
        gamedayId = domain.gamedayId,
        maxFormationCompId = domain.maxFormationCompId,
        benchPositions = domain.benchPositions,
        playerIds = domain.playerIds,
        wildcardActive = domain.wildcardActive,
        languageCode = domain.languageCode,
        mdId = domain.mdId,
        formationId = domain.formationId,
        optType = domain.optType,
        phaseId = domain.phaseId,
        platformId = domain.platformId,
        teamName = domain.teamName
    )
}
