/*
 * Converts a recommendation's active flag and its key between entity and domain form.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints

import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Recommendation
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.constraint.RecommendationEntity
import javax.inject.Inject

class RecommendationEntityMapper @Inject constructor() : EntityMapper<RecommendationEntity, Recommendation> {
    /**
     * A missing isActive becomes 0 and a missing key becomes an empty string, so the domain never
     * sees null here; toEntity writes these defaults back rather than null.
     */
    override fun toDomain(entity: RecommendationEntity): Recommendation =
        Recommendation(isActive = entity.isActive ?: 0, key = entity.key ?: "")

    override fun toEntity(domain: Recommendation): RecommendationEntity =
        RecommendationEntity(isActive = domain.isActive, key = domain.key)
}
