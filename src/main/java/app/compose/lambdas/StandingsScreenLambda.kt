/*
 * Serves as one four-argument composable lambda for many screens: it picks the body by variant and
 * casts its three captured values and four call arguments to the types that body expects. Variants
 * 0 to 2 compose content inline. These are a league standings row of name, stats and form guide; a
 * pager page built around PagerSubcomposeContent; and the all-standings screen, shown only outside
 * loading and error states. The remaining variants forward all seven values to a navigation
 * destination or list item function and return what it returns. A caller's captured order must
 * match the branch's casts, or a ClassCastException follows.
 */
package app.compose.lambdas

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.SubcomposeLayoutKt
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.accompanist.pager.PagerState
import com.bradara.android.core.component.ui.compose.ModifierExtKt
import com.bradara.feature.match.presentation.allmatches.PagerSubcomposeContent
import com.bradara.feature.standings.compose.all.StandingItemTeamDataComponentKt
import com.bradara.feature.standings.compose.all.StandingsRowItemFormGudeMiniKt
import com.bradara.feature.standings.compose.all.model.AllStandingsDataModel
import com.bradara.feature.standings.compose.all.model.GroupStandingUIModel
import com.bradara.feature.standings.compose.all.model.StandingsTeamRowDataModel
import com.bradara.feature.standings.compose.league.LeagueStandingItemRowComponentKt
import com.bradara.feature.standings.compose.league.LeagueStandingsMeasurementsData
import com.bradara.feature.standings.presentation.all.AllStandingsHubScreenKt
import com.bradara.feature.standings.presentation.all.IAllStandingsComposeHubViewModel
import com.bradara.gaminghub.bracket.core.NavigationKt
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel
import com.bradara.gaminghub.bracket.core.viewmodel.TutorialViewModel
import com.bradara.gaminghub.molcore.core.navigation.AppComposeNavigator
import com.bradara.gaminghub.molcore.core.navigation.GameNavigationKt
import com.bradara.gaminghub.molcore.core.navigation.GameScreens
import com.bradara.gaminghub.predictor.core.model.MatchDay
import com.bradara.gaminghub.predictor.core.screens.friends_predictions.MatchDayKt
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.QuizGameScreenKt
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMDStatsKt
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMatchDayStatsUiModel
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.StandingUiState
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.StandingPageKt
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.compose.MatchesKt

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4

/**
 * captured1 to captured3 carry no type of their own; each branch casts them, and
 * LeagueStandingsRowContent builds variant 0 with the team row, the group standing and the
 * measurements.
 */
class StandingsScreenLambda(
    val variant: Int,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?
) : Function4<Any?, Any?, Any?, Any?, Any> {
    /**
     * In every branch p3 is the Composer and p4 the changed-flags Int, while p1 and p2 vary: a
     * scope or nothing, then a width, page index or back-stack entry. Any variant not listed,
     * including negatives, falls to LeagueMDStats.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (variant) {
            0 -> {
                val rowDataModel = captured1 as StandingsTeamRowDataModel
                val trophyInfo = captured2 as GroupStandingUIModel
                val measurements = captured3 as LeagueStandingsMeasurementsData
                var changed = p4 as Int
                val width = p2 as Dp
                val composer = p3 as Composer
                // When bits 4 and 5 (mask 0x30) are clear, they are set from
                // composer.s(width.value): 32 when it returns true, 16 otherwise; p1 is not read,
                // so bits 1 and 2 stay as passed.
                if ((changed and 0x30) == 0) {
                    var tmp = changed
                    tmp = tmp or if (composer.s(width.value)) 32 else 16
                    changed = tmp
                }
                // The 0x91 test covers bit 0, the width bits and bit 7: changed 144 masks to 144
                // and goes to composer.l(), while 160 masks to 128 and draws the row.
                if (!composer.A(changed and 1, (changed and 0x91) != 144)) {
                    composer.l()
                } else {
                    // The name cell takes width.value through SizeKt.u. Seven stat cells follow in
                    // the order played, won, drawn, lost, goals for, goals against and goal
                    // difference, each passing null where the points cell passes its modifier and
                    // style.
                    LeagueStandingItemRowComponentKt.LeagueStandingItemRowComponent(
                        SizeKt.u(Modifier.Companion, width.value),
                        rowDataModel,
                        composer,
                        0
                    )
                    StandingItemTeamDataComponentKt.StandingItemTeamDataComponent(
                        null, rowDataModel.stats.played, false, null, 0L, null, composer, 0, 61
                    )
                    StandingItemTeamDataComponentKt.StandingItemTeamDataComponent(
                        null, rowDataModel.stats.won, false, null, 0L, null, composer, 0, 61
                    )
                    StandingItemTeamDataComponentKt.StandingItemTeamDataComponent(
                        null, rowDataModel.stats.drawn, false, null, 0L, null, composer, 0, 61
                    )
                    StandingItemTeamDataComponentKt.StandingItemTeamDataComponent(
                        null, rowDataModel.stats.lost, false, null, 0L, null, composer, 0, 61
                    )
                    StandingItemTeamDataComponentKt.StandingItemTeamDataComponent(
                        null, rowDataModel.stats.goalsFor, false, null, 0L, null, composer, 0, 61
                    )
                    StandingItemTeamDataComponentKt.StandingItemTeamDataComponent(
                        null, rowDataModel.stats.goalsAgainst, false, null, 0L, null, composer, 0, 61
                    )
                    StandingItemTeamDataComponentKt.StandingItemTeamDataComponent(
                        null, rowDataModel.stats.goalDifference, false, null, 0L, null, composer, 0, 61
                    )
                    val isCompact = trophyInfo.isCompact
                    val empty = Composer.Companion.a
                    // Each transform has its own composer.p(measurements) check and composer.G()
                    // read, taken in this order; changed measurements or a value equal to
                    // Composer.Companion.a produce a new ConditionalModifierLambda that is handed
                    // to composer.B.
                    val changedMeasurements = composer.p(measurements)
                    var compactPadding = composer.G()
                    if (changedMeasurements || compactPadding == empty) {
                        // Variant 1 passes compactColumnWidth and variant 2 passes columnWidth to
                        // PaddingKt.j; ModifierExtKt.conditional receives both along with
                        // isCompact.
                        compactPadding = ConditionalModifierLambda(measurements, 1)
                        composer.B(compactPadding)
                    }
                    val changedMeasurementsAgain = composer.p(measurements)
                    var regularPadding = composer.G()
                    if (changedMeasurementsAgain || regularPadding == empty) {
                        regularPadding = ConditionalModifierLambda(measurements, 2)
                        composer.B(regularPadding)
                    }
                    StandingsRowItemFormGudeMiniKt.StandingsRowItemFormGudeMini(
                        ModifierExtKt.conditional(
                            Modifier.Companion,
                            isCompact,
                            compactPadding as Function1<Modifier, Modifier>,
                            regularPadding as Function1<Modifier, Modifier>
                        ),
                        rowDataModel,
                        5,
                        composer,
                        384,
                        0
                    )
                }
            }
            1 -> {
                val pagerState = captured1 as PagerState
                val items = captured2 as List<*>
                val onItemClick = captured3 as Function1<*, *>
                val page = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    // Bits 4 and 5 come from composer.t(page): 32 when it returns true, otherwise
                    // 16; with changed 0 and a true result, changed becomes 32.
                    changed = changed or (if (composer.t(page)) 32 else 16)
                }
                if (!composer.A(changed and 1, (changed and 0x91) != 144)) {
                    composer.l()
                } else {
                    // Kotlin's Boolean or does not short-circuit, so composer.p and composer.I run
                    // for every input on each pass. The last term is true when the page bits equal
                    // 32, as just set, and any true term builds a new PagerSubcomposeContent and
                    // hands it to composer.B.
                    val invalid = composer.p(pagerState) or composer.I(items) or composer.p(onItemClick) or
                        ((changed and 0x70) == 32)
                    var content = composer.G()
                    if (invalid || content == Composer.Companion.a) {
                        content = PagerSubcomposeContent(pagerState, page, items, onItemClick)
                        composer.B(content)
                    }
                    SubcomposeLayoutKt.a(null, content as Function2<*, *, *>, composer, 0, 1)
                }
            }
            2 -> {
                val activeViewModel = captured1 as MutableState<AllStandingsDataModel>
                val viewModel = captured2 as IAllStandingsComposeHubViewModel
                val pagerState = captured3 as PagerState
                var changed = p4 as Int
                val scope = p1 as ColumnScope
                val width = p2 as Dp
                val composer = p3 as Composer
                // Both the scope bits (mask 6, from composer.p(scope)) and the width bits (mask
                // 0x30, from composer.s) are filled here, since this branch reads both p1 and p2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.p(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.s(width.value)) 32 else 16)
                }
                // For example changed 146 masks under 0x93 to 146 and goes to composer.l(), while
                // 148 masks to 144 and composes.
                if (!composer.A(changed and 1, (changed and 0x93) != 146)) {
                    composer.l()
                } else {
                    // Each branch starts with composer.q and its own key, and both share the
                    // composer.n() below, so any further branch needs its own q call to keep them
                    // paired.
                    if (!activeViewModel.value.isLoading && !activeViewModel.value.isError) {
                        composer.q(-296162903)
                        // The flags keep changed's scope bits (0xe), add 0x40, and shift the width
                        // bits up nine places into 0xe000; changed 50 gives 2, 64 and 24576, so
                        // 24642.
                        AllStandingsHubScreenKt.AllStandingsScreen(
                            scope,
                            activeViewModel.value,
                            viewModel,
                            pagerState,
                            width.value,
                            composer,
                            (changed and 0xe) or 0x40 or ((changed shl 9) and 0xe000),
                            0
                        )
                    } else {
                        composer.q(-301923943)
                    }
                    composer.n()
                }
            }
            // Variants 3 to 12 and else hand their three captured values and then the four call
            // arguments straight to one target and return its result, skipping the final return
            // Unit.
            3 -> return NavigationKt.tutorialDestination(
                captured1 as MainViewModel,
                captured2 as TutorialViewModel,
                captured3 as NavHostController,
                p1 as AnimatedContentScope,
                p2 as NavBackStackEntry,
                p3 as Composer,
                p4 as Int
            )
            // Several targets share simple names across packages, such as MainViewModel,
            // GameNavigationKt and molGameDestination, so the fully qualified casts here and in
            // later variants tell them apart.
            4 -> return GameNavigationKt.molGameDestination(
                captured1 as com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel,
                captured2 as AppComposeNavigator,
                captured3 as GameScreens.MOLGameScreen,
                p1 as AnimatedContentScope,
                p2 as NavBackStackEntry,
                p3 as Composer,
                p4 as Int
            )
            // gameHostDestination takes the NavHostController first and the view model third, so
            // this instance's captured order differs from variant 4's.
            5 -> return GameNavigationKt.gameHostDestination(
                captured1 as NavHostController,
                captured2 as AppComposeNavigator,
                captured3 as com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel,
                p1 as AnimatedContentScope,
                p2 as NavBackStackEntry,
                p3 as Composer,
                p4 as Int
            )
            // Besides the view model, the predictor destination captures a one-argument function
            // and a no-argument function, cast only to Function1 and Function0.
            6 -> return com.bradara.gaminghub.predictor.core.NavigationKt.predictorDestination(
                captured1 as com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel,
                captured2 as Function1<*, *>,
                captured3 as Function0<*>,
                p1 as AnimatedContentScope,
                p2 as NavBackStackEntry,
                p3 as Composer,
                p4 as Int
            )
            // Variants 7, 12 and else take a pager scope with an Int index in p2 instead of a
            // back-stack entry.
            7 -> return MatchDayKt.MatchDay(
                captured1 as MatchDay,
                captured2 as Function2<*, *, *>,
                captured3 as State<*>,
                p1 as androidx.compose.foundation.pager.PagerScope,
                p2 as Int,
                p3 as Composer,
                p4 as Int
            )
            8 -> return com.bradara.gaminghub.quizcore.core.navigation.GameNavigationKt.quizGameDestination(
                captured1 as com.bradara.gaminghub.quizcore.core.ui.viewmodel.MainViewModel,
                captured2 as com.bradara.gaminghub.quizcore.core.navigation.AppComposeNavigator,
                captured3 as com.bradara.gaminghub.quizcore.core.navigation.GameScreens.QuizGame,
                p1 as AnimatedContentScope,
                p2 as NavBackStackEntry,
                p3 as Composer,
                p4 as Int
            )
            // Variant 9 calls the molGameDestination in the quizcore package, not variant 4's, and
            // its casts expect the quizcore view model, navigator and screen types.
            9 -> return com.bradara.gaminghub.quizcore.core.navigation.GameNavigationKt.molGameDestination(
                captured1 as com.bradara.gaminghub.quizcore.core.ui.viewmodel.MainViewModel,
                captured2 as com.bradara.gaminghub.quizcore.core.navigation.AppComposeNavigator,
                captured3 as com.bradara.gaminghub.quizcore.core.navigation.GameScreens.MOLGameScreen,
                p1 as AnimatedContentScope,
                p2 as NavBackStackEntry,
                p3 as Composer,
                p4 as Int
            )
            // The quiz item receives a LazyGridItemScope and the grid index.
            10 -> return QuizGameScreenKt.QuizStandingItem(
                captured1 as List<*>,
                captured2 as Function1<*, *>,
                captured3 as MutableState<*>,
                p1 as LazyGridItemScope,
                p2 as Int,
                p3 as Composer,
                p4 as Int
            )
            // StandingPage gets a LazyItemScope and index, with a captured ScrollState passed
            // through.
            11 -> return StandingPageKt.StandingPage(
                captured1 as StandingUiState,
                captured2 as Function1<*, *>,
                captured3 as ScrollState,
                p1 as LazyItemScope,
                p2 as Int,
                p3 as Composer,
                p4 as Int
            )
            // Matches receives the list, a NestedScrollConnection and a one-argument callback, in
            // that captured order.
            12 -> return MatchesKt.Matches(
                captured1 as List<*>,
                captured2 as NestedScrollConnection,
                captured3 as Function1<*, *>,
                p1 as androidx.compose.foundation.pager.PagerScope,
                p2 as Int,
                p3 as Composer,
                p4 as Int
            )
            else -> return LeagueMDStatsKt.LeagueMDStats(
                captured1 as LeagueMatchDayStatsUiModel,
                captured2 as Function1<*, *>,
                captured3 as Function1<*, *>,
                p1 as androidx.compose.foundation.pager.PagerScope,
                p2 as Int,
                p3 as Composer,
                p4 as Int
            )
        }
        // Only variants 0, 1 and 2 reach this; every other branch has already returned its
        // target's result.
        return Unit
    }

}
