/*
 * Builds this package's ThemeConfig by laying eurobracket colour, string and drawable ids over
 * another tournament's config through nested data-class copies. Card, Game and Showcase in this
 * package each hand its result to the shared bracket core.
 */
package com.bradara.gaminghub.eurobracket

import com.bradara.gaminghub.bracket.core.theme.custom
import com.bradara.gaminghub.ui.shared.theme.core.Resources
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig
import com.bradara.gaminghub.bracket.core.theme.Drawables as BracketDrawables
import com.bradara.gaminghub.bracket.core.theme.Strings as BracketStrings

/**
 * Starts from the eurotournamentbracket config and overrides only the selected colour, strings and
 * drawables.
 */
internal fun getConfig(): ThemeConfig {
	val config = com.bradara.gaminghub.eurotournamentbracket.getConfig()
	// Resources is built anew rather than copied, so only the two fields passed here come from the
	// base config. The casts throw ClassCastException if the base holds other resource types.
	// Unnamed arguments bind by position, which Kotlin allows only at their own parameter's place,
	// so reordering the copy arguments would assign the ids and zeros to the wrong fields.
	return config.copy(
		theme = config.theme.copy(
			colors = config.theme.colors.copy(
				gamingHub = config.theme.colors.custom().copy(
					selected = config.theme.colors.base.tertiary03,
				)
			)
		),
		resources = Resources(
			stringRes = (config.resources.stringRes as BracketStrings).copy(
				splashTitle = R.string.eurobracket_splash_title,
				R.string.eurobracket_game_name,
				tickerSoon = R.string.eurobracket_card_text_soon,
				tickerEmpty = R.string.eurobracket_card_text_empty,
				tickerCompleted = R.string.eurobracket_card_text_done,
				0,
				0,
				0,
				0,
				tickerKoInProgress = R.string.eurobracket_card_text_in_progress,
				tickerKoMissing = R.string.eurobracket_card_text_missing,
				tickerFinished = R.string.eurobracket_card_text_finished,
				tickerLate = R.string.eurobracket_card_text_late
			),
			drawableRes = (config.resources.drawableRes as BracketDrawables).copy(
				cardBackground = R.drawable.eurobracket_img_card,
				0,
				0,
				splashBackgroundOverlay = R.drawable.eurobracket_bg_splash_image,
				wallpaperLandscape = R.drawable.eurobracket_img_share_landscape,
				wallpaperPortrait = R.drawable.eurobracket_img_share_portrait,
				shareablePortrait = R.drawable.eurobracket_img_share_square
			)
		)
	)
}
