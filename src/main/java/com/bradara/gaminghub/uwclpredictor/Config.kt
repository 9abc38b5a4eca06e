/*
 * Builds the theme configuration that the Card, Game and Showcase entry points all hand to the
 * shared predictor core. It starts from the imported uwcl theme and replaces its gaming-hub colour
 * set and background. It then pairs that theme with this module's string and drawable resource
 * ids. getConfig keeps no state and builds a new ThemeConfig on each call, so calling it on every
 * composition is harmless.
 */
package com.bradara.gaminghub.uwclpredictor

import androidx.compose.ui.graphics.Color
import com.bradara.gaminghub.predictor.core.theme.CustomColors
import com.bradara.gaminghub.predictor.core.theme.Drawables
import com.bradara.gaminghub.predictor.core.theme.Strings
import com.bradara.gaminghub.ui.shared.theme.core.Resources
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig
import com.bradara.gaminghub.ui.shared.theme.uwcl.theme

/**
 * Takes no arguments and reads only the imported theme and generated R ids, so each call yields
 * equal content. Every gamingHub colour reuses a base or data palette entry except the option
 * background literal.
 */
fun getConfig(): ThemeConfig {
    // The local val reads the imported theme once, so every later reference in this function sees
    // the same value.
    val theme = theme
    // copy keeps the other palette fields. primary01 feeds both background and the game's primary
    // so they match. The option background is ARGB with alpha 0x80, about half opaque.
    val colors =
        theme.colors.copy(
            gamingHub = CustomColors(
                optionBackground = Color(0x803073D7),
                lightning = theme.colors.base.accent01,
                lightning2 = theme.colors.base.interactionHighContrast,
                countdownArea = listOf(theme.colors.base.primary01),
                alert = listOf(theme.colors.data.data01),
                alert2 = listOf(theme.colors.data.data02),
                primary = theme.colors.base.primary01
            ),
            background = theme.colors.base.primary01
        )

    // Strings and Drawables receive integer resource ids from R, not loaded text or images, so
    // whichever code consumes this config resolves them.
    return ThemeConfig(
        theme = theme.copy(
            colors = colors
        ),
        resources = Resources(
            stringRes = Strings(
                inactiveTitle = R.string.uwclpredictor_card_text_soon,
                anonymousTitle = R.string.uwclpredictor_card_text_anonymous,
                completedGameTitle = R.string.uwclpredictor_card_text_eos,
                postMatchShareText = R.string.uwclpredictor_share_text,
                prePostShareText = R.string.uwclpredictor_share_text_past,
                gameName = R.string.uwclpredictor_game_name,
                noPlayerSelected = R.string.uwclpredictor_secondary_no_scorer,
                forwards = R.string.uwclpredictor_secondary_forwards,
                midfielders = R.string.uwclpredictor_secondary_midfielders,
                defenders = R.string.uwclpredictor_secondary_defenders,
                goalkeepers = R.string.uwclpredictor_secondary_goalkeepers
            ),
            drawableRes = Drawables(
                lightning = R.drawable.uwclpredictor_card_pitch,
                lightningActive = R.drawable.uwclpredictor_card_score,
                icon = R.drawable.uwclpredictor_logo,
                splashImage = R.drawable.uwclpredictor_bg_splash,
                header = R.drawable.uwclpredictor_bg_header,
                background = R.drawable.uwclpredictor_bg_perfect,
                leagues = R.drawable.uwclpredictor_ic_card_leagues,
                notificationsReminder = R.drawable.uwclpredictor_ic_card_notifications
            )
        )
    )
}
