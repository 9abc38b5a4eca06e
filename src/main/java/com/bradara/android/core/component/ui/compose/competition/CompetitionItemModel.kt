package com.bradara.android.core.component.ui.compose.competition

import androidx.annotation.DrawableRes

/**
 * A competition that the competition switcher lists: its name, code and id, and its logo.
 */
data class CompetitionItemModel(
    val mediumName: String,
    val code: String,
    val competitionId: String,
    @DrawableRes val logoUrl: Int,
)
