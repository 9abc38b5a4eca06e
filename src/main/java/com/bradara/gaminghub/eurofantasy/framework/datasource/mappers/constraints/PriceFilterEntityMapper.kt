/*
 * Converts one price filter option, with its id, text and range, between entity and domain form.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints

import com.bradara.gaminghub.eurofantasy.business.domain.constraint.PriceFilter
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.constraint.PriceFilterEntity
import javax.inject.Inject

class PriceFilterEntityMapper @Inject constructor() : EntityMapper<PriceFilterEntity, PriceFilter> {
    /**
     * A missing id becomes 0 and a missing text becomes an empty string, while min and max pass
     * through with their nulls; toEntity copies all four back unchanged.
     */
    override fun toDomain(entity: PriceFilterEntity): PriceFilter =
        PriceFilter(id = entity.id ?: 0, text = entity.text ?: "", min = entity.min, max = entity.max)

    override fun toEntity(domain: PriceFilter): PriceFilterEntity =
        PriceFilterEntity(id = domain.id, text = domain.text, min = domain.min, max = domain.max)
}
