package com.bradara.gaminghub.eurofantasy.business.domain.stats

/** One season statistics card: its category and its ranked players. */
data class SeasonStats(
    val cardName: String?,
    val categoryid: Int?,
    val title: String?,
    val players: List<PlayerInfo>?
)
