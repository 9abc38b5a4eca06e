package com.bradara.gaminghub.bracket.core.theme

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.bradara.gaminghub.ui.shared.theme.core.Colors
import com.bradara.gaminghub.ui.shared.theme.core.provider.LocalThemeConfig
import com.bradara.gaminghub.ui.shared.theme.core.Params as ThemeParams

/** The bracket's colours of this theme (its gamingHub slot), the defaults where the theme gives none. */
fun Colors.custom(): CustomColors = gamingHub as? CustomColors ?: CustomColors()

/** What a bracket game passes to the library: its ids (the host's bundle may override them) and its bookmaker. */
data class Params(
    val gameId: String = "eurotournamentbracket",
    val competitionId: Int = 1,
    val season: String? = null,
    val bookmakerName: String? = null,
) : ThemeParams

/** The game's texts: its name, the splash, the card's ticker by the state of the player's bracket, the final, sharing. */
data class Strings(
    @StringRes val splashTitle: Int = 0,
    @StringRes val gameName: Int = 0,
    @StringRes val tickerSoon: Int = 0,
    @StringRes val tickerEmpty: Int = 0,
    @StringRes val tickerCompleted: Int = 0,
    @StringRes val tickerGroupsInProgress: Int = 0,
    @StringRes val tickerGroupsMissing: Int = 0,
    @StringRes val tickerMidInProgress: Int = 0,
    @StringRes val tickerMidMissing: Int = 0,
    @StringRes val tickerKoInProgress: Int = 0,
    @StringRes val tickerKoMissing: Int = 0,
    @StringRes val tickerFinished: Int = 0,
    @StringRes val tickerLate: Int = 0,
    @StringRes val finale: Int = 0,
    @StringRes val saveSubtitle: Int = 0,
    @StringRes val shareableContent: Int = 0,
)

/** The game's pictures. */
data class Drawables(
    @DrawableRes val cardBackground: Int = 0,
    @DrawableRes val cardBackgroundFull: Int = 0,
    @DrawableRes val cardBackgroundFinished: Int = 0,
    @DrawableRes val splashBackgroundTop: Int = 0,
    @DrawableRes val splashBackgroundBottom: Int = 0,
    @DrawableRes val splashBackgroundOverlay: Int = 0,
    @DrawableRes val splashLogo: Int = 0,
    @DrawableRes val gameBackgroundTop: Int = 0,
    @DrawableRes val finaleFrame: Int = 0,
    @DrawableRes val finaleBackground: Int = 0,
    @DrawableRes val wallpaperLandscape: Int = 0,
    @DrawableRes val wallpaperPortrait: Int = 0,
    @DrawableRes val shareablePortrait: Int = 0,
)

@Composable
fun themeParams(): Params = LocalThemeConfig.current.params as? Params ?: Params()

@Composable
fun themeStrings(): Strings = LocalThemeConfig.current.resources.stringRes as? Strings ?: Strings()

@Composable
fun themeDrawables(): Drawables = LocalThemeConfig.current.resources.drawableRes as? Drawables ?: Drawables()
