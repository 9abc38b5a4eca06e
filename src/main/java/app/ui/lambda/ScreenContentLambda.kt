/*
 * Packs many small two-argument callbacks into one class: each instance holds one captured object
 * and an integer that picks, inside invoke, which body runs against it. Most bodies cast arg1 to a
 * Composer and hand the captured model, view model or fragment to one composable, along with a
 * changed value from RecomposeScopeImplKt.updateChangedFlags. A few bodies handle pointer input, a
 * pull-refresh float, text rectangles or opening a link instead. Every branch casts captured
 * without checking, so the captured type must match the classId or the call throws
 * ClassCastException.
 */
package app.ui.lambda

import android.content.Context
import android.graphics.RectF

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectHelper_androidKt
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.TextInclusionStrategy

import coil.compose.AsyncImagePainter
import coil.compose.SingletonAsyncImagePainterKt

import com.bradara.android.core.component.ui.compose.sponsored.BarometerEvolutionCardKt
import com.bradara.android.core.component.ui.compose.tag.TagButtonKt
import com.bradara.android.core.component.ui.compose.tag.TagDefinition
import com.bradara.android.core.history.components.HistoryStandingsComponentKt
import com.bradara.android.core.history.components.HistoryStatisticsComponentKt
import com.bradara.android.core.history.presentation.hub.HistoryHubScreenKt
import com.bradara.android.core.history.presentation.hub.HistoryHubViewModel
import com.bradara.android.core.history.presentation.season.HistorySeasonHubScreenKt
import com.bradara.android.core.history.presentation.season.HistorySeasonHubVewModel
import com.bradara.android.core.history.ui.component.view.viewmodel.HistoryStandingsCardViewModel
import com.bradara.android.core.ui.card.statistics.viewmodel.StatisticsItemRowViewModel
import com.bradara.android.core.ui.card.statistics.viewmodel.StatisticsViewModel
import com.bradara.feature.browser.InAppBrowserScreenKt
import com.bradara.feature.browser.InAppBrowserViewModel
import com.bradara.feature.coefficients.components.composable.CoefficientsUiDividerKt
import com.bradara.feature.coefficients.components.model.CoefficientsExtraSlotDividerDataModel
import com.bradara.feature.coefficients.presentation.CoefficientsNavigationScreenKt
import com.bradara.feature.coefficients.presentation.CoefficientsScreenViewModel
import com.bradara.feature.common.components.emotivegoalcelebration.EmotiveGoalCelebrationComponentKt
import com.bradara.feature.common.datamodels.competition.CompetitionLabelUiModel
import com.bradara.feature.core.utils.htmlformat.HtmlToSpannedConverter
import com.bradara.feature.eidos.gallery.detail.GalleryDetailScreenKt
import com.bradara.feature.eidos.gallery.detail.GalleryDetailViewModel
import com.bradara.feature.eidos.gallery.screen.GalleryScreenKt
import com.bradara.feature.eidos.gallery.screen.GalleryViewModel
import com.bradara.feature.eventcompanion.subscreens.ECOLocationPermissionScreenKt
import com.bradara.feature.eventcompanion.subscreens.ECOSubScreen
import com.bradara.feature.eventcompanion.ui.components.settings.EcSettingsHeaderComponentKt
import com.bradara.feature.eventcompanion.ui.components.settings.models.EcSettingsHeaderUiModel
import com.bradara.feature.eventcompanion.ui.components.settings.models.EcSettingsPageUiState
import com.bradara.feature.header.detail.FallbackDefinition
import com.bradara.feature.header.detail.HeaderDetailMediaContentComponentKt
import com.bradara.feature.homefeed.ui.models.BarometerEvolutionCardUiModel
import com.bradara.feature.homefeed.ui.models.TopScorerCardUiModel
import com.bradara.feature.lineups.components.TacticalLineupComponentKt
import com.bradara.feature.lineups.data.PlayerGoals
import com.bradara.feature.lineups.presentation.ui.LineUpScreenKt
import com.bradara.feature.lineups.presentation.viewModel.LineUpViewModel
import com.bradara.feature.match.presentation.matchinfo.MatchInfoScreenKt
import com.bradara.feature.match.ui.matchinfo.MatchInfoComponentData
import com.bradara.feature.topscorer.TopScorerCardKt
import com.bradara.ucl.ui.history.HistoryHubFragment
import com.bradara.ucl.ui.history.HistorySeasonHubFragment
import com.bradara.ucl.ui.hospitality.HospitalityComposeFragment
import com.bradara.ucl.ui.inthezone.InTheZoneFragment

import kotlin.jvm.internal.Ref

/**
 * Shared two-argument lambda; [classId] selects which body runs on the [captured] value.
 */
class ScreenContentLambda(val captured: Any, val classId: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Drops the middle Int and keeps only the last one as classId, so ScreenContentLambda(x, 5, 3)
     * runs body 3, not body 5.
     */
    constructor(captured: Any, ignored: Int, classId: Int) : this(captured, classId)

    /**
     * What arg1 and arg2 mean depends on the branch. Composable branches read arg1 as the Composer
     * and ignore arg2, except branches 24, 26 and 27, which also read arg2 as the changed Int.
     * Branches 4, 6 and 21 read both arguments as event, geometry or link data, and branch 5 reads
     * only arg1 as a Float.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // classId is not range-checked: any value outside 0..28, including a negative one, falls
        // to the else branch and renders MatchInfoScreen.
        when (classId) {
            0 -> {
                // This branch, branch 17 and the default pass 9 to updateChangedFlags, where the
                // other composable branches pass 1; the result is forwarded as the callee's
                // changed argument.
                LineUpScreenKt.LineUpScreen(
                    captured as LineUpViewModel, arg1 as Composer, RecomposeScopeImplKt.updateChangedFlags(9)
                )
                return Unit
            }
            // Branches 1, 2, 7 and 10 call the Content member on the captured fragment, so that
            // fragment instance is the receiver rather than an argument.
            1 -> {
                (captured as HistoryHubFragment).Content(arg1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            2 -> {
                (captured as HistorySeasonHubFragment).Content(
                    arg1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            3 -> {
                (captured as InfiniteTransition).a(arg1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val ref = captured as Ref.LongRef
                val change = arg1 as PointerInputChange
                val offset = arg2 as Offset
                // Consuming the change marks it as handled for other pointer input handlers before
                // the position is recorded.
                change.consume()
                // Stores the offset as its packed Long, which holds both float coordinates, in the
                // shared LongRef. Code holding the same ref can then read the latest position
                // after each callback without an Offset object being kept.
                ref.element = offset.packedValue
                return Unit
            }
            5 -> {
                // The cast of state.e to SnapshotMutableFloatStateImpl succeeds only if it holds
                // that type; otherwise this branch throws before anything is written.
                val state = captured as PullRefreshState
                val value = arg1 as Float
                (state.e as SnapshotMutableFloatStateImpl).floatValue = value
                return Unit
            }
            6 -> {
                // Both android.graphics.RectF arguments are converted to Compose rectangles before
                // the strategy is asked.
                val strategy = captured as TextInclusionStrategy
                val first = arg1 as RectF
                val second = arg2 as RectF
                // The strategy's Boolean answer is returned boxed as Any?; this is the only branch
                // whose result is not Unit.
                return strategy.isIncluded(
                    RectHelper_androidKt.toComposeRect(first), RectHelper_androidKt.toComposeRect(second)
                )
            }
            7 -> {
                (captured as HospitalityComposeFragment).Content(
                    arg1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            // Branches 8, 9, 11 through 20, 22, 23, 25 and 28 follow the same shape: the captured
            // value is the composable's first argument, followed by the Composer and the flags
            // from updateChangedFlags(1).
            8 -> {
                TagButtonKt.TagButton(
                    captured as TagDefinition, arg1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            9 -> {
                CoefficientsUiDividerKt.CoefficientsUiDivider(
                    captured as CoefficientsExtraSlotDividerDataModel,
                    arg1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            10 -> {
                (captured as InTheZoneFragment).Content(arg1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            11 -> {
                HistoryStandingsComponentKt.HistoryStandingsComponent(
                    captured as HistoryStandingsCardViewModel,
                    arg1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            // Branches 12 and 13 call two composables from HistoryStatisticsComponentKt: one takes
            // a StatisticsViewModel and the other a StatisticsItemRowViewModel.
            12 -> {
                HistoryStatisticsComponentKt.HistoryStatisticsComponent(
                    captured as StatisticsViewModel, arg1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            13 -> {
                HistoryStatisticsComponentKt.StatisticsItemRow(
                    captured as StatisticsItemRowViewModel,
                    arg1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            14 -> {
                HistoryHubScreenKt.HistoryHubScreen(
                    captured as HistoryHubViewModel, arg1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            15 -> {
                HistorySeasonHubScreenKt.HistorySeasonHubScreen(
                    captured as HistorySeasonHubVewModel, arg1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            16 -> {
                InAppBrowserScreenKt.InAppBrowserScreen(
                    captured as InAppBrowserViewModel, arg1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            17 -> {
                CoefficientsNavigationScreenKt.CoefficientsNavigationScreen(
                    captured as CoefficientsScreenViewModel,
                    arg1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(9)
                )
                return Unit
            }
            // captured holds a boxed Color, and the cast unboxes it. Any other boxed type, such as
            // a plain Long, throws here.
            18 -> {
                EmotiveGoalCelebrationComponentKt.ColorOverlay(
                    captured as Color, arg1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            19 -> {
                GalleryDetailScreenKt.GalleryDetailScreen(
                    captured as GalleryDetailViewModel, arg1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            20 -> {
                GalleryScreenKt.GalleryScreen(
                    captured as GalleryViewModel, arg1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val open = captured as Function3<Any?, Any?, Any?, Any?>
                val context = arg1 as Context
                val url = arg2 as String
                // The title is looked up in HtmlToSpannedConverter.linkTexts by the url. When the
                // lookup yields null, the empty string is passed on instead.
                val title = HtmlToSpannedConverter.linkTexts.get(url) as String?
                open.invoke(context, url, title ?: "")
                return Unit
            }
            22 -> {
                ECOLocationPermissionScreenKt.ECOLocationPermissionScreen(
                    captured as ECOSubScreen.LocationPermissionScreen,
                    arg1 as Composer,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            23 -> {
                EcSettingsHeaderComponentKt.EcSettingsHeaderComponent(
                    captured as EcSettingsHeaderUiModel, arg1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            24 -> {
                val state = captured as EcSettingsPageUiState
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // changed and 1 takes the low bit, and (changed and 3) != 2 compares the two low
                // bits with 2. For changed = 2 the call receives 0 and false; for changed = 3 it
                // receives 1 and true. The image is emitted only when this call returns true;
                // otherwise only composer.l() runs.
                if (composer.A(changed and 1, (changed and 3) != 2)) {
                    composer.q(-1590083944)
                    // iconRes may be null, and a null id is still handed to
                    // SingletonAsyncImagePainterKt.a rather than ending the branch early.
                    val icon: Int? = state.iconRes
                    composer.F(1998134191)
                    val painter: AsyncImagePainter = SingletonAsyncImagePainterKt.a(icon, composer, 8)
                    composer.N()
                    // The null second argument is the image's content description, so
                    // accessibility services get no label for this icon. The constants 20f, 432
                    // and 120 are forwarded unchanged.
                    ImageKt.Image(painter, null, SizeKt.p(Modifier, 20f), null, null, 0f, null, composer, 432, 120)
                    composer.n()
                } else {
                    composer.l()
                }
                return Unit
            }
            25 -> {
                HeaderDetailMediaContentComponentKt.HeaderDetailMediaContentComponent(
                    captured as FallbackDefinition, arg1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            26 -> {
                val model = captured as BarometerEvolutionCardUiModel
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // Same low-bit test on changed as branch 24; when it returns false, only
                // composer.l() runs and the card is not called.
                if (composer.A(changed and 1, (changed and 3) != 2)) {
                    // competitionLabel may be null, and each field is read through a safe call.
                    // Without a label, the logo and name arrive as null and
                    // shouldDisplayCompetitionLabel falls back to false.
                    val label: CompetitionLabelUiModel? = model.competitionLabel
                    BarometerEvolutionCardKt.BarometerEvolutionCard(
                        model.titleRes,
                        label?.competitionLogo,
                        label?.shouldDisplayCompetitionLabel ?: false,
                        label?.competitionName,
                        composer,
                        0
                    )
                } else {
                    composer.l()
                }
                return Unit
            }
            27 -> {
                val model = captured as TopScorerCardUiModel
                val composer = arg1 as Composer
                val changed = arg2 as Int
                // Gated and null-handled the same way as branch 26. The difference is that
                // model.topScorers is passed as the third argument, ahead of the display flag.
                if (composer.A(changed and 1, (changed and 3) != 2)) {
                    val label: CompetitionLabelUiModel? = model.competitionLabel
                    TopScorerCardKt.TopScorerCard(
                        model.titleRes,
                        label?.competitionLogo,
                        model.topScorers,
                        label?.shouldDisplayCompetitionLabel ?: false,
                        label?.competitionName,
                        composer,
                        0
                    )
                } else {
                    composer.l()
                }
                return Unit
            }
            28 -> {
                // The captured PlayerGoals is the only data handed to PlayerGoalsIndicator; the
                // flags come from updateChangedFlags(1), like the neighbouring branches.
                TacticalLineupComponentKt.PlayerGoalsIndicator(
                    captured as PlayerGoals, arg1 as Composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
                return Unit
            }
            else -> {
                // Reached for classId 29 and for every other value not matched above, so captured
                // must then be a MatchInfoComponentData.
                MatchInfoScreenKt.MatchInfoScreen(
                    captured as MatchInfoComponentData, arg1 as Composer, RecomposeScopeImplKt.updateChangedFlags(9)
                )
                return Unit
            }
        }
    }
}
