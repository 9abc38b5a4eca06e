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
) {
    /** The colours under the names the uwcl game gives them. */
    constructor(
        gradient7: Color,
        accentGradient3: Color,
        missionAccentGradient: Color,
        primaryGradient3: List<Color>,
        primaryGradient4: List<Color>,
        secondaryGradient4: List<Color>,
        backgroundDefault: Color,
    ) : this(
        primary = backgroundDefault,
        optionBackground = gradient7,
        lightning = accentGradient3,
        lightning2 = missionAccentGradient,
        countdownArea = primaryGradient3,
        alert = primaryGradient4,
        alert2 = secondaryGradient4,
    )
}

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
) {
    /** The texts under the names the uwcl game gives them (with the scorer prediction's labels). */
    constructor(
        card_text_soon: Int,
        card_text_anonymous: Int,
        card_text_eos: Int,
        sharing: Int,
        sharing_past: Int,
        game_name: Int,
        no_player_selected: Int,
        forwards: Int,
        midfielders: Int,
        defenders: Int,
        goalkeepers: Int,
    ) : this(
        gameName = game_name,
        inactiveTitle = card_text_soon,
        anonymousTitle = card_text_anonymous,
        completedGameTitle = card_text_eos,
        postMatchShareText = sharing,
        prePostShareText = sharing_past,
        noPlayerSelected = no_player_selected,
        forwards = forwards,
        midfielders = midfielders,
        defenders = defenders,
        goalkeepers = goalkeepers,
    )
}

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
) {
    /** The pictures under the names the uwcl game gives them (one splash picture). */
    constructor(
        card_pitch: Int,
        card_score: Int,
        logo: Int,
        bg_splash: Int,
        bg_header: Int,
        bg_perfect: Int,
        ic_card_leagues: Int,
        ic_card_notifications: Int,
    ) : this(
        lightning = card_pitch,
        lightningActive = card_score,
        splashImage = bg_splash,
        icon = logo,
        header = bg_header,
        background = bg_perfect,
        notificationsReminder = ic_card_notifications,
        leagues = ic_card_leagues,
    )
}
