package com.bradara.feature.core.navigation

import com.bradara.android.core.helper.MatchWrapper

/** The match to open, the code of its competition (null when unknown) and the tab to show first (null: the default). */
class MatchDetailOpenerArguments(
    val match: MatchWrapper,
    val competitionCode: String?,
    val tab: TabUiModel.Tab?,
)

fun MatchWrapper.toMatchDetailOpenerArguments(competitionCode: String?, calculatedTab: TabUiModel.Tab?) =
    MatchDetailOpenerArguments(this, competitionCode, calculatedTab)
