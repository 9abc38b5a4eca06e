package com.bradara.feature.core.navigation

/** Opens the page of a player, in the competitions of [params] (the first is the one it opens in). */
interface PlayerDetailOpener {
    fun open(params: List<PlayerDetailParams>, playerId: String)
}
