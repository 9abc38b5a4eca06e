package com.bradara.feature.core.quanono.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Default theme instance for convenience.
 */
val defaultTheme = Theme(
	colors = UefaColors(),
	typography = UefaTypography(UefaSizes(), UefaColors()),
	sizes = UefaSizes(),
	images = UefaImages(PlaceHolders()),
	raw = UefaRaw(Lottie(0, 0))
)

/**
 * Reads outside any UefaTheme get defaultTheme; being static, swapping the provided theme
 * recomposes the whole content subtree, not only readers.
 */
internal val LocalTheme = staticCompositionLocalOf<Theme> {
	defaultTheme
}

@Composable
fun UefaTheme(
	theme: Theme,
	content: @Composable () -> Unit
) {
	CompositionLocalProvider(
		LocalTheme provides theme,
		content = content
	)
}

/**
 * Competition name may be null here, so resolveOptional is used; phase name is always passed as
 * null.
 */
fun ThemeProvider.themeForCompetition(
	competitionName: String?,
	phase: ThemeCompetitionPhase? = null
): Theme = resolve(
	themeParams = getCompetitionParams().resolveOptional(
		competitionName = competitionName,
		phaseName = null,
		phase = phase
	)
)

fun ThemeProvider.themeForCompetitionPhase(
	competitionId: String,
	phaseName: String?,
	phase: ThemeCompetitionPhase?
): Theme = resolve(
	themeParams = getCompetitionParams().resolve(
		competitionName = competitionId,
		phaseName = phaseName,
		phase = phase
	)
)
