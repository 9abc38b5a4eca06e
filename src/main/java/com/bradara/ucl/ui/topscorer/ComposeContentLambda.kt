/*
 * Packs many unrelated two-argument callbacks into one Function2 class. The kind value fixed at
 * construction chooses which branch invoke runs, and firstArg and secondArg carry the data that
 * branch needs. For every kind except 19, p1 is cast to Composer and the branch draws UI. It
 * either forwards both captured values to a single composable with a fixed RecomposeScopeImplKt.a
 * value, or builds a layout inline. Kind 19 treats p1 as a Boolean and p2 as a String and returns
 * what ShareBlockKt.handleShareResult returns. The three fields are never reassigned and are cast
 * again on every call, so a kind paired with the wrong arguments fails only when invoked.
 */
package com.bradara.ucl.ui.topscorer

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.EasingKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.bradara.android.core.component.ui.compose.drawable.PainterKt
import com.bradara.android.core.component.ui.compose.keyvalue.KeyValueData
import com.bradara.android.core.component.ui.compose.keyvalue.KeyValueKt
import com.bradara.android.core.component.ui.statistics.stuff.viewmodels.StatsCollapsibleCardViewModel
import com.bradara.android.core.ui.card.FormGuideCardViewHolder
import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.feature.common.components.paneka.error.PkAppErrorData
import com.bradara.feature.common.components.paneka.error.PkAppErrorKt
import com.bradara.feature.core.language.ContextStringsHelper
import com.bradara.feature.core.loader.team.TeamLogoLoader
import com.bradara.feature.core.network.misc.Environment
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.draw.di.Dagger
import com.bradara.feature.draw.di.DaggerKt
import com.bradara.feature.draw.ui.league.resultHomeAwayCombinationForPot.DrawLeagueComponentsKt
import com.bradara.feature.draw.ui.league.resultHomeAwayCombinationForPot.LeagueDrawTeam
import com.bradara.feature.draw.ui.league.resultHomeAwayCombinationForPot.PlayingField
import com.bradara.feature.draw.ui.league.resultHomeAwayCombinationForPot.ResultHomeAwayCombinationCompositionKt
import com.bradara.feature.hospitality.compose.home.HospitalityMatchComponentKt
import com.bradara.feature.hospitality.compose.models.HospitalityMatchItem
import com.bradara.feature.match.ui.data.BaseMatchUnitHeaderData
import com.bradara.feature.match.ui.data.BasePenaltiesScoreData
import com.bradara.feature.match.ui.data.GenericMatchUnitScoreData
import com.bradara.feature.match.ui.match.center.MatchCenterCallbackLambda
import com.bradara.feature.match.ui.match.matchunit.vertical.MatchUnitVerticalHeaderComponentKt
import com.bradara.feature.match.ui.match.matchunit.vertical.MatchUnitVerticalPenaltiesComponentKt
import com.bradara.feature.match.ui.match.matchunit.vertical.score.MatchUnitVerticalScoreComponentKt
import com.bradara.feature.match.ui.timeline.components.PenaltyEventComponentKt
import com.bradara.feature.match.ui.timeline.models.PenaltyEventUiModel
import com.bradara.feature.playerranking.ui.custom.CustomRankingComponentKt
import com.bradara.feature.playerranking.ui.custom.CustomRankingItem
import com.bradara.feature.stats.comparison.components.stats.StatsCollapsibleComponentKt
import com.bradara.feature.teamdetail.components.TeamDetailHeaderUIModel
import com.bradara.feature.teamdetail.components.TeamDetailInfoComponentKt
import com.bradara.feature.topscorer.TopScorerScreenKt
import com.bradara.features.datacard.components.formguide.FormGuideComponentKt
import com.bradara.features.datacard.components.formguide.data.FormGuideComponentData
import com.bradara.features.datacard.components.formguide.data.FormGuideComponentMatchData
import com.bradara.features.datacard.components.formguide.data.FormGuideComponentTeamData
import com.bradara.features.datacard.components.formguide.data.FormGuideMatchData
import com.bradara.features.datacard.data.formguide.model.FormGuideMatchModel
import com.bradara.features.datacard.data.formguide.model.FormGuideTeamModel
import com.bradara.features.datacard.data.formguide.model.MatchFormGuideModel
import com.bradara.gaminghub.bracket.core.screens.home.components.ShareBlockKt
import com.bradara.gaminghub.bracket.core.ui.ToastDispatcher
import com.bradara.gaminghub.quizcore.overview.presentation.items.CardActionCallbackFunction
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.StandingsComposableLambda
import com.bradara.ucl.R
import com.bradara.ucl.ui.settings.item.TestUniversalLinksFragment
import kotlinx.coroutines.flow.MutableStateFlow
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import kotlin.collections.CollectionsKt
import unnamed.MediaPopupMessage

/**
 * Shared two-argument lambda whose body is selected by [kind]; most kinds render composable content.
 */
class ComposeContentLambda(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the kind last and drops ignoredArg, so calling it with (x, y, 5, 13) builds the same
     * object as the primary constructor with (13, x, y).
     */
    constructor(firstArg: Any?, secondArg: Any?, ignoredArg: Int, kind: Int) : this(kind, firstArg, secondArg)

    /**
     * The inline branches (0, 1, 13, 14, 15, 17) read p2 as an Int. The forwarding branches never
     * read p2, and kind 19 reads it as a String. A p1 or p2 of the wrong type throws
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These four values are read once per call before the when, so every branch shares them.
        // The cached-object checks below compare against emptyValue by identity (===), not
        // equality.
        val modifierCompanion = Modifier.Companion.a
        val rectangleShape = RectangleShapeKt.a
        val startAlignment: BiasAlignment.Horizontal = Alignment.Companion.m
        val emptyValue = Composer.Companion.a
        // No branch falls through: each one ends in return, and any kind outside 0 to 19 reaches
        // the else branch.
        when (this.kind) {
            0 -> {
                val target = this.firstArg as TopScorerFragment
                val composeView = this.secondArg as ComposeView
                val composer2 = p1 as Composer
                val intValue = p2 as Int
                // A receives intValue and 1, and whether intValue and 3 differs from 2. For p2 = 2
                // those are 0 and false, for p2 = 3 they are 1 and true, and for p2 = 0 they are 0
                // and true. When A returns false, only l is called and the screen is not built.
                if (composer2.A(intValue and 1, (intValue and 3) != 2)) {
                    val helper: ContextStringsHelper = target.contextHelper
                    val context = composeView.context
                    // The header text comes from the fragment's ContextStringsHelper using the
                    // view's context. getHeaderArgument() is read again on every pass through this
                    // branch.
                    val s = helper.getString(context, R.string.topScorerHeader, target.getHeaderArgument())
                    val changed = composer2.I(target)
                    var onAction = composer2.G()
                    if (changed || onAction === emptyValue) {
                        onAction = TopScorerFragmentLambda(target, 1)
                        composer2.B(onAction)
                    }
                    val function = onAction as Function0<Unit>
                    // TopScorerFragmentContent(target) is wrapped under a fixed key with composer2
                    // and becomes the content slot passed to the screen.
                    val impl = ComposableLambdaKt.c(382428526, composer2, TopScorerFragmentContent(target))
                    val model = target.viewmodel
                    val environment: Environment = target.environment
                    // Along with the text, callback and content slot, the screen gets the
                    // fragment's viewmodel and environment as they are at this moment, plus the
                    // fixed value 384.
                    TopScorerScreenKt.TopScorerScreen(s, function, impl, model, environment, composer2, 384)
                } else {
                    composer2.l()
                }
                return Unit
            }
            1 -> {
                val composeStringBuilder = this.firstArg as ComposeStringBuilder?
                val function0 = this.secondArg as Function0<Unit>
                val composer3 = p1 as Composer
                val intValue2 = p2 as Int
                if (composer3.A(intValue2 and 1, (intValue2 and 3) != 2)) {
                    // A null builder gives no chip: this path only brackets q and n, and it passes
                    // q a different value from the non-null path.
                    if (composeStringBuilder == null) {
                        composer3.q(1869425246)
                        composer3.n()
                    } else {
                        composer3.q(1869425247)
                        // The chip modifier is built from the inside out. First size, then a clip
                        // to a rounded shape using the theme's medium corner, then a background of
                        // the primary highlight colour passed through Color.b with 0.1f, drawn
                        // with the rectangle shape.
                        val modifier = BackgroundKt.b(
                            ClipKt.a(
                                SizeKt.z(modifierCompanion, null, 3),
                                RoundedCornerShapeKt.b(UefaTheme.dimens(composer3).corners.medium),
                            ),
                            Color.b(UefaTheme.colors(composer3).primary.highlight, 0.1f),
                            rectangleShape,
                        )
                        // 6f goes into the second and fourth padding values, and extraSmall and
                        // extraSmall + 1 into the third and fifth. With extraSmall of 4, the four
                        // values are 6, 4, 6, 5, so the last one is one unit larger than the
                        // third.
                        val horizontalPadding = 6f
                        val modifier1 = PaddingKt.i(
                            modifier,
                            horizontalPadding,
                            UefaTheme.dimens(composer3).spacing.extraSmall,
                            horizontalPadding,
                            UefaTheme.dimens(composer3).spacing.extraSmall + 1,
                        )
                        // The click callback wraps function0 in CardActionCallbackFunction(26,
                        // ...). It is rebuilt only when p reports function0 as changed or G
                        // returned emptyValue.
                        val changed = composer3.p(function0)
                        var onClick = composer3.G()
                        if (changed || onClick === emptyValue) {
                            onClick = CardActionCallbackFunction(26, function0)
                            composer3.B(onClick)
                        }
                        // The click modifier is chained last, onto the already padded and
                        // backgrounded modifier, and receives the cached callback rather than
                        // function0 itself.
                        val modifier2 = ClickableKt.d(15, modifier1, null, onClick as Function0<Unit>, false)
                        // The chip text is built from composeStringBuilder with the current
                        // composer. It uses the same highlight colour that is passed through
                        // Color.b for the background.
                        val s = composeStringBuilder.build(composer3)
                        val style: TextStyle = UefaTheme.typography(composer3).chipText
                        TextKt.c(s, modifier2, UefaTheme.colors(composer3).primary.highlight, null, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, style, composer3, 0, 0, 130040)
                        composer3.n()
                    }
                } else {
                    composer3.l()
                }
                return Unit
            }
            2 -> {
                // Kinds 2 to 12, 16, 18 and the else branch only pass both captured values and the
                // composer to one composable. The RecomposeScopeImplKt.a argument is fixed for
                // each branch, and p2 is not read.
                MatchUnitVerticalHeaderComponentKt.MatchUnitVerticalHeader(this.firstArg as Modifier, this.secondArg as BaseMatchUnitHeaderData, p1 as Composer, RecomposeScopeImplKt.a(65))
                return Unit
            }
            3 -> {
                MatchUnitVerticalPenaltiesComponentKt.MatchUnitVerticalPenalties(this.firstArg as Modifier, this.secondArg as BasePenaltiesScoreData, p1 as Composer, RecomposeScopeImplKt.a(7))
                return Unit
            }
            4 -> {
                MatchUnitVerticalScoreComponentKt.MatchUnitVerticalScore(this.firstArg as Modifier, this.secondArg as GenericMatchUnitScoreData, p1 as Composer, RecomposeScopeImplKt.a(7))
                return Unit
            }
            5 -> {
                (this.firstArg as TestUniversalLinksFragment).Content(this.secondArg as Modifier, p1 as Composer, RecomposeScopeImplKt.a(7))
                return Unit
            }
            6 -> {
                // The same MutableState object stored in secondArg is passed on each call, so
                // writes to it persist between invocations of this lambda.
                StatsCollapsibleComponentKt.StatsCollapsibleComponent(this.firstArg as StatsCollapsibleCardViewModel, this.secondArg as MutableState<*>, p1 as Composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            7 -> {
                PenaltyEventComponentKt.PenaltyEventComponent(this.firstArg as PenaltyEventUiModel, this.secondArg as Function1<*, *>, p1 as Composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            8 -> {
                TeamDetailInfoComponentKt.TeamDetailInfoComponent(this.firstArg as TeamDetailHeaderUIModel, this.secondArg as CollapsingToolbarScaffoldState, p1 as Composer, RecomposeScopeImplKt.a(9))
                return Unit
            }
            9 -> {
                // The captured ComposableLambdaImpl is passed through unchanged together with the
                // Dagger value.
                DaggerKt.ProvideDagger(this.firstArg as Dagger, this.secondArg as ComposableLambdaImpl, p1 as Composer, RecomposeScopeImplKt.a(49))
                return Unit
            }
            10 -> {
                KeyValueKt.SecondSubtitle(this.firstArg as String, this.secondArg as KeyValueData.UIConfig.SecondSubtitleTextAlignment, p1 as Composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            11 -> {
                DrawLeagueComponentsKt.LeagueDrawTeamItem(this.firstArg as LeagueDrawTeam, this.secondArg as Function1<*, *>, p1 as Composer, RecomposeScopeImplKt.a(71))
                return Unit
            }
            12 -> {
                ResultHomeAwayCombinationCompositionKt.PlayingFieldComposition(this.firstArg as Modifier, this.secondArg as PlayingField, p1 as Composer, RecomposeScopeImplKt.a(49))
                return Unit
            }
            13 -> {
                // One flag, state.value, decides both which arrow icon is drawn and whether the
                // match list below is visible.
                val state: State<Boolean> = this.firstArg as MutableState<Boolean>
                val formGuideComponentData: FormGuideComponentData = this.secondArg as FormGuideComponentTeamData
                val composer4 = p1 as Composer
                val intValue3 = p2 as Int
                if (composer4.A(intValue3 and 1, (intValue3 and 3) != 2)) {
                    // Each of the three nested layouts here (column, row, box) repeats the same
                    // sequence. It takes a measure policy, the hash of d(), the map from f() and a
                    // modifier from ComposedModifierKt.d. It then calls k, chooses K or g based on
                    // v(), and hands policy, map and modifier to Updater.b. Each layout opened
                    // this way is matched by one later h call.
                    val columnMeasurePolicy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, startAlignment, composer4, 0)
                    val hashCode = composer4.d().hashCode()
                    val f: PersistentCompositionLocalMap = composer4.f()
                    val companion = Modifier.Companion.a
                    val modifier = ComposedModifierKt.d(composer4, companion)
                    val function02 = ComposeUiNode.Companion.b
                    // If x() returns null, ComposablesKt.b runs and a NullPointerException is
                    // thrown, so nothing after this check executes.
                    if (composer4.x() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer4.k()
                    if (composer4.v()) {
                        composer4.K(function02)
                    } else {
                        composer4.g()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.b(composer4, columnMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.e
                    Updater.b(composer4, f, setLocalMap)
                    val function2 = ComposeUiNode.Companion.g
                    // updateCompositeKeyHash runs only when v() is true or G() gives something
                    // other than hashCode; otherwise this step is skipped.
                    if (composer4.v() || composer4.G() != hashCode) {
                        MediaPopupMessage.updateCompositeKeyHash(function2, hashCode, composer4, hashCode)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.b(composer4, modifier, setModifier)
                    // The row's modifier passes 1.0f to SizeKt.e and 3 to SizeKt.x, and its policy
                    // gets 48. Its two children are the title text and the icon box.
                    val e = SizeKt.x(SizeKt.e(companion, 1.0f), 3)
                    val a: RowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer4, 48)
                    val hashCode2 = composer4.d().hashCode()
                    val f2: PersistentCompositionLocalMap = composer4.f()
                    val d = ComposedModifierKt.d(composer4, e)
                    if (composer4.x() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer4.k()
                    if (composer4.v()) {
                        composer4.K(function02)
                    } else {
                        composer4.g()
                    }
                    Updater.b(composer4, a, setMeasurePolicy)
                    Updater.b(composer4, f2, setLocalMap)
                    if (composer4.v() || composer4.G() != hashCode2) {
                        MediaPopupMessage.updateCompositeKeyHash(function2, hashCode2, composer4, hashCode2)
                    }
                    Updater.b(composer4, d, setModifier)
                    // The title modifier passes 1.0f and true through the row scope, then
                    // spacing.medium as a padding value, so it depends on running inside the row
                    // opened above.
                    val textModifier = PaddingKt.h(RowScopeInstance.a.a(companion, 1.0f, true), 0.0f, UefaTheme.dimens(composer4).spacing.medium, 1)
                    val title = formGuideComponentData.title.build(composer4)
                    val titleStyle: TextStyle = UefaTheme.typography(composer4).sectionTitle
                    TextKt.c(title, textModifier, UefaTheme.colors(composer4).content.main, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer4, 0, 0, 131064)
                    // The icon sits in a 24f box. The image inside gets 16f through SizeKt.u and
                    // 10f through SizeKt.g, and is placed with Alignment.Companion.e.
                    val p = SizeKt.p(companion, 24f)
                    val boxMeasurePolicy: MeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
                    val hashCode3 = composer4.d().hashCode()
                    val f3: PersistentCompositionLocalMap = composer4.f()
                    val d2 = ComposedModifierKt.d(composer4, p)
                    if (composer4.x() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer4.k()
                    if (composer4.v()) {
                        composer4.K(function02)
                    } else {
                        composer4.g()
                    }
                    Updater.b(composer4, boxMeasurePolicy, setMeasurePolicy)
                    Updater.b(composer4, f3, setLocalMap)
                    if (composer4.v() || composer4.G() != hashCode3) {
                        MediaPopupMessage.updateCompositeKeyHash(function2, hashCode3, composer4, hashCode3)
                    }
                    Updater.b(composer4, d2, setModifier)
                    val g = SizeKt.g(SizeKt.u(BoxScopeInstance.a.g(companion, Alignment.Companion.e), 16f), 10f)
                    val filter: BlendModeColorFilter = ColorFilter.Companion.a(UefaTheme.colors(composer4).content.icon)
                    // When state.value is false the expand-down drawable is loaded; when it is
                    // true the collapse-up one is loaded. Either is tinted with the theme's icon
                    // colour through a blend-mode filter.
                    ImageKt.a(PainterKt.loadPainter(composer4, if (!state.value) R.drawable.ic_expand_down_colored_primary else R.drawable.ic_collapse_up_colored_primary), null, g, null, null, 0.0f, filter, composer4, 48, 56)
                    // These two h calls close the box and then the row, in reverse order of
                    // opening. The column stays open so the animated block can be placed inside
                    // it.
                    composer4.h()
                    composer4.h()
                    // visible is the negation of state.value. With value false, the list is shown
                    // alongside the expand-down icon; with value true, both flip.
                    val visible = !state.value
                    val easing: CubicBezierEasing = EasingKt.a
                    // Enter and exit each join two transitions with b. The enter parts get 300 and
                    // 220, the exit parts get 250 and 180, and the shared easing is passed only to
                    // the first part of each.
                    val c: EnterTransition = EnterExitTransitionKt.c(AnimationSpecKt.f(300, 0, easing, 2), 12).b(EnterExitTransitionKt.e(AnimationSpecKt.f(220, 0, null, 6), 2))
                    val m: ExitTransition = EnterExitTransitionKt.m(AnimationSpecKt.f(250, 0, easing, 2), 12).b(EnterExitTransitionKt.g(AnimationSpecKt.f(180, 0, null, 6), 2))
                    // The animated content is StandingsComposableLambda(formGuideComponentData,
                    // 21) under a fixed key. It captures the team data but not the state flag.
                    val content = ComposableLambdaKt.c(-1401318194, composer4, StandingsComposableLambda(formGuideComponentData, 21))
                    // The block is placed through ColumnScopeInstance, so the h call below closes
                    // the column only after it.
                    AnimatedVisibilityKt.d(ColumnScopeInstance.a, visible, companion, c, m, null, content, composer4, 1573254, 16)
                    composer4.h()
                } else {
                    composer4.l()
                }
                return Unit
            }
            14 -> {
                val formGuideComponentTeamData2 = this.firstArg as FormGuideComponentTeamData
                val function15 = this.secondArg as Function1<Any?, Unit>
                val composer5 = p1 as Composer
                val intValue4 = p2 as Int
                // Kind 14 places FormGuideTeamComponent inside one column with a plain modifier.
                // It passes the team, its matches and the callback straight through, and one h
                // closes that column.
                if (composer5.A(intValue4 and 1, (intValue4 and 3) != 2)) {
                    val columnMeasurePolicy2: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, startAlignment, composer5, 0)
                    val hashCode4 = composer5.d().hashCode()
                    val f4: PersistentCompositionLocalMap = composer5.f()
                    val d3 = ComposedModifierKt.d(composer5, modifierCompanion)
                    val function03 = ComposeUiNode.Companion.b
                    if (composer5.x() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer5.k()
                    if (composer5.v()) {
                        composer5.K(function03)
                    } else {
                        composer5.g()
                    }
                    Updater.b(composer5, columnMeasurePolicy2, ComposeUiNode.Companion.f)
                    Updater.b(composer5, f4, ComposeUiNode.Companion.e)
                    val function22 = ComposeUiNode.Companion.g
                    if (composer5.v() || composer5.G() != hashCode4) {
                        MediaPopupMessage.updateCompositeKeyHash(function22, hashCode4, composer5, hashCode4)
                    }
                    Updater.b(composer5, d3, ComposeUiNode.Companion.d)
                    FormGuideComponentKt.FormGuideTeamComponent(formGuideComponentTeamData2.team, formGuideComponentTeamData2.matches, function15, composer5, 8)
                    composer5.h()
                } else {
                    composer5.l()
                }
                return Unit
            }
            15 -> {
                val formGuideCardViewHolder = this.firstArg as FormGuideCardViewHolder
                val matchFormGuideModel = this.secondArg as MatchFormGuideModel
                val composer6 = p1 as Composer
                val intValue5 = p2 as Int
                if (composer6.A(intValue5 and 1, (intValue5 and 3) != 2)) {
                    // Home and away labels are fixed string resources, and they go first and
                    // second into FormGuideComponentMatchData.
                    val composeStringBuilder2 = ComposeStringBuilder(R.string.formGuideHome)
                    val composeStringBuilder3 = ComposeStringBuilder(R.string.formGuideAway)
                    val str = matchFormGuideModel.matchId
                    val formGuideTeamModel: FormGuideTeamModel = matchFormGuideModel.awayTeam
                    val formGuideTeamModel2: FormGuideTeamModel = matchFormGuideModel.homeTeam
                    val logoStyle = matchFormGuideModel.logoStyle
                    val logoSize = matchFormGuideModel.logoSize
                    // Each team's logo URL is looked up from its teamId with the match's logoStyle
                    // and logoSize, and a null result becomes an empty string before withLogo. The
                    // home data comes from homeTeam, held in formGuideTeamModel2.
                    val mainTeamData = FormGuideComponentMatchData.MainTeamData(formGuideTeamModel2.withLogo(TeamLogoLoader.Companion.getLogoUrl(formGuideTeamModel2.teamId, logoStyle, logoSize) ?: ""), formGuideTeamModel2.label)
                    val mainTeamData2 = FormGuideComponentMatchData.MainTeamData(formGuideTeamModel.withLogo(TeamLogoLoader.Companion.getLogoUrl(formGuideTeamModel.teamId, logoStyle, logoSize) ?: ""), formGuideTeamModel.label)
                    val list = matchFormGuideModel.homeMatches
                    // homeMatches is mapped one to one, in order. Each model becomes a home and an
                    // away MatchTeamData (name and logo), a FootballData with scores, penalties,
                    // winner, status and date, and its result. An empty list gives an empty
                    // ArrayList.
                    val arrayList = ArrayList<FormGuideMatchData>(CollectionsKt.s(list, 10))
                    for (formGuideMatchModel: FormGuideMatchModel in list) {
                        arrayList.add(FormGuideMatchData(FormGuideMatchData.MatchTeamData(formGuideMatchModel.homeTeamName, formGuideMatchModel.homeTeamLogo), FormGuideMatchData.MatchTeamData(formGuideMatchModel.awayTeamName, formGuideMatchModel.awayTeamLogo), FormGuideMatchData.FootballData(formGuideMatchModel.homeScore, formGuideMatchModel.homePenalties, formGuideMatchModel.awayScore, formGuideMatchModel.awayPenalties, formGuideMatchModel.winner, formGuideMatchModel.status, formGuideMatchModel.date), formGuideMatchModel.result))
                    }
                    val list2 = matchFormGuideModel.awayMatches
                    // awayMatches goes through the same mapping into its own list, so the two
                    // lists can differ in length.
                    val arrayList2 = ArrayList<FormGuideMatchData>(CollectionsKt.s(list2, 10))
                    for (formGuideMatchModel2: FormGuideMatchModel in list2) {
                        arrayList2.add(FormGuideMatchData(FormGuideMatchData.MatchTeamData(formGuideMatchModel2.homeTeamName, formGuideMatchModel2.homeTeamLogo), FormGuideMatchData.MatchTeamData(formGuideMatchModel2.awayTeamName, formGuideMatchModel2.awayTeamLogo), FormGuideMatchData.FootballData(formGuideMatchModel2.homeScore, formGuideMatchModel2.homePenalties, formGuideMatchModel2.awayScore, formGuideMatchModel2.awayPenalties, formGuideMatchModel2.winner, formGuideMatchModel2.status, formGuideMatchModel2.date), formGuideMatchModel2.result))
                    }
                    // The argument order is home label, away label, match id, home team, away
                    // team, home matches, away matches. Swapping any pair would show one team's
                    // form under the other's label. This object is rebuilt on every pass that
                    // reaches here.
                    val formGuideComponentMatchData = FormGuideComponentMatchData(composeStringBuilder2, composeStringBuilder3, str, mainTeamData, mainTeamData2, arrayList, arrayList2)
                    // The Function1 from kotlin.time.a_2(27) is created only when G returned
                    // emptyValue. No change check guards it, so it is never rebuilt afterwards.
                    var remembered = composer6.G()
                    if (remembered === emptyValue) {
                        remembered = kotlin.time.a_2(27)
                        composer6.B(remembered)
                    }
                    val function16 = remembered as Function1<Any?, Unit>
                    val changed = composer6.I(formGuideCardViewHolder) or composer6.I(matchFormGuideModel)
                    var content = composer6.G()
                    if (changed || content === emptyValue) {
                        content = MatchCenterCallbackLambda(2, formGuideCardViewHolder, matchFormGuideModel)
                        composer6.B(content)
                    }
                    // FormGuideComponent receives null first, then the freshly built data, the
                    // remembered Function1 and the cached MatchCenterCallbackLambda(2, holder,
                    // model), followed by the fixed values 448 and 1.
                    FormGuideComponentKt.FormGuideComponent(null, formGuideComponentMatchData, function16, content as Function5<Any?, Any?, Any?, Any?, Any?, Unit>, composer6, 448, 1)
                } else {
                    composer6.l()
                }
                return Unit
            }
            16 -> {
                CustomRankingComponentKt.CustomRankingComponent(this.firstArg as CustomRankingItem, this.secondArg as MutableStateFlow<*>, p1 as Composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            17 -> {
                val modifier2 = this.firstArg as Modifier
                val function = this.secondArg as Function1<Any?, Unit>
                val composer7 = p1 as Composer
                val intValue6 = p2 as Int
                if (composer7.A(intValue6 and 1, (intValue6 and 3) != 2)) {
                    // firstArg is the outer modifier, and the theme's primary background is
                    // applied under the whole column that follows.
                    val b = BackgroundKt.b(modifier2, UefaTheme.colors(composer7).primary.background, rectangleShape)
                    val a2: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, startAlignment, composer7, 0)
                    val hashCode5 = composer7.d().hashCode()
                    val f5: PersistentCompositionLocalMap = composer7.f()
                    val d4 = ComposedModifierKt.d(composer7, b)
                    val function04 = ComposeUiNode.Companion.b
                    if (composer7.x() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer7.k()
                    if (composer7.v()) {
                        composer7.K(function04)
                    } else {
                        composer7.g()
                    }
                    Updater.b(composer7, a2, ComposeUiNode.Companion.f)
                    Updater.b(composer7, f5, ComposeUiNode.Companion.e)
                    val function23 = ComposeUiNode.Companion.g
                    if (composer7.v() || composer7.G() != hashCode5) {
                        MediaPopupMessage.updateCompositeKeyHash(function23, hashCode5, composer7, hashCode5)
                    }
                    Updater.b(composer7, d4, ComposeUiNode.Companion.d)
                    val companion3 = Modifier.Companion.a
                    // The column stacks a 20f spacer, the title, a 15f spacer, the full-width lazy
                    // list and a 40f spacer, in that order.
                    SpacerKt.a(composer7, SizeKt.g(companion3, 20f))
                    // The title reads R.string.searchChanDrawLeagues through the composer. It is
                    // drawn with the material TextKt rather than material3, with spacing.medium as
                    // its first padding value.
                    androidx.compose.material.TextKt.b(StringResources_androidKt.c(composer7, R.string.searchChanDrawLeagues), PaddingKt.j(companion3, UefaTheme.dimens(composer7).spacing.medium, 0.0f, 0.0f, 0.0f, 14), UefaTheme.colors(composer7).content.main, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, UefaTheme.typography(composer7).sectionTitle, composer7, 0, 0, 65528)
                    SpacerKt.a(composer7, SizeKt.g(companion3, 15f))
                    val e2 = SizeKt.e(companion3, 1.0f)
                    // List content padding uses spacing.medium, and item spacing uses
                    // spacing.small from the same theme dimensions.
                    val paddingValuesImpl: PaddingValuesImpl = PaddingKt.a(UefaTheme.dimens(composer7).spacing.medium, 2, 0.0f)
                    val itemSpacing: Arrangement.SpacedAligned = Arrangement.g(UefaTheme.dimens(composer7).spacing.small)
                    // The item builder from a_2(function, 6) is rebuilt only when p reports
                    // function as changed or G returned emptyValue. While the callback stays the
                    // same, the list keeps one builder.
                    val p2Changed = composer7.p(function)
                    var listContent = composer7.G()
                    if (p2Changed || listContent === emptyValue) {
                        listContent = net.consentmanager.cm_sdk_android_v3.a_2(function, 6)
                        composer7.B(listContent)
                    }
                    LazyDslKt.d(e2, null, paddingValuesImpl, false, itemSpacing, null, null, false, null, listContent as Function1<Any?, Unit>, composer7, 6, 490)
                    SpacerKt.a(composer7, SizeKt.g(companion3, 40f))
                    composer7.h()
                } else {
                    composer7.l()
                }
                return Unit
            }
            18 -> {
                PkAppErrorKt.PkAppError(this.firstArg as Modifier, this.secondArg as PkAppErrorData.Action, p1 as Composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            19 -> {
                // This is the only branch that returns something other than Unit and the only one
                // where p1 is not a Composer. p1 becomes a Boolean and p2 a String, alongside the
                // captured ToastDispatcher and String.
                return ShareBlockKt.handleShareResult(this.firstArg as ToastDispatcher, this.secondArg as String, p1 as Boolean, p2 as String)
            }
            else -> {
                // Every kind not matched above lands here, including negative values and values
                // over 19. If the captured values are of other types, these casts throw
                // ClassCastException.
                HospitalityMatchComponentKt.HospitalityMatchComponent(this.firstArg as HospitalityMatchItem, this.secondArg as Function1<*, *>, p1 as Composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
        }
    }
}
