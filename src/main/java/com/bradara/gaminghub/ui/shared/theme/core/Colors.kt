package com.bradara.gaminghub.ui.shared.theme.core

import androidx.compose.ui.graphics.Color

/**
 * Colour set of a competition theme. [gamingHub] holds the game's own custom colours (each game
 * library has its own type); games read it back with their `custom()` helper.
 */
data class Colors(
    val base: Base = Base(),
    val neutral: Neutral = Neutral.Dark(),
    val data: Data = Data(),
    val elevation: Elevation = Elevation(),
    val support: Support = Support(),
    val background: Color = elevation.background,
    val forOnboarding: Color = base.primary04,
    val instagramColors: InstagramColors = InstagramColors(),
    val instagram: InstagramColors = instagramColors,
    val gamingHub: Any? = null,
    val secondary: Secondary = Secondary(),
) {
    /** Secondary brand colours (buttons of the games' dialogs). */
    data class Secondary(
        val secondary_Striker_Normal: Color = Color(0xFF0D3AFF),
        // the matches tab's selected match day and its line, on the games' navy
        val color_184: Color = Color(0xFF5AF7DC),
    )

    /** Brand colours, given by position in this order. */
    data class Base(
        val primary01: Color = Color(0xFF00004B),
        val primary02: Color = Color(0xFF61619F),
        val primary03: Color = Color(0xFF363683),
        val primary04: Color = Color(0xFF010141),
        val secondary01: Color = Color(0xFF0D3AFF),
        val secondary02: Color = Color(0xFF0929C9),
        val secondary03: Color = Color(0xFF061DA5),
        val secondary04: Color = Color(0xFF041181),
        val tertiary01: Color = Color(0xFF5AF7DC),
        val tertiary02: Color = Color(0xFFA0FBEB),
        val tertiary03: Color = Color(0xFF74F6E0),
        val tertiary04: Color = Color(0xFF22E3C2),
        val accent01: Color = Color(0xFFFF16FF),
        val accent02: Color = Color(0xFFFC84FC),
        val accent03: Color = Color(0xFFCC05CC),
        val light01: Color = Color.White,
        val light02: Color = Color.White,
        val light03: Color = Color.White,
        val interaction: Color = Color(0xFF5AF7DC),
        val interactionCompl: Color = Color(0xFF00004B),
        val interactionHighContrast: Color = Color.White,
    ) {
        val bg: Color get() = primary01
        val primary: Color get() = primary01
    }

    /** Text and line colours on the theme's backgrounds. */
    open class Neutral(
        val text01: Color,
        val text02: Color,
        val text03: Color,
        val text04: Color,
        val text05: Color,
        val ui01: Color,
        val ui02: Color,
        val ui03: Color,
        val ui04: Color,
        val ui05: Color,
        val ui06: Color,
        val white: Color = Color.White,
    ) {
        /** Light text on a dark background; [n10] is the darkest step. */
        class Dark(val n10: Color = Color(0xFF000041)) : Neutral(
            text01 = Color.White,
            text02 = Color.White.copy(alpha = 0.7f),
            text03 = Color.White.copy(alpha = 0.5f),
            // the games' headings on their dark cards (the leaderboards' title, the score card's heading and line)
            text04 = Color.White,
            text05 = n10,
            ui01 = Color.White,
            ui02 = Color.White.copy(alpha = 0.2f),
            ui03 = Color.White.copy(alpha = 0.12f),
            ui04 = Color.White.copy(alpha = 0.08f),
            // the games' secondary labels on their dark cards (the fantasy league card's headers and user names)
            ui05 = Color.White.copy(alpha = 0.6f),
            // the games' icons on their dark bars (back arrows, menus) and their menus' light background
            ui06 = Color.White,
        )
    }

    data class Data(
        val foreground: Color = Color(0xFF5AF7DC),
        val background: Color = Color(0xFF4063FF),
        val gradient: Color = Color.White,
        val chip: Color = Color(0xFFFF16FF),
    ) {
        val data01: Color get() = foreground
        val data02: Color get() = background
        val data03: Color get() = gradient
        val data04: Color get() = chip
    }

    data class Elevation(
        val background: Color = Color(0xFF000040),
        val background_05: Color = Color(0xFF0A0A61),
        val background_05_flat: Color = Color(0xFF151573),
        val background_075: Color = Color(0xFF17177A),
        val background_05p: Color = background.copy(alpha = 0.5f),
    ) {
        val elevation01: Color get() = background_05
        val elevation01HighContrast: Color get() = background_05_flat
        val elevation02: Color get() = background_075
        val elevation03: Color get() = background_05_flat
    }

    data class Support(
        val success: Color = Color(0xFF32A72C),
        val successContainer: Color = Color(0xFF7CCB70),
        val warningContainer: Color = Color(0xFF0085E5),
        val brandOperaGX: Color = Color(0xFFD68D45),
        val videoGamesContent: Color = Color(0xFFD96464),
        val warning: Color = Color(0xFFD68D45),
        val error: Color = Color(0xFFD96464),
    ) {
        val support01: Color get() = success
        val support02: Color get() = successContainer
        val support03: Color get() = warningContainer
        val support04: Color get() = brandOperaGX
        val support05: Color get() = videoGamesContent
    }

    data class InstagramColors(
        val background: Color = Color(0xFF0D3AFF),
        val grayBackground: Color = Color(0xFF061DA5),
    )
}
