package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gamercard

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.MDPoints
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.gamercard.MDPointsEntity
import javax.inject.Inject

/** One match day's points of the game card; a missing match day or points count as 0. */
class MDPointsEMapper @Inject constructor() : EntityMapper<MDPointsEntity, MDPoints> {

    override fun toDomain(entity: MDPointsEntity): MDPoints = MDPoints(md = entity.md ?: 0, points = entity.points ?: 0f)

    override fun toEntity(domain: MDPoints): MDPointsEntity = MDPointsEntity(md = domain.md, points = domain.points)
}
