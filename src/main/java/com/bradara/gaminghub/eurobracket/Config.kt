package com.bradara.gaminghub.eurobracket

import com.bradara.gaminghub.bracket.core.theme.custom
import com.bradara.gaminghub.ui.shared.theme.core.Resources
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig
import com.bradara.gaminghub.bracket.core.theme.Drawables as BracketDrawables
import com.bradara.gaminghub.bracket.core.theme.Strings as BracketStrings

/**
 * Starts from the eurotournamentbracket config and overrides only tertiary03, strings and
 * drawables.
 */
internal fun getConfig(): ThemeConfig {
	val config = com.bradara.gaminghub.eurotournamentbracket.getConfig()
	// The casts throw ClassCastException unless the base config holds bracket Strings and
	// Drawables. Unnamed arguments after named ones must stay at their declared parameter
	// position.
	return config.copy(
		theme = config.theme.copy(
			colors = config.theme.colors.copy(
				customColors = config.theme.colors.custom().copy(
					tertiary03 = config.theme.colors.base.tertiary03,
				)
			)
		),
		resources = Resources(
			strings = (config.resources.strings as BracketStrings).copy(
				splashTitle = R.string.eurobracket_splash_title,
				R.string.eurobracket_game_name,
				soonCardText = R.string.eurobracket_card_text_soon,
				emptyCardText = R.string.eurobracket_card_text_empty,
				doneCardText = R.string.eurobracket_card_text_done,
				0,
				0,
				0,
				0,
				nowCardText = R.string.eurobracket_card_text_in_progress,
				absent = R.string.eurobracket_card_text_missing,
				finished = R.string.eurobracket_card_text_finished,
				finishedLate = R.string.eurobracket_card_text_late
			),
			drawables = (config.resources.drawables as BracketDrawables).copy(
				infoImage = R.drawable.eurobracket_img_card,
				0,
				0,
				backgroundSplashImage = R.drawable.eurobracket_bg_splash_image,
				shareImageLandscape = R.drawable.eurobracket_img_share_landscape,
				shareImagePortrait = R.drawable.eurobracket_img_share_portrait,
				shareImageSquare = R.drawable.eurobracket_img_share_square
			)
		)
	)
}
