/*
 * Converts a points summary between entity and domain. The result holds one MDPointSummary per
 * match day, kept in the history's order.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.summary

import com.bradara.gaminghub.eurofantasy.business.domain.summary.MDPointSummary
import com.bradara.gaminghub.eurofantasy.business.domain.summary.PointSummary
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.summary.MDPointSummaryE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.summary.PointSummaryE
import javax.inject.Inject

/** Missing numbers are 0, a missing history empty. */
class PointSummaryEMapper @Inject constructor() : EntityMapper<PointSummaryE, PointSummary> {

    override fun toDomain(entity: PointSummaryE): PointSummary = PointSummary(
        summaryHistory = entity.summaryHistory.orEmpty().map {
            // For example, an entry with matchDay 4 and no avgMdPoints becomes matchDay 4 with
            // avgMdPoints 0.0.
            MDPointSummary(
                matchDay = it.matchDay ?: 0,
                avgMdPoints = it.avgMdPoints ?: 0.0,
                mdPoints = it.mdPoints ?: 0,
                deducted = it.deducted ?: 0,
                overallPoints = it.overallPoints ?: 0
            )
        }
    )

    override fun toEntity(domain: PointSummary): PointSummaryE = PointSummaryE(
        summaryHistory = domain.summaryHistory.map {
            MDPointSummaryE(it.matchDay, it.avgMdPoints, it.mdPoints, it.deducted, it.overallPoints)
        }
    )
}
