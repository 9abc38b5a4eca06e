/*
 * Converts the price filter's lower bound, upper bound and step size between entity and domain
 * form.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints

import com.bradara.gaminghub.eurofantasy.business.domain.constraint.NewPriceFilter
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.constraint.NewPriceFilterE
import javax.inject.Inject

/**
 * Absent bounds fall back to the filter's default range, 4 to 13 in steps of 0.5.
 */
class NewPriceFilterEntityMapper @Inject constructor() : EntityMapper<NewPriceFilterE, NewPriceFilter> {
    /**
     * Each value falls back on its own, so a feed that sends only max = 10 gives a range of 4 to
     * 10 in steps of 0.5.
     */
    override fun toDomain(entity: NewPriceFilterE): NewPriceFilter =
        NewPriceFilter(min = entity.min ?: 4f, max = entity.max ?: 13f, stepSize = entity.stepSize ?: 0.5f)

    /**
     * Writes the domain values back unchanged, so defaulted bounds return as numbers, not as null.
     */
    override fun toEntity(domain: NewPriceFilter): NewPriceFilterE =
        NewPriceFilterE(min = domain.min, max = domain.max, stepSize = domain.stepSize)
}
