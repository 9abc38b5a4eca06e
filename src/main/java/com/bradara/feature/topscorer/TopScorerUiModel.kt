package com.bradara.feature.topscorer

/** A scorer of the top scorers list: his rank, name, team and goals. */
data class TopScorerUiModel(
    val playerId: String,
    val rank: Int,
    val name: String,
    val teamName: String,
    val goals: Int,
)
