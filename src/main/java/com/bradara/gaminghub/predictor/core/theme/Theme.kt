package com.bradara.gaminghub.predictor.core.theme

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.bradara.gaminghub.ui.shared.theme.core.Params as ThemeParams

/** The predictor's own colours, kept in the theme's gamingHub slot. */
data class CustomColors(
    val primary: Color = Color.Unspecified,
    val gradients: List<Color> = emptyList(),
    val optionBackground: Color = Color.Unspecified,
    val lightning: Color = Color.Unspecified,
    val lightning2: Color = Color.Unspecified,
    val countdownArea: List<Color> = emptyList(),
    val alert: List<Color> = emptyList(),
    val alert2: List<Color> = emptyList(),
    val track: List<Color> = emptyList(),
)

/** What a predictor game passes to the library: its ids (the host's bundle may override them) and its sponsor module. */
data class Params(
    val gameId: String = "uclpredictor",
    val competitionId: Int = 1,
    val season: String? = null,
    val xpModuleName: String? = null,
) : ThemeParams

/** The game's texts. */
data class Strings(
    @StringRes val icon: Int = 0,
    @StringRes val gameName: Int = 0,
    @StringRes val inactiveTitle: Int = 0,
    @StringRes val anonymousTitle: Int = 0,
    @StringRes val completedGameTitle: Int = 0,
    @StringRes val postMatchShareText: Int = 0,
    @StringRes val prePostShareText: Int = 0,
    @StringRes val noPlayerSelected: Int = 0,
    @StringRes val forwards: Int = 0,
    @StringRes val midfielders: Int = 0,
    @StringRes val defenders: Int = 0,
    @StringRes val goalkeepers: Int = 0,
)

/** The game's pictures. */
data class Drawables(
    @DrawableRes val lightning: Int = 0,
    @DrawableRes val lightningActive: Int = 0,
    @DrawableRes val splashTop: Int = 0,
    @DrawableRes val splashBottom: Int = 0,
    @DrawableRes val splashImage: Int = 0,
    @DrawableRes val icon: Int = 0,
    @DrawableRes val header: Int = 0,
    @DrawableRes val background: Int = 0,
    @DrawableRes val notificationsReminder: Int = 0,
    @DrawableRes val leagues: Int = 0,
)
