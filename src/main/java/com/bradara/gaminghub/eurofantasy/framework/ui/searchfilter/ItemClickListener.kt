/*
 * Callback interface through which player list rows report a tap on the row or on its info
 * controls.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState

interface ItemClickListener {
    fun onPlayerInfoClick(playerUiState: PlayerUiState)
    fun onPlayerRowClick(playerUiState: PlayerUiState)
}
