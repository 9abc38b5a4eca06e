package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

/**
 * A row of the player lists: the player, whether he is in the squad (or was removed and may come
 * back), the column of the current sort, whether he may be added, his stats columns, his price
 * and the "vs" label of his next match.
 */
data class PlayerUiState(
    val player: Player,
    val isPlayerAddedInList: Boolean,
    val isRecoverable: Boolean,
    val lastColumnData: String?,
    val isUnavailable: Boolean,
    val statValues: List<FilterValue>,
    val formattedValue: String,
    val vs: String,
)
