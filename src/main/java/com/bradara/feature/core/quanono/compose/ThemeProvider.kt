package com.bradara.feature.core.quanono.compose

/**
 * Competition phase a theme may differ by (a qualifying round styled apart from the final
 * tournament).
 */
enum class ThemeCompetitionPhase {
	PREQUALIFYING,
	QUALIFYING,
	TOURNAMENT;

	companion object {
		fun fromName(name: String?): ThemeCompetitionPhase? = entries.firstOrNull { it.name == name }
	}
}

/**
 * What a theme is resolved from: the theme tags in order of preference (e.g. ["euro_2024", "ntc"]).
 */
data class ThemeParams(
	val tags: List<String>,
)

/**
 * Turns a competition (and its phase) into the params of its theme.
 */
interface ThemeCompetitionParams {
	fun resolve(competitionName: String, phaseName: String?, phase: ThemeCompetitionPhase?): ThemeParams

	/** A null competition gives the params of the current competition. */
	fun resolveOptional(competitionName: String?, phaseName: String?, phase: ThemeCompetitionPhase?): ThemeParams
}

/**
 * Holds the app's current theme and resolves the themes of other competitions.
 */
interface ThemeProvider {
	fun currentTheme(): Theme

	/** The current theme (see [currentTheme]). */
	fun getTheme(): Theme = currentTheme()

	/** Makes the theme of [tags] the current one. */
	fun setTheme(tags: List<String>)

	fun getCompetitionParams(): ThemeCompetitionParams

	fun resolve(themeParams: ThemeParams): Theme

	/** The theme of the current competition, the one a screen shows before it knows its own. */
	fun getDefaultTheme(): Theme = resolve(getCompetitionParams().resolveOptional(null, null, null))
}

/** The theme of competition [competitionName] (in [phaseName]/[phase]); a null competition gives the current one's. */
fun resolveTheme(themeProvider: ThemeProvider, competitionName: String?, phaseName: String?, phase: ThemeCompetitionPhase?): Theme =
	themeProvider.resolve(themeProvider.getCompetitionParams().resolveOptional(competitionName, phaseName, phase))
