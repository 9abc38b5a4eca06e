/*
 * Carries one matchday's point figures for display, with average points already formatted as text.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary

data class MatchPtsUiModel(
    val md: Int,
    val avgMdPts: String,
    val totMdPts: Int,
    val deductedPts: Int,
    val overallPts: Int,
    val mdString: String,
)
