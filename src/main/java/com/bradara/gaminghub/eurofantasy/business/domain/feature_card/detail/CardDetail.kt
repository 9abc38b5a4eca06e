package com.bradara.gaminghub.eurofantasy.business.domain.feature_card.detail

/** A feature card's details of the user's game: the match day, whether it is locked, the tour and game day. */
data class CardDetail(
    val matchDay: Int?,
    val mdIsLckd: Int?,
    val trCode: String?,
    val ptGameday: Int?,
    val isReturningUser: Int?
)
