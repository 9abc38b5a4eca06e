package com.bradara.gaminghub.molcore

import androidx.compose.ui.graphics.Color
import com.bradara.gaminghub.ui.shared.theme.core.Colors

/** The more-or-less game's own colours, which a competition's theme may give in its gaming hub colours. */
data class CustomColors(
    val quizCardGameStatusBg: Color = Color(0x33FFFFFF),
    val quizTimerBorderColor: Color = Color.White,
    val quizTimesUpTextColor: Color = Color(0xFFE53935),
    val fullLeaderboardSelfRankBg: Color = Color(0xFF0D3AFF),
    val homeCardLeaderboardSelfRankBg: Color = Color(0xFF0D3AFF),
    val booster: Color = Color(0xFF00C16E),
    val boosterCompl: Color = Color(0xFF61619F),
    val boosterTextAndBoarder: Color = Color.White,
)

/** The game's colours of this theme, the defaults where the theme gives none. */
fun Colors.custom(): CustomColors = gamingHub as? CustomColors ?: CustomColors()

/** The game's colours of the theme [colors]. */
@JvmName("customOf")
fun custom(colors: Colors): CustomColors = colors.custom()
