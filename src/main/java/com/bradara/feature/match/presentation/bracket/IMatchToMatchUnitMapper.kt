package com.bradara.feature.match.presentation.bracket

import com.bradara.feature.match.api.model.Match
import com.bradara.feature.match.ui.data.MatchUnitUiModel

interface IMatchToMatchUnitMapper {
    fun mapToMatchUnit(match: Match): MatchUnitUiModel
}
