package com.bradara.feature.playerranking

/** Opens the player ranking (the player season statistics tab's ranking button). */
interface PlayerRankingOpener {
    fun open()
}
