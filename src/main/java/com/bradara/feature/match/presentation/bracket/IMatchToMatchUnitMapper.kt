/*
 * Declares a one-way conversion from a core Match model into the MatchUnitUiModel the UI layer
 * displays.
 */
package com.bradara.feature.match.presentation.bracket

import com.bradara.android.core.api.match.model.Match
import com.bradara.feature.match.ui.data.MatchUnitUiModel

interface IMatchToMatchUnitMapper {
    fun mapToMatchUnit(match: Match): MatchUnitUiModel
}
