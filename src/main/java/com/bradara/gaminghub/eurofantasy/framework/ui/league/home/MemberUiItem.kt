package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.TrendEnum

/**
 * A member's row of a private league's card: rank and movement, names, the match day's and the
 * total points ("-" when there are none).
 */
data class MemberUiItem(
    val guid: String,
    val rank: String,
    val trend: TrendEnum?,
    val userName: String,
    val teamName: String,
    val currentGdPt: String,
    val totalPt: String?,
    val currentUser: Boolean,
    val isNewTrend: Boolean,
    val isTopPerformer: Boolean = false,
    val isDisabled: Boolean = false,
)
