package com.bradara.android.core.component.ui.compose.player

/** Opens a player's page, in the competitions of [params] (the first is the one it opens in). */
interface PlayerNavigator {
    fun openPlayerDetail(id: String, params: List<PlayerDetailParams>)
}
