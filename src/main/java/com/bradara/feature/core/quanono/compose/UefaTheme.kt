/*
 * Supplies a Theme to composables through a composition local and reads its parts back.
 * UefaTheme(theme, content) provides the theme to its content. The UefaTheme object's getters read
 * from the nearest provider and fall back to defaultTheme when there is none. Two ThemeProvider
 * extensions build a Theme by passing competition parameters to resolve.
 */
package com.bradara.feature.core.quanono.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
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
 * A static local does not track individual reads, so providing a different theme recomposes the
 * whole provided content; that suits a value that rarely changes.
 */
internal val LocalTheme = staticCompositionLocalOf<Theme> {
	defaultTheme
}

/** The theme provided to the content (LocalTheme under its public name). */
val LocalUefaTheme: ProvidableCompositionLocal<Theme> get() = LocalTheme

/**
 * Reads of the theme that the nearest UefaTheme provides. dimensions and dimens are the theme's
 * sizes.
 */
object UefaTheme {
	val current: Theme
		/**
		 * These getters only read the local, so ReadOnlyComposable lets them skip creating a
		 * composition group of their own.
		 */
		@Composable @ReadOnlyComposable get() = LocalTheme.current

	val colors: UefaColors
		@Composable @ReadOnlyComposable get() = LocalTheme.current.colors

	@Composable
	@ReadOnlyComposable
	fun colors(): UefaColors = LocalTheme.current.colors

	val typography: UefaTypography
		@Composable @ReadOnlyComposable get() = LocalTheme.current.typography

	val dimensions: UefaSizes
		@Composable @ReadOnlyComposable get() = LocalTheme.current.sizes

	val dimens: UefaSizes
		@Composable @ReadOnlyComposable get() = LocalTheme.current.sizes

	val images: UefaImages
		@Composable @ReadOnlyComposable get() = LocalTheme.current.images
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
 * This is the competition-level lookup: it calls resolveOptional with phaseName fixed to null.
 * themeForCompetitionPhase below calls resolve and passes a phase name.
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
