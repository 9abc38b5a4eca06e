package com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary

import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiState

/** The points summary screen: loading, a failed load with its message, or the total card and each match day's points. */
data class PointSummaryUiState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String = "",
    val totalPointsCard: TotalPointsCardUiModel = TotalPointsCardUiModel(0, 0, 0),
    val matchDayPoints: List<MatchPtsUiModel> = emptyList()
) : UiState
