package com.bradara.gaminghub.molcore

import androidx.compose.ui.text.font.FontFamily

/**
 * What a game entry passes to the more-or-less library: the game id and the game's colours,
 * drawables and condensed competition font.
 */
data class GameConfig(
    val gameId: String = "mygame",
    val colors: Colors = Colors(),
    val drawables: Drawables = Drawables(),
    val competitionFontCondensed: FontFamily = FontFamily.Default,
)
