package com.bradara.gaminghub.uwclpredictor

import androidx.compose.ui.graphics.Color
import com.bradara.gaminghub.predictor.core.theme.CustomColors
import com.bradara.gaminghub.predictor.core.theme.Drawables
import com.bradara.gaminghub.predictor.core.theme.Strings
import com.bradara.gaminghub.ui.shared.theme.core.Resources
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig
import com.bradara.gaminghub.ui.shared.theme.uwcl.theme

/**
 * Builds a new ThemeConfig on every call. It combines the shared uwcl theme, with its custom
 * colours overridden, and this game's string and drawable resources.
 */
fun getConfig(): ThemeConfig {
    val theme = theme
    // copy keeps the other palette fields. primary01 feeds both background and backgroundDefault
    // so they match. gradient7 is ARGB with alpha 0x80, about half opaque.
    val colors =
        theme.colors.copy(
            gamingHub = CustomColors(
                gradient7 = Color(0x803073D7),
                accentGradient3 = theme.colors.base.accent01,
                missionAccentGradient = theme.colors.base.interactionHighContrast,
                primaryGradient3 = listOf(theme.colors.base.primary01),
                primaryGradient4 = listOf(theme.colors.data.data01),
                secondaryGradient4 = listOf(theme.colors.data.data02),
                backgroundDefault = theme.colors.base.primary01
            ),
            background = theme.colors.base.primary01
        )

    // Only colors is replaced, so every other theme field comes unchanged from the shared theme.
    return ThemeConfig(
        theme = theme.copy(
            colors = colors
        ),
        resources = Resources(
            stringRes = Strings(
                card_text_soon = R.string.uwclpredictor_card_text_soon,
                card_text_anonymous = R.string.uwclpredictor_card_text_anonymous,
                card_text_eos = R.string.uwclpredictor_card_text_eos,
                sharing = R.string.uwclpredictor_share_text,
                sharing_past = R.string.uwclpredictor_share_text_past,
                game_name = R.string.uwclpredictor_game_name,
                no_player_selected = R.string.uwclpredictor_secondary_no_scorer,
                forwards = R.string.uwclpredictor_secondary_forwards,
                midfielders = R.string.uwclpredictor_secondary_midfielders,
                defenders = R.string.uwclpredictor_secondary_defenders,
                goalkeepers = R.string.uwclpredictor_secondary_goalkeepers
            ),
            drawableRes = Drawables(
                card_pitch = R.drawable.uwclpredictor_card_pitch,
                card_score = R.drawable.uwclpredictor_card_score,
                logo = R.drawable.uwclpredictor_logo,
                bg_splash = R.drawable.uwclpredictor_bg_splash,
                bg_header = R.drawable.uwclpredictor_bg_header,
                bg_perfect = R.drawable.uwclpredictor_bg_perfect,
                ic_card_leagues = R.drawable.uwclpredictor_ic_card_leagues,
                ic_card_notifications = R.drawable.uwclpredictor_ic_card_notifications
            )
        )
    )
}
