package com.bradara.gaminghub.eurofantasy.business.domain.summary

/** The user's points, match day by match day. */
data class PointSummary(
    val summaryHistory: List<MDPointSummary>
)

/** One match day's points: the average, the user's, those deducted for transfers and his overall points after it. */
data class MDPointSummary(
    val matchDay: Int,
    val avgMdPoints: Double,
    val mdPoints: Int,
    val deducted: Int,
    val overallPoints: Int
)
