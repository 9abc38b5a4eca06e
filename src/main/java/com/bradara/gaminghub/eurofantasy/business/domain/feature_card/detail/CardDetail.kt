package com.bradara.gaminghub.eurofantasy.business.domain.feature_card.detail

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.PlayerDetail

/**
 * A feature card's details of the user's game: the match day and game day, whether it is locked, the tour's and the
 * user's scenario codes (utCodeNew picks the card, utCode tells a live user), the deadline, the game day's points, the
 * point card's game day and the user's players.
 */
data class CardDetail(
    val matchDay: Int?,
    val mdIsLckd: Int?,
    val trCode: String?,
    val ptGameday: Int?,
    val isReturningUser: Int?,
    val gameDay: Int? = null,
    val utCode: String? = null,
    val utCodeNew: String? = null,
    val deadLineDateLocalWithOffset: String? = null,
    val gdPoints: Double? = null,
    val isFixturePtCardGDID: Int? = null,
    val playerDetails: List<PlayerDetail>? = null
)
