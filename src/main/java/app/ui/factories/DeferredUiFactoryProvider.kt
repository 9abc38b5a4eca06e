/*
 * Holds one target and defers a single piece of work on it until invoke runs, with the variant
 * fixed at construction choosing which. Each branch casts target to the type it needs, so a
 * mismatched target fails at that cast. Most branches return a computed value, such as a located
 * resource, a mapped model, a sorted list or a ViewModel factory. Variant 7 and the last branch
 * close a bottom sheet instead.
 */
package app.ui.factories

import androidx.compose.foundation.o
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import com.bradara.android.core.ui.matchdetail.lineup.MatchLineUpFragment
import com.bradara.feature.coefficients.components.model.CoefficientsTab
import com.bradara.feature.coefficients.presentation.CoefficientsScreenViewModel
import com.bradara.feature.common.datamodels.general.Gender
import com.bradara.feature.core.quanono.ResourcesLocator
import com.bradara.feature.lineups.presentation.viewModel.LineUpViewModel
import com.bradara.gaminghub.uclfantasy.business.domain.live.player_points.Score
import com.bradara.gaminghub.uclfantasy.business.domain.overview.GamerCardStringToOverviewCards
import com.bradara.gaminghub.uclfantasy.business.domain.overview.TeamCardEnum
import com.bradara.gaminghub.uclfantasy.framework.ui.fixturesheet.mapper.FixturesBottomSheetUiMapper
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMDStatsKt
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMatchDayStatsUiModel
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.overall_stats.OverallLeagueStatsKt
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.overall_stats.OverallLeagueStatsUiModel
import com.bradara.ucl.applinker.AppLinkerLinksSortedBy
import com.bradara.ucl.ui.coefficients.CoefficientsFragment
import com.bradara.ucl.ui.emotivegoalcelebration.EmotiveGoalCelebrationBottomSheetDialogFragment
import com.bradara.ucl.ui.gaminghub.PrizeBottomSheetFragment

class DeferredUiFactoryProvider(
    val target: Any,
    val variant: Int
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (variant) {
            0 -> (target as ResourcesLocator).locate("home_feed_background", null)

            1 -> GamerCardStringToOverviewCards.toOverviewCard(target as TeamCardEnum)

            // sortedWith returns a new List ordered by AppLinkerLinksSortedBy and leaves the Set
            // unchanged.
            2 -> (target as Set<Any?>).sortedWith(AppLinkerLinksSortedBy<Any?>())

            3 -> FixturesBottomSheetUiMapper.mapScore(target as Score)

            4 -> with(target as CoefficientsFragment) {
                // The gender is read when invoke runs, so the default tab follows the competition
                // switcher's state at that moment.
                val gender = competitionSwitcher.currentCompetition().gender
                val factory = viewModelAssistedFactory
                // Without an explicit tab, start on the men's associations when men's competitions exist
                val tab = coefficientsTabArg
                    ?: if (gender.contains(Gender.MALE)) CoefficientsTab.ASSOCIATIONS_MEN
                    else CoefficientsTab.ASSOCIATIONS_WOMEN
                // Only CoefficientsScreenViewModel is registered, so the built factory fails if
                // asked for any other ViewModel class. Its initializer is built from the assisted
                // factory, the chosen tab and sourceScreenArg.
                val builder = InitializerViewModelFactoryBuilder()
                builder.addInitializer(
                    CoefficientsScreenViewModel::class,
                    o(factory, tab, sourceScreenArg, 2)
                )
                builder.build()
            }

            5 -> with(target as MatchLineUpFragment) {
                // Factory creation is left to LineUpViewModel's companion, which receives the
                // fragment's assisted factory, args and sourceScreen.
                LineUpViewModel.Companion.provideFactory(
                    viewModelAssistedFactory,
                    args,
                    sourceScreen,
                )
            }

            // Variants 6 and 8 hand the cast model to the stats builders and return what they
            // produce.
            6 -> LeagueMDStatsKt.matchDayStats(target as LeagueMatchDayStatsUiModel)

            // dismissAllowingStateLoss still closes the sheet after its state has been saved. The
            // plain dismiss in the last branch would throw in that case.
            7 -> {
                (target as EmotiveGoalCelebrationBottomSheetDialogFragment).dismissAllowingStateLoss()
            }

            8 -> OverallLeagueStatsKt.overallStats(target as OverallLeagueStatsUiModel)

            else -> {
                (target as PrizeBottomSheetFragment).dismiss()
            }
        }
    }
}
