package com.bradara.gaminghub.eurofantasy.business.domain.stats

/** A player's row of a season statistics card. */
data class PlayerInfo(
    val pId: Int?,
    val pDName: String?,
    val tName: String?,
    val cCode: String?,
    val htCCode: String?,
    val aTCCode: String?,
    val skill: String?,
    val stats: String?,
    val orderPosition: Int?,
    val imageUrl: String?,
    val teamLogoUrl: String?,
    val isEqual: Boolean = false
)
