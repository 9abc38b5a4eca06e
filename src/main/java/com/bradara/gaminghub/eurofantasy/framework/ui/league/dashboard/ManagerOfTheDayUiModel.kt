package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.MemberUiItem

/** The match day's best manager: his name, his points with their label and his standings row. */
data class ManagerOfTheDayUiModel(
    val name: String,
    val score: String,
    val member: MemberUiItem?,
)
