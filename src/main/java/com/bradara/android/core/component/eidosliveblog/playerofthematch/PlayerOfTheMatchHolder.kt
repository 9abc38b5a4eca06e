package com.bradara.android.core.component.eidosliveblog.playerofthematch

import com.bradara.android.core.component.ui.compose.playerofthematch.data.PlayerOfTheMatchData

/**
 * A live blog item that shows the match's player of the match card.
 */
interface PlayerOfTheMatchHolder {
    val uiModel: PlayerOfTheMatchData
}
