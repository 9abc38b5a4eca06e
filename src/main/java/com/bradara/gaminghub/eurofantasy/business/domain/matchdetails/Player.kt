package com.bradara.gaminghub.eurofantasy.business.domain.matchdetails

/** A player listed under one of a match's stats: how often the stat counts for him and his team (id as text). */
data class Player(
    val count: Int?,
    val playerId: String?,
    val playerName: String?,
    val playerImageUrl: String?,
    val teamId: String? = null
)
