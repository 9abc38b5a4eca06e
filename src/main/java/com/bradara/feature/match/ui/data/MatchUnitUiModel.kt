package com.bradara.feature.match.ui.data

import com.bradara.feature.match.ui.match.data.MatchItem

/**
 * One match unit of a match list or card: the match's id and what the unit shows of it.
 */
data class MatchUnitUiModel(
    val matchId: String,
    val content: MatchItem
)
