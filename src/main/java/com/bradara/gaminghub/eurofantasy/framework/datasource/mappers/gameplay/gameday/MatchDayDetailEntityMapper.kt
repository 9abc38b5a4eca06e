/*
 * Converts one match day detail between entity and domain by copying mds, phId and pts as they
 * are, with no defaults or checks in either direction.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gameday

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.MatchDayDetail
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.MatchDayDetailEntity
import javax.inject.Inject

/**
 * Holds no state, so GameDayEntityMapper can use one instance for every match day in its map.
 */
class MatchDayDetailEntityMapper @Inject constructor() : EntityMapper<MatchDayDetailEntity, MatchDayDetail> {
    override fun toDomain(entity: MatchDayDetailEntity): MatchDayDetail =
        MatchDayDetail(mds = entity.mds, phId = entity.phId, pts = entity.pts)

    override fun toEntity(domain: MatchDayDetail): MatchDayDetailEntity =
        MatchDayDetailEntity(mds = domain.mds, phId = domain.phId, pts = domain.pts)
}
