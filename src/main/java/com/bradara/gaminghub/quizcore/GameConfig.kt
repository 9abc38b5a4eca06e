package com.bradara.gaminghub.quizcore

import androidx.compose.ui.text.font.FontFamily
import com.bradara.gaminghub.ui.shared.theme.core.Theme

/**
 * What a quiz game entry passes to the library: the id of its ranked quizzes (the game id), its colours, pictures,
 * theme and fonts, and the analytics names of its games.
 */
data class GameConfig(
    val rankedQuizzesId: String,
    val colors: Colors = Colors(),
    val drawables: Drawables = Drawables(),
    val theme: Theme = Theme(),
    val fontFamily: FontFamily = FontFamily.Default,
    val condensedFontFamily: FontFamily = FontFamily.Default,
    val firebaseConfig: Map<String, Map<String, String>> = emptyMap(),
)
