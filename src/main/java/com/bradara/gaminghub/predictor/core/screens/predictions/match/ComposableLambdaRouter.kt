/*
 * Routes one untyped three-argument call to one of many bodies, picked by the integer index fixed
 * when the router is built. Each branch casts the three arguments to the types its target expects,
 * so arguments that do not match the index fail with ClassCastException before the target runs.
 * Indexes 0 to 23 call static helpers on other types: composable content bodies that take a scope,
 * Composer and change flags, or binders that take a position, a view binding and a model. Indexes
 * 24 to 28 call composable lambdas kept in the companion object. Any other index, negative ones
 * included, records stats-tab analytics.
 */
package com.bradara.gaminghub.predictor.core.screens.predictions.match

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.res.stringResource

import com.skydoves.balloon.compose.BalloonWindow
import com.torsano.ui.compose.embedded.StorytellerFollowableCategoryCustomScreen
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.feature.common.datamodels.general.CompetitionPhaseModel
import com.bradara.feature.core.tracking.ClickTrackingDefinition
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper
import com.bradara.feature.core.tracking.global.trackScreen
import com.bradara.feature.stats.common.StatsScreenTrackingDefinitionProvider
import com.bradara.feature.stats.hub.model.StatsHubTabType
import com.bradara.gaminghub.predictor.core.screens.DispatchingComposeLambda
import com.bradara.gaminghub.predictor.core.screens.predictions.match.advanced.`ComposableSingletons$SecondariesKt`
import com.bradara.gaminghub.uclfantasy.`ComposableSingletons$CardKt`
import com.bradara.gaminghub.uclfantasy.business.domain.TutorialItem
import com.bradara.gaminghub.uclfantasy.business.domain.config.TogglerValue
import com.bradara.gaminghub.uclfantasy.business.domain.overview.EotSliderUiModel
import com.bradara.gaminghub.uclfantasy.business.domain.overview.ScoreData
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemDomesticFormMatchEventsBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemDropdownMyTeamBsFilterBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemOnBoardingLayoutBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemOvPromoCardBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemPlayerInOutLayoutBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemPriceSeekbarLabelBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyLayoutOvMdStatusScoreItemBinding
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.viewholders.MatchStatusCardViewHolder
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.viewholders.SeasonPointCardViewHolder
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.viewholders.eot.EotPromoSliderViewHolder
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.`ComposableSingletons$ShimmerPlaceholderKt`
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.`ComposableSingletons$StandingPageKt`
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.compose.`ComposableSingletons$MatchScreenKt`
import com.bradara.gaminghub.uclfantasy.framework.ui.pointsummary.compose.`ComposableSingletons$PointSummaryScreenKt`
import com.bradara.gaminghub.uclfantasy.framework.ui.pre_tutorial.PreTutorialFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.profile.domesticform.DomesticFormDetailViewHolder
import com.bradara.gaminghub.uclfantasy.framework.ui.profile.domesticform.DomesticFormEvent
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.TransInOutPlayer
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.popups.price.PriceBottomSheetDialog
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.popups.price.SeekbarLabel
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.popups.team.TeamFilterBottomSheetDialog
import com.bradara.gaminghub.uclfantasy.framework.ui.transferhistory.compose.`ComposableSingletons$TransferHistoryScreenKt`
import com.bradara.gaminghub.uclfantasy.framework.ui.transfersummary.TransferSummaryFragment
import com.bradara.gaminghub.ui.rail.`ComposableSingletons$GamingRailKt`
import com.bradara.gaminghub.ui.rail.RailViewModel
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme
import com.bradara.hospitality.predictor.core.ui.`ComposableSingletons$ScreenScaffoldKt`

/**
 * Runs one of several lambda bodies, chosen by [index].
 */
class ComposableLambdaRouter(@JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The result is whatever the chosen target returns, which is Unit for every branch shown, so
     * callers can treat the return value as Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (index) {
        // ComposableSingletons$BasicKt wraps a router built with index 0, so calling that wrapped
        // lambda arrives here and runs its tooltip body.
        0 -> `ComposableSingletons$BasicKt`.showTooltip(p1 as SnackbarData, p2 as Composer, p3 as Int)
        // Indexes 1 to 3 pick three different box bodies from the same holder; swapping these
        // numbers swaps what each wrapped lambda draws.
        1 -> `ComposableSingletons$SecondariesKt`.firstBoxContent(p1 as BoxScope, p2 as Composer, p3 as Int)
        2 -> `ComposableSingletons$SecondariesKt`.secondBoxContent(p1 as BoxScope, p2 as Composer, p3 as Int)
        3 -> `ComposableSingletons$SecondariesKt`.thirdBoxContent(p1 as BoxScope, p2 as Composer, p3 as Int)
        4 -> `ComposableSingletons$CardKt`.boxContent(p1 as BoxScope, p2 as Composer, p3 as Int)
        // Indexes 5 and 6 take the same argument types but send them to different view holders, so
        // the index alone decides which card's score rows get bound.
        5 -> MatchStatusCardViewHolder.bindScoreItem(
            p1 as Int, p2 as UclfantasyLayoutOvMdStatusScoreItemBinding, p3 as ScoreData
        )
        6 -> SeasonPointCardViewHolder.bindScoreItem(
            p1 as Int, p2 as UclfantasyLayoutOvMdStatusScoreItemBinding, p3 as ScoreData
        )
        // Binder branches take the item position first, then the binding to fill, then the model.
        7 -> EotPromoSliderViewHolder.bindPromoCard(
            p1 as Int, p2 as UclfantasyItemOvPromoCardBinding, p3 as EotSliderUiModel
        )
        // Like index 4, this passes a BoxScope, but it goes to a different holder, so the two
        // indexes are not interchangeable.
        8 -> `ComposableSingletons$ShimmerPlaceholderKt`.boxContent(p1 as BoxScope, p2 as Composer, p3 as Int)
        // Unlike the other content bodies, this one takes a Boolean state as its first argument
        // instead of a layout scope.
        9 -> `ComposableSingletons$StandingPageKt`.booleanContent(p1 as Boolean, p2 as Composer, p3 as Int)
        10 -> `ComposableSingletons$MatchScreenKt`.animatedContent(p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int)
        // Indexes 11 to 15 all go to the point summary holder. They are split by scope type: two
        // lazy-item bodies, two column bodies and one row body.
        11 -> `ComposableSingletons$PointSummaryScreenKt`.firstItemContent(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        12 -> `ComposableSingletons$PointSummaryScreenKt`.secondItemContent(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        13 -> `ComposableSingletons$PointSummaryScreenKt`.firstColumnContent(p1 as ColumnScope, p2 as Composer, p3 as Int)
        14 -> `ComposableSingletons$PointSummaryScreenKt`.secondColumnContent(p1 as ColumnScope, p2 as Composer, p3 as Int)
        15 -> `ComposableSingletons$PointSummaryScreenKt`.rowContent(p1 as RowScope, p2 as Composer, p3 as Int)
        16 -> PreTutorialFragment.bindTutorialItem(p1 as Int, p2 as UclfantasyItemOnBoardingLayoutBinding, p3 as TutorialItem)
        17 -> DomesticFormDetailViewHolder.bindMatchEvent(
            p1 as Int, p2 as UclfantasyItemDomesticFormMatchEventsBinding, p3 as DomesticFormEvent
        )
        // Here the second argument must be the price seekbar label binding and the third a
        // SeekbarLabel.
        18 -> PriceBottomSheetDialog.bindSeekbarLabel(p1 as Int, p2 as UclfantasyItemPriceSeekbarLabelBinding, p3 as SeekbarLabel)
        // Indexes 19 and 20 put the binding first, then the toggler value and a Boolean, instead
        // of a position first. Both take the same types but call different dialog members.
        19 -> TeamFilterBottomSheetDialog.bindFilterOption(
            p1 as UclfantasyItemDropdownMyTeamBsFilterBinding, p2 as TogglerValue, p3 as Boolean
        )
        20 -> TeamFilterBottomSheetDialog.bindFilterToggle(
            p1 as UclfantasyItemDropdownMyTeamBsFilterBinding, p2 as TogglerValue, p3 as Boolean
        )
        // Like 11 and 12, this passes a LazyItemScope, but to the transfer history holder.
        21 -> `ComposableSingletons$TransferHistoryScreenKt`.itemContent(p1 as LazyItemScope, p2 as Composer, p3 as Int)
        22 -> TransferSummaryFragment.bindInOutPlayer(p1 as Int, p2 as UclfantasyItemPlayerInOutLayoutBinding, p3 as TransInOutPlayer)
        // The first argument here is the rail view model itself instead of a layout scope.
        23 -> `ComposableSingletons$GamingRailKt`.railContent(p1 as RailViewModel, p2 as Composer, p3 as Int)
        // Composable bodies compile to Function3<param, Composer, Int, Unit>
        24 -> (textButtonLabel as Function3<Any?, Any?, Any?, Any?>)(p1, p2, p3)
        // The lambdas in indexes 24 to 28 are stored with typed signatures, so each one is cast to
        // the untyped Function3 shape before the router's arguments are passed through.
        25 -> (themedSnackbar as Function3<Any?, Any?, Any?, Any?>)(p1, p2, p3)
        26 -> (snackbarHost as Function3<Any?, Any?, Any?, Any?>)(p1, p2, p3)
        27 -> (balloonContent as Function3<Any?, Any?, Any?, Any?>)(p1, p2, p3)
        // Index 28 runs an empty body and draws nothing, whatever screen is passed in.
        28 -> (emptyCategoryScreen as Function3<Any?, Any?, Any?, Any?>)(p1, p2, p3)
        else -> trackStatsTab(p1 as StatsHubTabType, p2 as String, p3 as CompetitionPhaseModel)
    }

    /**
     * The companion object holds the bodies behind indexes 24 to 28 and the fallback, created once
     * and shared by every router instance.
     */
    private companion object {
        /**
         * Row content for a text button: it shows a single string resource looked up in the
         * current composition.
         */
        val textButtonLabel: @Composable RowScope.() -> Unit = {
            Text(stringResource(2132018923))
        }

        /**
         * The parameter is the material SnackbarData, not the material3 type imported at the top
         * of the file, so index 25 needs the material variant. The body keeps the surrounding
         * MaterialTheme typography and replaces only body2 with the SR style in the neutral text05
         * colour. Everything drawn inside, which is built from the snackbar data, picks up that
         * style. The inner content is remembered under a fixed key, so recompositions keep the
         * same lambda instance.
         */
        @Suppress("UNCHECKED_CAST")
        val themedSnackbar: @Composable (androidx.compose.material.SnackbarData) -> Unit = { snackbarData ->
            val typography = MaterialTheme.typography
            val style = Theme.typography.SR.copy(color = Theme.colors.neutral.text05)
            MaterialTheme(
                typography = typography.copy(body2 = style),
                content = rememberComposableLambda(
                    -767345293,
                    true,
                    DispatchingComposeLambda(snackbarData, 16)
                ) as @Composable () -> Unit
            )
        }

        /**
         * Hands the state to the material SnackbarHost, which draws each shown snackbar with the
         * scaffold's shared snackbar body.
         */
        val snackbarHost: @Composable (SnackbarHostState) -> Unit = { hostState ->
            SnackbarHost(hostState, snackbar = `ComposableSingletons$ScreenScaffoldKt`.snackbarContent)
        }

        /**
         * Runs d on the window it is given and adds nothing else.
         */
        val balloonContent: @Composable (BalloonWindow) -> Unit = { balloonWindow ->
            balloonWindow.d()
        }

        /**
         * Intentionally empty, so this category screen draws nothing.
         */
        val emptyCategoryScreen: @Composable (StorytellerFollowableCategoryCustomScreen) -> Unit = { }

        /**
         * Fallback for any unknown index. It takes the selected tab, a competition id string and a
         * phase. Each branch turns the id into a competition through the core configuration and
         * then records a screen view for that tab.
         */
        val trackStatsTab: (StatsHubTabType, String, CompetitionPhaseModel) -> Unit = { selectedTab, competitionId, phase ->
            when (selectedTab) {
                // Opening the overview tab records only a screen view. No click event is sent,
                // unlike the other two tabs.
                StatsHubTabType.OVERVIEW -> {
                    GlobalTrackerHelper.trackScreen(
                        StatsScreenTrackingDefinitionProvider.overviewScreen(
                            UefaCoreConfiguration.competitionFromId(competitionId), phase
                        )
                    )
                }
                // For the teams tab, the click event is sent before the screen view, so analytics
                // sees the tap first.
                StatsHubTabType.TEAMS -> {
                    GlobalTrackerHelper.Click.trackClick(
                        ClickTrackingDefinition("tab_team_stats", "Tab Team stats", "stats")
                    )
                    GlobalTrackerHelper.trackScreen(
                        StatsScreenTrackingDefinitionProvider.teamStatsScreen(
                            UefaCoreConfiguration.competitionFromId(competitionId), phase
                        )
                    )
                }
                // The players tab follows the same click-then-screen order as teams, with the
                // player-stats identifiers and screen.
                StatsHubTabType.PLAYERS -> {
                    GlobalTrackerHelper.Click.trackClick(
                        ClickTrackingDefinition("tab_player_stats", "Tab Player stats", "stats")
                    )
                    GlobalTrackerHelper.trackScreen(
                        StatsScreenTrackingDefinitionProvider.playerStatsScreen(
                            UefaCoreConfiguration.competitionFromId(competitionId), phase
                        )
                    )
                }
            }
        }
    }
}
