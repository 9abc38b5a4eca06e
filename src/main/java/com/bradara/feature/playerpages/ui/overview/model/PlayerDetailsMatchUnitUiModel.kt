/*
 * Holds one match for the player overview, with its header title, the competition id allowed for
 * theming and whether to show the round name.
 */
package com.bradara.feature.playerpages.ui.overview.model

import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.feature.match.ui.match.data.MatchItem

data class PlayerDetailsMatchUnitUiModel(
    val headerTitle: ComposeStringBuilder,
    val match: MatchItem,
    val allowedThemeCompetitionId: String,
    val shouldDisplayRoundName: Boolean,
) : PlayerDetailsOverviewUiModel()
