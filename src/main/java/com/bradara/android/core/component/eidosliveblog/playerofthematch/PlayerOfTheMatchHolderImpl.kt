/*
 * Holds the given player of the match card data for the PlayerOfTheMatchHolder interface.
 */
package com.bradara.android.core.component.eidosliveblog.playerofthematch

import com.bradara.android.core.component.ui.compose.playerofthematch.data.PlayerOfTheMatchData

class PlayerOfTheMatchHolderImpl(override val uiModel: PlayerOfTheMatchData) : PlayerOfTheMatchHolder
