package com.bradara.feature.core.quanono.compose

import android.content.Context
import com.bradara.feature.core.quanono.ResourcesLocator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's ThemeProvider: a theme is the set of the app's resources whose names carry one of its
 * tags as prefix (e.g. "ucl_club_logo_placeholder"), the first tag that has the resource winning.
 * Until setTheme is called the current theme has no tags, so it holds no themed resources.
 */
@Singleton
class ResourcesThemeProvider @Inject constructor(
	@ApplicationContext private val context: Context,
) : ThemeProvider {

	@Volatile
	private var currentTags: List<String> = emptyList()

	@Volatile
	private var current: Theme? = null

	override fun currentTheme(): Theme =
		current ?: resolve(ThemeParams(currentTags)).also { current = it }

	override fun setTheme(tags: List<String>) {
		currentTags = tags
		current = resolve(ThemeParams(tags))
	}

	/**
	 * A competition's theme tag is its name in lower case (e.g. "UCL" gives "ucl").
	 */
	override fun getCompetitionParams(): ThemeCompetitionParams = object : ThemeCompetitionParams {
		override fun resolve(competitionName: String, phaseName: String?, phase: ThemeCompetitionPhase?): ThemeParams =
			ThemeParams(listOf(competitionName.lowercase()))

		override fun resolveOptional(competitionName: String?, phaseName: String?, phase: ThemeCompetitionPhase?): ThemeParams =
			if (competitionName == null) ThemeParams(currentTags) else resolve(competitionName, phaseName, phase)
	}

	override fun resolve(themeParams: ThemeParams): Theme {
		val locator = ResourcesLocator(context, themeParams.tags)
		return defaultTheme.copy(
			images = UefaImages(
				PlaceHolders(
					clubLogo = locator.getDrawableId("club_logo_placeholder"),
					statsComparisonClubLogo = locator.getDrawableId("club_logo_placeholder_soft"),
					avatar = locator.getDrawableId("avatar_placeholder"),
				)
			),
			raw = UefaRaw(
				Lottie(
					locator.getRawResourceId("goal_celebration_lottie_front"),
					locator.getRawResourceId("goal_celebration_lottie_back_1"),
				)
			),
		)
	}
}

@Module
@InstallIn(SingletonComponent::class)
abstract class ThemeProviderModule {
	@Binds
	abstract fun bindThemeProvider(provider: ResourcesThemeProvider): ThemeProvider
}
