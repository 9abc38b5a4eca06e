/*
 * Routes one two-argument function object to one of thirty bodies, chosen by the integer type
 * fixed at construction, and casts the captured target and both arguments to what that body needs.
 * Most bodies treat p1 as a Composer and either call a composable with the target or call a
 * fragment's Content. A few read p2 as the changed bit mask and branch on it themselves. Type 2
 * performs navigation, and type 26 folds coroutine context elements into a running count. No state
 * is shared between calls beyond the two constructor values, and a target of the wrong type fails
 * with a ClassCastException at the cast.
 */
package com.bradara.ucl.ui.onboarding.splashscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign

import com.bradara.android.core.component.ui.statistics.stuff.viewmodels.StatsCollapsibleCardViewModel
import com.bradara.android.core.component.ui.statistics.stuff.viewmodels.StatsRowViewModel
import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.feature.common.datamodels.suspended.SuspendedTeamInfo
import com.bradara.feature.core.navigation.links.TrackingParams
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.match.ui.data.ResultPenaltiesScoreData
import com.bradara.feature.match.ui.timeline.models.ExtraTimeEventUiModel
import com.bradara.feature.match.ui.timeline.models.TimeEventUiModel
import com.bradara.feature.permissions.temp.INotificationSettingsScreenViewModel
import com.bradara.feature.ticketing.ui.models.KeyStepsUIModel
import com.bradara.feature.topscorer.TopScorerRankingCriteriaItem
import com.bradara.gaminghub.predictor.core.model.MessageCard
import com.bradara.gaminghub.predictor.core.showcase.`ComposableSingletons$MessagingCardShowcaseKt`
import com.bradara.ucl.ui.player.PlayerDetailComposeFragment
import com.bradara.ucl.ui.podcastfragment.PodcastFragment
import com.bradara.ucl.ui.simulator.SimulatorFragment
import com.bradara.ucl.ui.standings.AllStandingsComposeHubViewModel
import com.bradara.ucl.ui.statsComparison.StatsComparisonComposeFragment
import com.bradara.ucl.ui.storyteller.StorytellerMomentsHubFragment
import com.bradara.ucl.ui.teams.yourteams.YourTeamsFragment
import com.bradara.ucl.ui.ticketing.TicketingTeamDetailComposeFragment
import com.bradara.ucl.ui.uefatv.UefaTvFragment
import com.bradara.ucl.ui.uefatv.UefaTvVideoFragment

import java.util.LinkedHashMap

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

import unnamed.ComposeNodeHelpers

/**
 * Shared two-argument lambda: [type] selects the body to run and [target] is the captured value.
 */
class ComposeLambdaDispatcher(
    val target: Any?,
    val type: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The middle argument is discarded and type comes from the third argument, so (x, 5, 2)
     * behaves exactly like (x, 2).
     */
    constructor(target: Any?, ignored: Int, type: Int) : this(target, type)

    /**
     * Returns Unit for the navigation branch and the hand-written composable branches, an Int for
     * type 26, and otherwise whatever the called composable returns. Branches that pass
     * updateChangedFlags never read p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (type) {
            // Branches of this shape ignore any mask from the caller and pass
            // updateChangedFlags(1), with the target as the composable's only input.
            0 -> com.bradara.ucl.ui.onboarding.splashscreen.SplashScreen(
                viewModel = target as SplashScreenFragmentViewModel,
                composer = p1 as Composer,
                changed = RecomposeScopeImplKt.updateChangedFlags(1),
            )
            // The fragment branches (1, 3, 4, 5, 6, 11, 19, 24, 25) render by calling Content on
            // the captured fragment instance.
            1 -> (target as PodcastFragment).Content(
                p1 as Composer,
                RecomposeScopeImplKt.updateChangedFlags(1),
            )
            2 -> {
                val viewModel = target as AllStandingsComposeHubViewModel
                val info = p1 as SuspendedTeamInfo
                val linkDescription = p2 as String
                val link = info.link
                // Navigation happens only when the team info carries a link; with a null link the
                // branch returns Unit and does nothing. The same link string feeds both the
                // navigation call and TrackingParams, paired with p2 as the description.
                if (link != null) {
                    viewModel.linkNavigationHandler.navigate(info.link, TrackingParams(link, linkDescription))
                }
                Unit
            }
            3 -> (target as StatsComparisonComposeFragment).Content(
                p1 as Composer,
                RecomposeScopeImplKt.updateChangedFlags(1),
            )
            4 -> (target as TicketingTeamDetailComposeFragment).Content(
                p1 as Composer,
                RecomposeScopeImplKt.updateChangedFlags(1),
            )
            5 -> (target as UefaTvFragment).Content(
                p1 as Composer,
                RecomposeScopeImplKt.updateChangedFlags(1),
            )
            6 -> (target as UefaTvVideoFragment).Content(
                p1 as Composer,
                RecomposeScopeImplKt.updateChangedFlags(1),
            )
            7 -> {
                val stringBuilder = target as ComposeStringBuilder
                val composer = p1 as Composer
                // Here p2 is the caller's changed mask. The first argument to A is its lowest bit,
                // and the second is true unless the two low bits equal exactly 2. For example,
                // changed 2 gives (0, false) and changed 3 gives (1, true).
                val changed = p2 as Int
                if (composer.A(changed and 1, (changed and 3) != 2)) {
                    // Text is emitted only when the builder has content. The empty branch still
                    // calls q, with a different integer key, so both paths reach the shared n
                    // call.
                    if (stringBuilder.hasContent()) {
                        composer.q(-1045737950)
                        val modifier = SizeKt.z(Modifier.Companion.a, null, 3)
                        // build takes the composer, so the string is produced during composition.
                        // It is then shown with bodySmall in the secondary text color and
                        // TextAlign(3).
                        val text = stringBuilder.build(composer)
                        val style = UefaTheme.typography(composer).bodySmall
                        TextKt.c(
                            text, modifier, UefaTheme.colors(composer).text.secondary, null, 0L, null, null, null, 0L, null,
                            TextAlign(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 130040,
                        )
                    } else {
                        composer.q(-1048449954)
                    }
                    composer.n()
                } else {
                    // When A returns false, nothing is built and only l is called.
                    composer.l()
                }
                Unit
            }
            8 -> {
                val score = target as ResultPenaltiesScoreData
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.A(changed and 1, (changed and 3) != 2)) {
                    val color = UefaTheme.colors(composer).text.primary
                    val style = UefaTheme.typography(composer).bodySmall
                    // The home and away scores come straight from the penalty score data and are
                    // drawn in the primary text color with bodySmall and the flag true. Unlike
                    // type 7, there is no q/n pair around this call.
                    com.bradara.feature.match.ui.match.matchunit.vertical.score.ScoreBoundingBox(
                        color, score.homeScore, score.awayScore, style, true, composer, 24576, 0,
                    )
                } else {
                    composer.l()
                }
                Unit
            }
            9 -> com.bradara.android.core.component.ui.compose.donutchart.donutchartsmall.DonutChartSmall(
                data = target as com.bradara.android.core.component.ui.compose.donutchart.donutchartsmall.DonutChartSmallData,
                composer = p1 as Composer,
                changed = RecomposeScopeImplKt.updateChangedFlags(1),
            )
            10 -> com.bradara.android.core.component.ui.compose.ticketing.TicketingCard(
                claimCode = target as CharSequence,
                composer = p1 as Composer,
                changed = RecomposeScopeImplKt.updateChangedFlags(1),
            )
            11 -> (target as PlayerDetailComposeFragment).Content(
                p1 as Composer,
                RecomposeScopeImplKt.updateChangedFlags(1),
            )
            12 -> com.bradara.android.core.component.ui.compose.donutchart.donutchartsubtitle.DonutChartSubtitle(
                data = target as com.bradara.android.core.component.ui.compose.donutchart.donutchartsubtitle.DonutChartSubtitleData,
                composer = p1 as Composer,
                changed = RecomposeScopeImplKt.updateChangedFlags(1),
            )
            13 -> com.bradara.android.core.component.ui.compose.donutchart.doubledonutchartrow.DoubleDonutChartComponent(
                data = target as com.bradara.android.core.component.ui.compose.donutchart.doubledonutchartrow.DoubleDonutChartRowData,
                composer = p1 as Composer,
                changed = RecomposeScopeImplKt.updateChangedFlags(1),
            )
            // The target is passed as a raw LinkedHashMap; the cast checks only the map class, not
            // its key or value types.
            14 -> com.bradara.feature.match.ui.matchinfo.MatchInfoComponent(
                target as LinkedHashMap<*, *>,
                p1 as Composer,
                RecomposeScopeImplKt.updateChangedFlags(1),
            )
            15 -> com.bradara.feature.match.ui.matchinfo.StadiumInfo(
                data = target as com.bradara.feature.match.ui.matchinfo.MatchInfoComponentData.StadiumInfoUiModel,
                composer = p1 as Composer,
                changed = RecomposeScopeImplKt.updateChangedFlags(1),
            )
            16 -> com.bradara.feature.match.ui.matchinfo.WeatherInfo(
                data = target as com.bradara.feature.match.ui.matchinfo.MatchInfoComponentData.WeatherInfoUiModel,
                composer = p1 as Composer,
                changed = RecomposeScopeImplKt.updateChangedFlags(1),
            )
            17 -> {
                val viewModel = target as StatsCollapsibleCardViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.A(changed and 1, (changed and 3) != 2)) {
                    // Builds a layout node by hand. The policy from ColumnKt.a, the local map from
                    // f and the modifier resolved through ComposedModifierKt.d are all computed
                    // before k, then written into the node with Updater.b against ComposeUiNode
                    // companion members.
                    val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val keyHash = composer.d().hashCode()
                    val localMap = composer.f()
                    val modifierCompanion = Modifier.Companion.a
                    val modifier = ComposedModifierKt.d(composer, modifierCompanion)
                    val nodeFactory = ComposeUiNode.Companion.b
                    // ComposablesKt.b is called only when x returns null, and this check comes
                    // before k.
                    if (composer.x() == null) {
                        ComposablesKt.b()
                    }
                    composer.k()
                    // When v is true, K is called with nodeFactory; otherwise g is called instead.
                    if (composer.v()) {
                        composer.K(nodeFactory)
                    } else {
                        composer.g()
                    }
                    Updater.b(composer, policy, ComposeUiNode.Companion.f)
                    Updater.b(composer, localMap, ComposeUiNode.Companion.e)
                    val setKeyHash = ComposeUiNode.Companion.g
                    // The composite key hash taken from d is written only when v is true or G
                    // differs from it, so a matching stored hash is not rewritten.
                    if (composer.v() || composer.G() != keyHash) {
                        ComposeNodeHelpers.setCompositeKeyHash(setKeyHash, keyHash, composer, keyHash)
                    }
                    Updater.b(composer, modifier, ComposeUiNode.Companion.d)
                    composer.q(285669328)
                    // Rows are rendered in list order with changed 0. With three rows, indices 0
                    // and 1 take the q(-2087690811)/n pair and index 2 adds the large spacer. An
                    // empty list runs the loop zero times, so the node is emitted with no rows.
                    viewModel.rows.forEachIndexed { i, row ->
                        com.bradara.feature.stats.comparison.components.stats.StatsRow(row, composer, 0)
                        // Spacing only after the last row
                        if (i == viewModel.rows.lastIndex) {
                            composer.q(2010943994)
                            // The spacer size is the large spacing from the theme dimensions,
                            // applied to a plain Modifier.
                            com.google.crypto.tink.shaded.protobuf.a_2.w(
                                modifierCompanion, UefaTheme.dimensions(composer).spacing.large, composer,
                            )
                            composer.n()
                        } else {
                            composer.q(-2087690811)
                            composer.n()
                        }
                    }
                    // This n pairs with q(285669328) before the loop and comes before h, which
                    // pairs with the earlier k; reordering these calls breaks that nesting.
                    composer.n()
                    composer.h()
                } else {
                    composer.l()
                }
                Unit
            }
            18 -> com.bradara.feature.stats.comparison.components.stats.StatsRow(
                viewModel = target as StatsRowViewModel,
                composer = p1 as Composer,
                changed = RecomposeScopeImplKt.updateChangedFlags(1),
            )
            19 -> (target as SimulatorFragment).Content(
                p1 as Composer,
                RecomposeScopeImplKt.updateChangedFlags(1),
            )
            // Unlike the other composable branches, this one passes updateChangedFlags(9) rather
            // than 1.
            20 -> com.bradara.android.core.component.ui.compose.donutchart.singledonutchartrow.SingleDonutChartRow(
                data = target as com.bradara.android.core.component.ui.compose.donutchart.singledonutchartrow.SingleDonutChartRowData,
                composer = p1 as Composer,
                changed = RecomposeScopeImplKt.updateChangedFlags(9),
            )
            21 -> com.bradara.feature.match.ui.timeline.components.ExtraTimeEventComponent(
                uiModel = target as ExtraTimeEventUiModel,
                composer = p1 as Composer,
                changed = RecomposeScopeImplKt.updateChangedFlags(1),
            )
            22 -> com.bradara.feature.match.ui.timeline.components.TimeEventComponent(
                uiModel = target as TimeEventUiModel,
                composer = p1 as Composer,
                changed = RecomposeScopeImplKt.updateChangedFlags(1),
            )
            // This is the only branch that forwards p2 unchanged as the changed mask instead of
            // computing one.
            23 -> `ComposableSingletons$MessagingCardShowcaseKt`.messageCardContent(
                target as MessageCard,
                p1 as Composer,
                p2 as Int,
            )
            24 -> (target as StorytellerMomentsHubFragment).Content(
                p1 as Composer,
                RecomposeScopeImplKt.updateChangedFlags(1),
            )
            25 -> (target as YourTeamsFragment).Content(
                p1 as Composer,
                RecomposeScopeImplKt.updateChangedFlags(1),
            )
            26 -> {
                // Counts context elements matching the collector's context and rejects emissions from another coroutine
                val collector = target as SafeCollector<*>
                // Acts as one fold step: p1 is the running count and p2 is one element of the
                // emission context. That element is compared with the element under the same key
                // in the collector's collectContext.
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                if (key === Job.Key) {
                    val collectJob = collectElement as Job?
                    var emissionParent: Job? = element as Job
                    // Walks up from the emitting job while it is a ScopeCoroutine that is not the
                    // collect job, reading its ChildHandle through JobSupport.b and moving to that
                    // handle's parent. The walk stops at the collect job, at null, or at the first
                    // job that is not a ScopeCoroutine.
                    while (emissionParent != null && emissionParent !== collectJob && emissionParent is ScopeCoroutine<*>) {
                        val handle = JobSupport.b.get(emissionParent) as ChildHandle?
                        emissionParent = handle?.parent
                    }
                    // If the walk ended anywhere other than the collect job, the emission is
                    // rejected with this exception. This includes ending at null when collectJob
                    // is not null; when both are null, nothing is thrown.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                        )
                    }
                    // A Job adds to the count only when the collect context has one, so a collect
                    // context without a job leaves the count unchanged for this key.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Any other element that is not the same instance as the collector's sets the
                    // count to Int.MIN_VALUE, so later increments keep it far below a full match.
                    // For example, a collect context holding a Job and a dispatcher, matched by
                    // both, yields 2, while a different dispatcher leaves the result negative.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            27 -> com.bradara.feature.permissions.temp.NotificationSettingsScreen(
                viewModel = target as INotificationSettingsScreenViewModel,
                composer = p1 as Composer,
                changed = RecomposeScopeImplKt.updateChangedFlags(1),
            )
            28 -> {
                val step = target as KeyStepsUIModel.UIStep
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.A(changed and 1, (changed and 3) != 2)) {
                    // Draws the step title with the material TextKt.b, not the material3 text used
                    // by type 7, in the primary text color with bodyMedium.
                    androidx.compose.material.TextKt.b(
                        step.title, null, UefaTheme.colors(composer).text.primary, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, UefaTheme.typography(composer).bodyMedium, composer, 0, 0, 65530,
                    )
                } else {
                    // Any type above 28, or a negative one, falls through to the last branch and
                    // renders TopScorerScreen with the target as its ranking item.
                    composer.l()
                }
                Unit
            }
            else -> com.bradara.feature.topscorer.TopScorerScreen(
                performance = target as TopScorerRankingCriteriaItem,
                composer = p1 as Composer,
                changed = RecomposeScopeImplKt.updateChangedFlags(1),
            )
        }
}
