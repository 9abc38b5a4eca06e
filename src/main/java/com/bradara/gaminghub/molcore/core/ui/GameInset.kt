package com.bradara.gaminghub.molcore.core.ui

import androidx.compose.ui.unit.Dp

/** Window insets the host leaves to the game: space above the top bar and below the content. */
data class GameInset(val top: Dp, val bottom: Dp)
