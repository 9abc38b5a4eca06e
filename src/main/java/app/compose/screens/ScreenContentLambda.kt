/*
 * Packs up to seven captured values and a case number into one Compose content function, and on
 * each call renders the piece of UI that the case number picks. Constructors write their arguments
 * into first through seventh, often in an order different from their parameter lists, and invoke
 * later casts each slot back to the type its branch expects, so a constructor and its branch must
 * agree slot by slot. Short branches cast everything and forward it to one screen composable.
 * Branches 1, 2, 5, 6 and 7 build a layout node inline through the same composer call sequence,
 * emit children into it, and build callback wrappers only when a composer change check reports
 * true or composer.G() returns Composer.Companion.a. Branches 13 to 18 pass the raw composer and
 * changed value straight to top-level content functions and return what those return.
 */
package app.compose.screens

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.AndroidWindowInsets
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsets_androidKt
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.navigation.NavController
import callbacks.ButtonSelectLambda
import coil.compose.AsyncImagePainter
import com.bradara.android.core.component.ui.compose.competition.HorizontalButtonsListComponent
import com.bradara.android.core.history.presentation.season.HistorySeasonHubScreenDataModel
import com.bradara.android.core.history.presentation.season.HistorySeasonHubVewModel
import com.bradara.android.core.history.presentation.season.SeasonHubPagerContentLambda
import com.bradara.feature.coefficients.components.model.CoefficientsHfCardModel
import com.bradara.feature.coefficients.components.model.CoefficientsTab
import com.bradara.feature.coefficients.presentation.CoefficientsPagerContentLambda
import com.bradara.feature.coefficients.presentation.CoefficientsScreenViewModel
import com.bradara.feature.common.components.CTAComponent
import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.feature.common.components.paneka.error.PkAppError
import com.bradara.feature.common.components.paneka.error.PkAppErrorData
import com.bradara.feature.common.components.paneka.loading.LoadingProgress
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.hilt.CoreUiResources
import com.bradara.feature.core.navigation.ArticleDetailParams
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.feature.core.utils.UIState
import com.bradara.feature.draw.DrawDetailScreen
import com.bradara.feature.draw.api.models.DrawAPIModel
import com.bradara.feature.draw.ui.models.DrawDetailsSubscreen
import com.bradara.feature.eidos.article.ArticleDetailScreen
import com.bradara.feature.eidos.article.ArticleDetailScreenViewModel
import com.bradara.feature.eidos.article.ArticleDetailUIState
import com.bradara.feature.eidos.article.ArticleNavigationListener
import com.bradara.feature.eidos.liveblog.LiveblogBackLambda
import com.bradara.feature.eidos.liveblog.LiveblogRefreshLambda
import com.bradara.feature.eidos.liveblog.LiveblogScreen
import com.bradara.feature.eidos.liveblog.LiveblogScreenViewModel
import com.bradara.feature.eidos.liveblog.LiveblogUiState
import com.bradara.feature.eidos.ui.components.card.CardActionLambda
import com.bradara.feature.eidos.ui.data.HeaderItem
import com.bradara.feature.eventcompanion.settings.EventCompanionSettingsViewModel
import com.bradara.feature.eventcompanion.settings.SettingsPageActionLambda
import com.bradara.feature.eventcompanion.settings.SettingsPagerContentLambda
import com.bradara.feature.eventcompanion.ui.components.settings.EcSettingsTabs
import com.bradara.feature.eventcompanion.ui.components.settings.EcSettingsToolbarComponent
import com.bradara.feature.eventcompanion.ui.components.settings.models.AllEcSettingsPages
import com.bradara.feature.homefeed.ui.CoefficientsPageLambda
import com.bradara.feature.homefeed.ui.`HFCoefficientsCardComponentKt$HFCoefficientsCardComponent$2$1$3$1`
import com.bradara.feature.homefeed.ui.models.HFCoefficientsCardUiModel
import com.bradara.feature.lineups.components.BenchLineupComponent
import com.bradara.feature.lineups.data.PlayerEvents
import com.bradara.feature.match.ui.bracket.detail.BracketDetailViewComponent
import com.bradara.feature.match.ui.bracket.view.BracketViewComponentColors
import com.bradara.feature.match.ui.data.BracketMatchUnitUiModel
import com.bradara.feature.match.ui.match.center.MatchHeaderActionLambda
import com.bradara.feature.match.ui.match.center.MatchHeaderComponent
import com.bradara.feature.match.ui.match.center.models.MatchHeaderUiModel
import com.bradara.feature.playerpages.ui.PlayerDetailScreenComponent
import com.bradara.feature.playerpages.ui.overview.viewmodel.PlayerDetailsOverviewViewModel
import com.bradara.feature.playerpages.viewModel.PlayerDetailsViewModel
import com.bradara.feature.pollgames.screens.PollGamesHomeScreen
import com.bradara.feature.pollgames.ui.models.PollInfo
import com.bradara.feature.pollgames.vm.PollGamesViewModel
import com.bradara.feature.simulator.compose.SimulatorTeamStatsComponent
import com.bradara.feature.simulator.compose.panel.data.SimulatorTableRowTeamUiModel
import com.bradara.feature.teamdetail.presentation.subscreens.overview.OverviewScreen
import com.bradara.feature.teamdetail.presentation.subscreens.overview.OverviewTabInitialData
import com.bradara.feature.teamdetail.presentation.subscreens.overview.OverviewViewModel
import com.bradara.features.infoprompt.InfoPromptScreenViewModel
import com.bradara.gaminghub.molcore.core.business.domain.model.config.Sponsor
import com.bradara.gaminghub.molcore.core.business.domain.model.config.TypeTrackingKey
import com.bradara.gaminghub.molcore.core.eventtracking.Track
import com.bradara.gaminghub.molcore.core.ui.screens.sponsorViewContent
import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardContactor
import com.bradara.gaminghub.molcore.leaderboard.presentation.leaderBoardRankingContent
import com.bradara.gaminghub.uclfantasy.featureCardContent
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.MVIFeatureCardViewModel
import com.bradara.gaminghub.uclfantasy.framework.ui.pointsummary.compose.pointSummaryContent
import composelambdas.ScaffoldSlotLambda
import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import me.onebone.toolbar.AppBarConfig
import me.onebone.toolbar.CollapsingToolbarScaffoldKt
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.ScrollStrategy
import positioning.SizeChangedLambda
import unnamed.ComposeNodeHelper

/**
 * invoke receives the composer as its first argument and the changed value as its second, both
 * typed Any?, so every branch casts them. A caller passing a non-Composer, or a non-Int changed
 * value to a branch that reads it, gets a ClassCastException. Branches 0, 3, 8, 10, 11, 12 and the
 * else branch never read rawChanged.
 */
class ScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Constructors fix it for cases 3, 5, 6, 7, 10, 12 and 19, and
     * take it from the caller everywhere else. Values outside 0 to 18, 19 included, fall to the
     * else branch that renders team stats.
     */
    @JvmField
    val caseId: Int
    /**
     * first through seventh are untyped slots whose meaning depends on caseId. For example, second
     * is a String in branches 0, 8, 10, 11 and 17 but a MutableIntState in branch 1. They are
     * vals, so each instance always renders with the values it was built with.
     */
    @JvmField
    val first: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?
    @JvmField
    val sixth: Any?
    @JvmField
    val second: Any?
    @JvmField
    val seventh: Any?

    constructor(
        configuration: Configuration,
        uiState: MutableState<*>,
        viewModel: LiveblogScreenViewModel,
        itemContent: Function3<*, *, *, *>,
        context: Context,
        liveblogId: String?,
        errorMessage: String?,
    ) {
        // Liveblog layout: uiState is stored in third and read back as State in branch 5,
        // liveblogId goes to second and errorMessage to seventh. Either String may be null.
        caseId = 5
        first = configuration
        third = uiState
        fourth = viewModel
        fifth = itemContent
        sixth = context
        second = liveblogId
        seventh = errorMessage
    }

    /**
     * Generic type arguments in these casts are erased at runtime, so a mismatch in a lambda's
     * parameter or return types is not caught by the cast and only shows when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        rawComposer: Any?,
        rawChanged: Any?,
    ): Any? {
        // Every branch returns Unit except 13 to 18, which return the result of the function they
        // delegate to.
        return when (caseId) {
            0 -> {
                // Bracket detail: all seven slots plus the composer go straight to
                // BracketDetailViewComponent, with the changed value replaced by
                // RecomposeScopeImplKt.a applied to a fixed constant.
                val modifier = first as Modifier
                val competitionName = second as String
                val sideOne = third as BracketMatchUnitUiModel
                val sideTwo = fourth as BracketMatchUnitUiModel
                val colors = fifth as BracketViewComponentColors
                val onMatchClick = sixth as Function1<Any?, Unit>
                val onBackClick = seventh as Function0<Unit>
                val composer = rawComposer as Composer
                BracketDetailViewComponent(modifier, competitionName, sideOne, sideTwo, colors, onMatchClick, onBackClick, composer, RecomposeScopeImplKt.a(4609))
                Unit
            }

            // Season hub: a collapsing-toolbar scaffold inside a single layout node. headerState
            // is captured by both ScaffoldSlotLambda instances, and toolbarHeight is shared
            // between the position callback and the first slot lambda, so several parts read and
            // write the same state objects.
            1 -> {
                val scaffoldState = first as CollapsingToolbarScaffoldState
                val toolbarHeight = second as MutableIntState
                val dataModel = third as HistorySeasonHubScreenDataModel
                val headerState = fourth as MutableState<*>
                val viewModel = fifth as HistorySeasonHubVewModel
                val pagerState = sixth as PagerState
                val contentState = seventh as MutableState<*>
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                // The two arguments come from the low bits of changed: changed 2 gives 0 and
                // false, changed 3 gives 1 and true, changed 0 gives 0 and true. When A returns
                // false, the branch makes no composer call other than composer.l().
                if (composer.A(changed and 1, (changed and 3) != 2)) {
                    // Branches 1, 2, 5, 6 and 7 build their node through the same sequence: the
                    // measure policy, key hash, local map and modifier are read first, then
                    // composer.k and either K or g run, then each value is written through
                    // Updater.b. Any change to this order must be made in all five copies.
                    val policy: MeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
                    val hashCode = composer.d().hashCode()
                    val map: PersistentCompositionLocalMap = composer.f()
                    val modifier = ComposedModifierKt.d(composer, Modifier)
                    val constructor = ComposeUiNode.Companion.b
                    // ComposablesKt.b() is called only when composer.x() returns null, and
                    // execution then continues into composer.k() either way.
                    if (composer.x() == null) {
                        ComposablesKt.b()
                    }
                    composer.k()
                    // composer.v() decides between K with the node constructor and g, and a true
                    // v() also forces the key hash write below.
                    if (composer.v()) {
                        composer.K(constructor)
                    } else {
                        composer.g()
                    }
                    Updater.b(composer, policy, ComposeUiNode.Companion.f)
                    Updater.b(composer, map, ComposeUiNode.Companion.e)
                    val setHash = ComposeUiNode.Companion.g
                    // The hash is written when v() is true or when composer.G() returns something
                    // other than the current hash, so an unchanged hash on a later pass skips the
                    // write.
                    if (composer.v() || composer.G() != hashCode) {
                        ComposeNodeHelper.setCompositeKeyHash(setHash, hashCode, composer, hashCode)
                    }
                    Updater.b(composer, modifier, ComposeUiNode.Companion.d)
                    val fillMaxSize: FillElement = SizeKt.c
                    // The position callback is a SizeChangedLambda wrapping toolbarHeight, built
                    // and passed to composer.B only when G returns Composer.Companion.a. Unlike
                    // the wrappers in branches 5, 6, 7 and 9, there is no change check on the
                    // captured value.
                    var onPositioned = composer.G()
                    if (onPositioned === Composer.Companion.a) {
                        onPositioned = SizeChangedLambda(toolbarHeight, 2)
                        composer.B(onPositioned)
                    }
                    // The callback is layered on top of SizeKt.c, and this combined modifier is
                    // the scaffold's first argument.
                    val positionedModifier = OnGloballyPositionedModifierKt.a(fillMaxSize, onPositioned as Function1<Any?, Unit>)
                    // The scroll strategy is fixed to ExitUntilCollapsed for this screen, and
                    // AppBarConfig.l is passed as the scaffold's config argument.
                    val strategy = ScrollStrategy.ExitUntilCollapsed
                    val appBarConfig = AppBarConfig.l
                    // The insets handed to the scaffold come from insets.e().b, read through the
                    // current composer on every pass.
                    val insets: AndroidWindowInsets = WindowInsets_androidKt.b(composer)
                    val density = composer.y(CompositionLocalsKt.h) as Density
                    // The scaffold gets four composable lambdas, each under its own integer. The
                    // two ScaffoldSlotLambda instances differ by their last argument, 1 or 2, and
                    // receive scaffoldState, dataModel, headerState and viewModel in different
                    // positions, so each argument order must be kept as written.
                    CollapsingToolbarScaffoldKt.a(
                        positionedModifier, scaffoldState, strategy, false, appBarConfig, null, false, insets.e().b, null,
                        ComposableLambdaKt.c(-534243568, composer, ScaffoldSlotLambda(dataModel, scaffoldState, headerState, toolbarHeight, viewModel, 1)),
                        ComposableLambdaKt.c(1604596305, composer, androidx.compose.material3.carousel.a_2(6, pagerState, dataModel)),
                        ComposableLambdaKt.c(-551531118, composer, ScaffoldSlotLambda(scaffoldState, dataModel, viewModel, headerState, contentState, 2)),
                        ComposableLambdaKt.c(974289764, composer, SeasonHubPagerContentLambda(pagerState, dataModel, viewModel)),
                        composer, 390, 3510, 744,
                    )
                    // composer.h() runs once for the composer.k() above, and only on the emitting
                    // path.
                    composer.h()
                } else {
                    // Only composer.l() runs here. The slot casts above still ran, so a wrong slot
                    // type throws even on this path.
                    composer.l()
                }
                Unit
            }

            // Coefficients screen body: a column holding a divider followed by a pager. The
            // pager's page content captures six of the slots, and pagerState drives the pager
            // itself.
            2 -> {
                val pagerState = first as PagerState
                val successState = second as UIState.Success<*>
                val navController = third as NavController
                val scrollState = fourth as ScrollState
                val selectedIndex = fifth as MutableIntState
                val resources = sixth as CoreUiResources
                val viewModel = seventh as CoefficientsScreenViewModel
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.A(changed and 1, (changed and 3) != 2)) {
                    val policy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val hashCode = composer.d().hashCode()
                    val map: PersistentCompositionLocalMap = composer.f()
                    val modifier = ComposedModifierKt.d(composer, Modifier)
                    val constructor = ComposeUiNode.Companion.b
                    if (composer.x() == null) {
                        ComposablesKt.b()
                    }
                    composer.k()
                    if (composer.v()) {
                        composer.K(constructor)
                    } else {
                        composer.g()
                    }
                    Updater.b(composer, policy, ComposeUiNode.Companion.f)
                    Updater.b(composer, map, ComposeUiNode.Companion.e)
                    val setHash = ComposeUiNode.Companion.g
                    if (composer.v() || composer.G() != hashCode) {
                        ComposeNodeHelper.setCompositeKeyHash(setHash, hashCode, composer, hashCode)
                    }
                    Updater.b(composer, modifier, ComposeUiNode.Companion.d)
                    // The divider color is the theme's divider content color, looked up through
                    // the composer on each pass.
                    DividerKt.b(0.0f, 0, 3, UefaTheme.colors(composer).content.divider, composer, null)
                    // Only the pager state and the content lambda are supplied; every other pager
                    // parameter is passed as null, zero or false, with fixed trailing integers.
                    PagerKt.a(
                        pagerState, null, null, null, 0, 0.0f, null, null, false, null, null, null, null,
                        ComposableLambdaKt.c(-648172120, composer, CoefficientsPagerContentLambda(successState, navController, scrollState, selectedIndex, resources, viewModel)),
                        composer, 0, 24576, 16382,
                    )
                    composer.h()
                } else {
                    composer.l()
                }
                Unit
            }

            // Draw detail: socialEventHandler sits in seventh and onBackClick in sixth, matching
            // the swapped writes of the draw constructor. Both are forwarded in parameter order to
            // DrawDetailScreen.
            3 -> {
                val drawModel = first as DrawAPIModel
                val drawsComposable = second as ComposableLambdaImpl
                val bottomBar = third as ComposableLambdaImpl
                val currentSubscreen = fourth as DrawDetailsSubscreen
                val notificationPermissionLauncher = fifth as ActivityResultLauncher<*>
                val socialEventHandler = seventh as StateFlow<*>
                val onBackClick = sixth as Function1<Any?, Unit>
                val composer = rawComposer as Composer
                DrawDetailScreen(drawModel, drawsComposable, bottomBar, currentSubscreen, notificationPermissionLauncher, socialEventHandler, onBackClick, composer, RecomposeScopeImplKt.a(1))
                Unit
            }

            // Article detail: unlike the layout branches, this path has no composer.k and
            // composer.h pair. It either calls ArticleDetailScreen or calls composer.l().
            4 -> {
                val successState = first as UIState.Success<*>
                val navigationListener = second as ArticleNavigationListener
                val viewModel = third as ArticleDetailScreenViewModel
                val onBack = seventh as Function0<Unit>
                val params = fourth as ArticleDetailParams
                val onAction = fifth as Function2<Any?, Any?, Unit>
                val items = sixth as List<*>
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.A(changed and 1, (changed and 3) != 2)) {
                    // successState.data must be an ArticleDetailUIState; any other payload throws
                    // ClassCastException here, and only on the emitting path.
                    val articleState = successState.data as ArticleDetailUIState
                    val header: HeaderItem = articleState.header
                    val scrollPosition = articleState.scrollPosition
                    val scrollOffset = articleState.scrollOffset
                    // Header, scroll position and offset are pulled out first, while details,
                    // related, body and footer are read from articleState inside the argument
                    // list. The argument order follows ArticleDetailScreen, not the slot order,
                    // with onBack taken from seventh.
                    ArticleDetailScreen(
                        navigationListener, header, viewModel, scrollPosition, articleState.details, articleState.related,
                        articleState.body, articleState.footer, onBack, params, onAction, items, scrollOffset, composer,
                        1073741824,
                    )
                } else {
                    composer.l()
                }
                Unit
            }

            // Liveblog: a background layer sized from the screen height, holding one of three
            // children chosen by the current UIState.
            5 -> {
                val configuration = first as Configuration
                val uiState = third as State<*>
                val viewModel = fourth as LiveblogScreenViewModel
                val itemContent = fifth as Function3<Any?, Any?, Any?, Unit>
                val context = sixth as Context
                val liveblogId = second as String?
                var errorMessage = seventh as String?
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.A(changed and 1, (changed and 3) != 2)) {
                    val fillMaxSize: FillElement = SizeKt.c
                    // The screen height in dp is passed as a float to SizeKt.b, so a
                    // screenHeightDp of 760 becomes 760.0f. The theme background color and
                    // RectangleShapeKt.a are then layered on through BackgroundKt.b.
                    val backgroundModifier = BackgroundKt.b(
                        SizeKt.b(fillMaxSize, 0.0f, configuration.screenHeightDp.toFloat(), 1),
                        UefaTheme.colors(composer).surface.background,
                        RectangleShapeKt.a,
                    )
                    val policy: MeasurePolicy = BoxKt.d(Alignment.Companion.a, false)
                    val hashCode = composer.d().hashCode()
                    val map: PersistentCompositionLocalMap = composer.f()
                    val modifier = ComposedModifierKt.d(composer, backgroundModifier)
                    val constructor = ComposeUiNode.Companion.b
                    if (composer.x() == null) {
                        ComposablesKt.b()
                    }
                    composer.k()
                    if (composer.v()) {
                        composer.K(constructor)
                    } else {
                        composer.g()
                    }
                    Updater.b(composer, policy, ComposeUiNode.Companion.f)
                    Updater.b(composer, map, ComposeUiNode.Companion.e)
                    val setHash = ComposeUiNode.Companion.g
                    if (composer.v() || composer.G() != hashCode) {
                        ComposeNodeHelper.setCompositeKeyHash(setHash, hashCode, composer, hashCode)
                    }
                    Updater.b(composer, modifier, ComposeUiNode.Companion.d)
                    // The child depends on the subtype of uiState.value at the moment of this
                    // call: Loading, Success or Error.
                    val value = uiState.value as UIState<*>
                    if (value is UIState.Loading) {
                        // Each of the three outcomes calls composer.q with its own integer and
                        // later calls composer.n once, so every path keeps the pair balanced.
                        composer.q(2000869400)
                        // The theme's large spacing is the second of four values given to
                        // PaddingKt.j; the other three are zero.
                        val topPadding = UefaTheme.dimensions(composer).spacing.large
                        LoadingProgress(PaddingKt.j(Modifier, 0.0f, topPadding, 0.0f, 0.0f, 13), composer, 0, 0)
                        composer.n()
                    } else if (value is UIState.Success) {
                        composer.q(1897522904)
                        val liveblogState = value.data as LiveblogUiState
                        // Both checks run because or on Booleans evaluates both sides, so
                        // composer.I is called for viewModel and for context on every pass. A new
                        // LiveblogRefreshLambda is built and passed to composer.B when either
                        // check reports true or when G returns Composer.Companion.a.
                        val refreshArgsChanged = composer.I(viewModel) or composer.I(context)
                        var onRefresh = composer.G()
                        val empty = Composer.Companion.a
                        if (refreshArgsChanged || onRefresh === empty) {
                            onRefresh = LiveblogRefreshLambda(viewModel, context)
                            composer.B(onRefresh)
                        }
                        val refreshAction = onRefresh as Function0<Unit>
                        // The back wrapper depends only on viewModel, so a new context alone does
                        // not rebuild it. Its value is cast to a three-argument function when
                        // handed to LiveblogScreen.
                        val viewModelChanged = composer.I(viewModel)
                        var onBack = composer.G()
                        if (viewModelChanged || onBack === empty) {
                            onBack = LiveblogBackLambda(viewModel, 0)
                            composer.B(onBack)
                        }
                        LiveblogScreen(viewModel, liveblogState, itemContent, refreshAction, onBack as Function3<Any?, Any?, Any?, Unit>, liveblogId, composer, 0)
                        composer.n()
                    } else {
                        // Any UIState other than Loading, Success or Error reaches this throw. The
                        // thrown value is produced from the composer and a fixed integer.
                        if (value !is UIState.Error) {
                            throw androidx.compose.animation.a_2.v(composer, 2000868063)
                        }
                        composer.q(2000886277)
                        // A quarter of the screen height is the fourth of PaddingKt.j's values:
                        // 800 dp gives 200.0f.
                        val errorModifier = PaddingKt.j(fillMaxSize, 0.0f, 0.0f, 0.0f, configuration.screenHeightDp.toFloat() / 4, 7)
                        if (errorMessage == null) {
                            // Falls back to the generic error text when no message was supplied
                            errorMessage = context.getString(2132019530)
                        }
                        // Whether supplied or replaced by the fallback, the message is wrapped in
                        // ComposeStringBuilder. The icon comes from the view model's uiResources,
                        // so this path reads viewModel too.
                        val builder = ComposeStringBuilder(errorMessage)
                        val errorIcon = viewModel.uiResources.errorIcon()
                        PkAppError(errorModifier, PkAppErrorData(builder, errorIcon, null, 12), composer, 64, 0)
                        composer.n()
                    }
                    composer.h()
                } else {
                    composer.l()
                }
                Unit
            }

            // Event-companion settings: a full-size column with a toolbar, optional tabs and a
            // pager of settings pages, all driven by one pagerState.
            6 -> {
                val toolbarState = first as State<*>
                val onClose = seventh as Function0<Unit>
                val eventCompanionSettingsViewModel = second as EventCompanionSettingsViewModel
                val settingsPages = third as AllEcSettingsPages
                val pagerState = fourth as PagerState
                val scope = fifth as CoroutineScope
                val sheetState = sixth as ModalBottomSheetState
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.A(changed and 1, (changed and 3) != 2)) {
                    val fillMaxSize: FillElement = SizeKt.c
                    val backgroundColor = UefaTheme.colors(composer).surface.background
                    val rectangleShape = RectangleShapeKt.a
                    val backgroundModifier = BackgroundKt.b(fillMaxSize, backgroundColor, rectangleShape)
                    // This column passes Alignment.Companion.n and 48, whereas the columns in
                    // branches 2 and 7 pass Alignment.Companion.m and 0.
                    val policy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 48)
                    val hashCode = composer.d().hashCode()
                    val map: PersistentCompositionLocalMap = composer.f()
                    val modifier = ComposedModifierKt.d(composer, backgroundModifier)
                    val constructor = ComposeUiNode.Companion.b
                    if (composer.x() == null) {
                        ComposablesKt.b()
                    }
                    composer.k()
                    if (composer.v()) {
                        composer.K(constructor)
                    } else {
                        composer.g()
                    }
                    Updater.b(composer, policy, ComposeUiNode.Companion.f)
                    Updater.b(composer, map, ComposeUiNode.Companion.e)
                    val setHash = ComposeUiNode.Companion.g
                    if (composer.v() || composer.G() != hashCode) {
                        ComposeNodeHelper.setCompositeKeyHash(setHash, hashCode, composer, hashCode)
                    }
                    Updater.b(composer, modifier, ComposeUiNode.Companion.d)
                    // closeAction is a CardActionLambda built with 3 and onClose. It is rebuilt
                    // when composer.p reports a change in onClose or when G returns
                    // Composer.Companion.a.
                    val onCloseChanged = composer.p(onClose)
                    var closeAction = composer.G()
                    val empty = Composer.Companion.a
                    if (onCloseChanged || closeAction === empty) {
                        closeAction = CardActionLambda(3, onClose)
                        composer.B(closeAction)
                    }
                    val toolbarClose = closeAction as Function0<Unit>
                    // All three checks run on each pass because or evaluates both sides. A change
                    // in the view model, the page set or the pager state rebuilds
                    // SettingsPageActionLambda, which captures exactly those three values.
                    val pageArgsChanged = composer.I(eventCompanionSettingsViewModel) or composer.I(settingsPages) or composer.p(pagerState)
                    var pageAction = composer.G()
                    if (pageArgsChanged || pageAction === empty) {
                        pageAction = SettingsPageActionLambda(eventCompanionSettingsViewModel, settingsPages, pagerState)
                        composer.B(pageAction)
                    }
                    // The toolbar receives the close wrapper, the toolbar state from first and the
                    // page action; onClose never reaches it unwrapped.
                    EcSettingsToolbarComponent(toolbarClose, toolbarState, pageAction as Function0<Unit>, composer, 0)
                    // Tabs are only shown when there is more than one settings page
                    if (settingsPages.pages.size > 1) {
                        // Both outcomes call composer.q with different integers and share the
                        // single composer.n below, so the pair stays balanced whether or not tabs
                        // are shown.
                        composer.q(20076925)
                        EcSettingsTabs(null, pagerState, settingsPages.pages, composer, 0)
                    } else {
                        composer.q(12825095)
                    }
                    composer.n()
                    // The pager gets its own background, the theme's surface color on
                    // SizeKt.c(Modifier, 1.0f) with the same rectangle shape as the column.
                    // SettingsPagerContentLambda captures the page set, view model, coroutine
                    // scope and sheet state.
                    PagerKt.a(
                        pagerState,
                        BackgroundKt.b(SizeKt.c(Modifier, 1.0f), UefaTheme.colors(composer).surface.background, rectangleShape),
                        null, null, 0, 0.0f, null, null, false, null, null, null, null,
                        ComposableLambdaKt.c(-836739620, composer, SettingsPagerContentLambda(settingsPages, eventCompanionSettingsViewModel, scope, sheetState)),
                        composer, 0, 24576, 16380,
                    )
                    composer.h()
                } else {
                    composer.l()
                }
                Unit
            }

            // Home-feed coefficients card: a title, a row of tab buttons, a pager of the selected
            // tab's pages and a call-to-action, in that order inside one column.
            7 -> {
                val cardModel = first as HFCoefficientsCardUiModel
                val tabButtons = second as ArrayList<*>
                val selectedTab = third as MutableState<*>
                val onTabSelected = sixth as Function1<Any?, Unit>
                val onSeeAll = fourth as Function2<Any?, Any?, Unit>
                // pagerStates maps tab keys to PagerState objects. A tab with pages but no entry
                // here still shows its title, buttons and call-to-action, but no pager.
                val pagerStates = fifth as LinkedHashMap<Any?, Any?>
                val pageContent = seventh as Function3<Any?, Any?, Any?, Unit>
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.A(changed and 1, (changed and 3) != 2)) {
                    val policy: ColumnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val hashCode = composer.d().hashCode()
                    val map: PersistentCompositionLocalMap = composer.f()
                    val baseModifier = Modifier
                    val modifier = ComposedModifierKt.d(composer, baseModifier)
                    val constructor = ComposeUiNode.Companion.b
                    val applier: Applier<*>? = composer.x()
                    // matchingEntry is declared before the node is set up and is filled by the
                    // search loop below; it stays null when no tab key matches.
                    var matchingEntry: Any? = null
                    if (applier == null) {
                        ComposablesKt.b()
                    }
                    composer.k()
                    if (composer.v()) {
                        composer.K(constructor)
                    } else {
                        composer.g()
                    }
                    Updater.b(composer, policy, ComposeUiNode.Companion.f)
                    Updater.b(composer, map, ComposeUiNode.Companion.e)
                    val setHash = ComposeUiNode.Companion.g
                    if (composer.v() || composer.G() != hashCode) {
                        ComposeNodeHelper.setCompositeKeyHash(setHash, hashCode, composer, hashCode)
                    }
                    Updater.b(composer, modifier, ComposeUiNode.Companion.d)
                    val verticalPadding = UefaTheme.dimensions(composer).spacing.small
                    // The title padding uses the theme's medium and small spacing, read separately
                    // from the medium spacing used for the button row.
                    val titleModifier = PaddingKt.g(baseModifier, UefaTheme.dimensions(composer).spacing.medium, verticalPadding)
                    val coefficients: CoefficientsHfCardModel = cardModel.coefficients
                    // Both visible texts come from string resources resolved through the composer;
                    // the title uses the section-title style and the primary content color.
                    val title = StringResources_androidKt.c(composer, 2132017449)
                    val titleStyle: TextStyle = UefaTheme.typography(composer).sectionTitle
                    TextKt.c(
                        title, titleModifier, UefaTheme.colors(composer).content.primary, null, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131064,
                    )
                    val buttonsModifier = PaddingKt.h(baseModifier, UefaTheme.dimensions(composer).spacing.medium, 0.0f, 2)
                    // The selected button is identified by the selected tab's ordinal as text: a
                    // CoefficientsTab with ordinal 1 gives "1", which
                    // HorizontalButtonsListComponent receives together with tabButtons. The cast
                    // throws if selectedTab holds anything else.
                    val selectedKey = (selectedTab.value as CoefficientsTab).ordinal.toString()
                    val buttonColor = UefaTheme.colors(composer).content.divider
                    // ButtonSelectLambda is rebuilt when onTabSelected or cardModel changes.
                    // selectedTab is captured but is not part of the check.
                    val selectArgsChanged = composer.p(onTabSelected) or composer.I(cardModel)
                    var onButtonClick = composer.G()
                    val empty = Composer.Companion.a
                    if (selectArgsChanged || onButtonClick === empty) {
                        onButtonClick = ButtonSelectLambda(25, onTabSelected, cardModel, selectedTab)
                        composer.B(onButtonClick)
                    }
                    HorizontalButtonsListComponent(
                        buttonsModifier, tabButtons, selectedKey, buttonColor, null, null,
                        onButtonClick as Function1<Any?, Unit>, composer, 0, 48,
                    )
                    SpacerKt.a(composer, SizeKt.g(baseModifier, UefaTheme.dimensions(composer).spacing.medium))
                    // Find the pages that belong to the currently selected tab
                    for (entry in cardModel.coefficients.pagesByTab.entries) {
                        // Keys are compared by identity with the current tab value, and the first
                        // identical key ends the loop. Because the tab is an enum constant,
                        // identity and equality agree here.
                        if ((entry as Map.Entry<*, *>).key === selectedTab.value) {
                            matchingEntry = entry
                            break
                        }
                    }
                    // With no matching entry, composer.q and composer.n still run under their own
                    // integer, and neither pager nor pages are built.
                    val tabEntry = matchingEntry as Map.Entry<*, *>?
                    if (tabEntry == null) {
                        composer.q(1985706014)
                        composer.n()
                    } else {
                        composer.q(1985706015)
                        // pages is the matched tab's page map. Its keys pass through
                        // CollectionsKt.C0, and both pageKeys and the map itself go to
                        // CoefficientsPageLambda.
                        val pages = tabEntry.value as Map<*, *>
                        val pageKeys = CollectionsKt.C0(pages.keys)
                        // The pager state is looked up with the matched entry's key; a missing or
                        // null state skips the pager but still runs composer.n below.
                        val pagerState = pagerStates[tabEntry.key] as PagerState?
                        if (pagerState != null) {
                            val contentPadding: PaddingValuesImpl = PaddingKt.a(UefaTheme.dimensions(composer).spacing.medium, 2, 0.0f)
                            val pageSpacing = UefaTheme.dimensions(composer).spacing.small
                            // The pager receives content padding built from medium spacing, an
                            // instance of the card component's nested class as its fourth
                            // argument, and small spacing as its sixth.
                            PagerKt.a(
                                pagerState, null, contentPadding,
                                `HFCoefficientsCardComponentKt$HFCoefficientsCardComponent$2$1$3$1`(), 0, pageSpacing,
                                null, null, false, null, null, null, null,
                                ComposableLambdaKt.c(-1967363881, composer, CoefficientsPageLambda(pageKeys, pages, pageContent, cardModel, selectedTab, 0)),
                                composer, 0, 24576, 16338,
                            )
                        }
                        composer.n()
                    }
                    // The call-to-action modifier applies SizeKt.e with 1.0f, then PaddingKt.h
                    // with medium spacing, then SizeKt.g with 40f, in that nesting order.
                    val ctaModifier = SizeKt.g(PaddingKt.h(SizeKt.e(baseModifier, 1.0f), UefaTheme.dimensions(composer).spacing.medium, 0.0f, 2), 40f)
                    val ctaText = StringResources_androidKt.c(composer, 2132017455)
                    // The see-all wrapper is rebuilt when onSeeAll or cardModel changes, and it
                    // also captures selectedTab.
                    val seeAllArgsChanged = composer.p(onSeeAll) or composer.I(cardModel)
                    var onCtaClick = composer.G()
                    if (seeAllArgsChanged || onCtaClick === empty) {
                        onCtaClick = androidx.compose.foundation.gestures.d_2(12, onSeeAll, cardModel, selectedTab)
                        composer.B(onCtaClick)
                    }
                    CTAComponent(ctaModifier, null, ctaText, 0L, 0.0f, onCtaClick as Function0<Unit>, false, false, composer, 0, 218)
                    composer.h()
                } else {
                    composer.l()
                }
                Unit
            }

            // Bench lineup: all seven slots are forwarded unchanged, with the four Strings in slot
            // order: first name, last name, shirt number, full name.
            8 -> {
                val modifier = first as Modifier
                val firstName = second as String
                val lastName = third as String
                val shirtNumber = fourth as String
                val fullName = fifth as String
                val playerEvents = sixth as PlayerEvents
                val onClick = seventh as Function0<Unit>
                val composer = rawComposer as Composer
                BenchLineupComponent(modifier, firstName, lastName, shirtNumber, fullName, playerEvents, onClick, composer, RecomposeScopeImplKt.a(196609))
                Unit
            }

            // Match header: most values come from the model and isCollapsed from collapsedState.
            // Only onBack is wrapped; onShare, onNotifications and onTabClick pass through as
            // received.
            9 -> {
                val model = first as MatchHeaderUiModel
                val collapsedState = second as MutableState<*>
                val theme = third as Theme
                val onBack = seventh as Function0<Unit>
                val onShare = fourth as Function0<Unit>
                val onNotifications = fifth as Function0<Unit>
                val onTabClick = sixth as Function1<Any?, Unit>
                val composer = rawComposer as Composer
                val changed = rawChanged as Int
                if (composer.A(changed and 1, (changed and 3) != 2)) {
                    val showActions = model.showActions
                    // hasSubtitle only tests whether model.subtitle is non-null; the subtitle text
                    // itself is not passed to MatchHeaderComponent.
                    val hasSubtitle = model.subtitle != null
                    val showBadge = model.showBadge
                    // collapsedState must hold a Boolean; a null or any other value throws here.
                    val isCollapsed = collapsedState.value as Boolean
                    val badgeResId = model.badgeResId
                    val title = model.title
                    val description = model.description
                    // MatchHeaderActionLambda(0, onBack) is rebuilt only when composer.p reports a
                    // change in onBack or G returns Composer.Companion.a.
                    val onBackChanged = composer.p(onBack)
                    var backAction = composer.G()
                    if (onBackChanged || backAction === Composer.Companion.a) {
                        backAction = MatchHeaderActionLambda(0, onBack)
                        composer.B(backAction)
                    }
                    MatchHeaderComponent(
                        theme, hasSubtitle, showBadge, showActions, isCollapsed, badgeResId, title, description,
                        backAction as Function0<Unit>, onShare, onNotifications, onTabClick, composer, 0,
                    )
                } else {
                    composer.l()
                }
                Unit
            }

            // Player detail: teamId is in second and overviewViewModel in third, matching the
            // swapped writes of the player constructor.
            10 -> {
                val viewModel = first as PlayerDetailsViewModel
                val overviewViewModel = third as PlayerDetailsOverviewViewModel
                val teamId = second as String
                val matchId = fourth as String
                val resProvider = fifth as UefaUiResourcesProvider
                val themeProvider = sixth as ThemeProvider
                val themeFactory = seventh as CompetitionTheme.Factory
                val composer = rawComposer as Composer
                PlayerDetailScreenComponent(viewModel, overviewViewModel, teamId, matchId, resProvider, themeProvider, themeFactory, composer, RecomposeScopeImplKt.a(73))
                Unit
            }

            // Poll games: position may be null, while pollId and source must be non-null Strings
            // or their casts fail.
            11 -> {
                val context = first as Context
                val pollId = second as String
                val pollType = third as PollInfo.Type
                val pollGamesViewModel = fourth as PollGamesViewModel
                val infoPromptViewModel = fifth as InfoPromptScreenViewModel
                val source = sixth as String
                val position = seventh as Int?
                val composer = rawComposer as Composer
                PollGamesHomeScreen(context, pollId, pollType, pollGamesViewModel, infoPromptViewModel, source, position, composer, RecomposeScopeImplKt.a(385))
                Unit
            }

            // Team overview: the action stored in seventh becomes OverviewScreen's fourth
            // argument, and those in fourth, fifth and sixth follow it.
            12 -> {
                val viewModel = first as OverviewViewModel
                val initialData = second as OverviewTabInitialData
                val theme = third as Theme
                val onFirstAction = seventh as Function0<Unit>
                val onSecondAction = fourth as Function0<Unit>
                val onThirdAction = fifth as Function0<Unit>
                val onFourthAction = sixth as Function0<Unit>
                val composer = rawComposer as Composer
                OverviewScreen(viewModel, initialData, theme, onFirstAction, onSecondAction, onThirdAction, onFourthAction, composer, RecomposeScopeImplKt.a(1))
                Unit
            }

            // Sponsor view: the composer and changed value pass through untouched, and fifth is
            // cast to the same Sponsor type as second.
            13 -> sponsorViewContent(
                first as Modifier,
                second as Sponsor,
                third as Track,
                fourth as Bundle,
                fifth as Sponsor,
                sixth as ManagedActivityResultLauncher<*, *>,
                seventh as AsyncImagePainter,
                rawComposer as Composer,
                rawChanged as Int,
            )

            // Leaderboard ranking: seventh is the third argument, matching the leaderboard
            // constructor, which writes firstAction there.
            14 -> leaderBoardRankingContent(
                first as LeaderBoardContactor.State,
                second as TopAppBarScrollBehavior,
                seventh as Function0<Unit>,
                third as Track,
                fourth as TypeTrackingKey,
                fifth as Bundle,
                sixth as Function0<Unit>,
                rawComposer as Composer,
                rawChanged as Int,
            )

            // Same slot layout as branch 13 but with the other package's Sponsor and Track types,
            // so an instance built for 13 fails its casts here.
            15 -> com.bradara.gaminghub.quizcore.core.ui.screens.sponsorViewContent(
                first as Modifier,
                second as com.bradara.gaminghub.quizcore.core.business.domain.model.config.Sponsor,
                third as com.bradara.gaminghub.quizcore.core.eventtracking.Track,
                fourth as Bundle,
                fifth as com.bradara.gaminghub.quizcore.core.business.domain.model.config.Sponsor,
                sixth as ManagedActivityResultLauncher<*, *>,
                seventh as AsyncImagePainter,
                rawComposer as Composer,
                rawChanged as Int,
            )

            // Same slot layout as branch 14, using the other package's state, Track and
            // TypeTrackingKey types.
            16 -> com.bradara.gaminghub.quizcore.leaderboard.presentation.leaderBoardRankingContent(
                first as com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardContactor.State,
                second as TopAppBarScrollBehavior,
                seventh as Function0<Unit>,
                third as com.bradara.gaminghub.quizcore.core.eventtracking.Track,
                fourth as com.bradara.gaminghub.quizcore.core.business.domain.model.config.TypeTrackingKey,
                fifth as Bundle,
                sixth as Function0<Unit>,
                rawComposer as Composer,
                rawChanged as Int,
            )

            // Feature card: first and seventh are both State values and third is a nullable Int.
            // Everything passes through to featureCardContent.
            17 -> featureCardContent(
                first as State<*>,
                second as String,
                third as Int?,
                fourth as MVIFeatureCardViewModel,
                fifth as Context,
                sixth as Bundle,
                seventh as State<*>,
                rawComposer as Composer,
                rawChanged as Int,
            )

            // Point summary: three slots hold two-argument functions and seventh holds a
            // three-argument one. Their generic types are erased, so only the function kind is
            // checked by the casts.
            18 -> pointSummaryContent(
                first as WindowInsets,
                second as Function2<Any?, Any?, Unit>,
                third as TopAppBarScrollBehavior,
                fourth as Function2<Any?, Any?, Unit>,
                fifth as Function2<Any?, Any?, Unit>,
                sixth as MutableIntState,
                seventh as Function3<Any?, Any?, Any?, Unit>,
                rawComposer as Composer,
                rawChanged as Int,
            )

            else -> {
                // Team stats: second is the logo URL and first the team name, matching the swapped
                // writes of the team-stats constructor. This branch also runs for any caseId not
                // handled above.
                val logoUrl = second as String
                val teamName = first as String
                val stat1 = third as String
                val stat2 = fourth as String
                val stat3 = fifth as String
                val stat4 = sixth as String
                val tiebreakerIndicator = seventh as SimulatorTableRowTeamUiModel.TiebreakerIndicator
                val composer = rawComposer as Composer
                SimulatorTeamStatsComponent(logoUrl, teamName, stat1, stat2, stat3, stat4, tiebreakerIndicator, composer, RecomposeScopeImplKt.a(1))
                Unit
            }
        }
    }

    /**
     * Leaderboard layout for branches 14 and 16: firstAction goes to seventh and secondAction to
     * sixth. tracking is typed Any?, so either package's Track fits.
     */
    constructor(
        state: Parcelable,
        scrollBehavior: TopAppBarScrollBehavior,
        firstAction: Function0<*>,
        tracking: Any?,
        trackingKey: Parcelable,
        bundle: Bundle,
        secondAction: Function0<*>,
        caseId: Int,
    ) {
        this.caseId = caseId
        first = state
        second = scrollBehavior
        seventh = firstAction
        third = tracking
        fourth = trackingKey
        fifth = bundle
        sixth = secondAction
    }

    /**
     * Fixes caseId 6. onClose is written to seventh, where branch 6 reads it, even though it is
     * the second parameter.
     */
    constructor(
        toolbarState: State<*>,
        onClose: Function0<*>,
        viewModel: EventCompanionSettingsViewModel,
        settingsPages: AllEcSettingsPages,
        pagerState: PagerState,
        scope: CoroutineScope,
        sheetState: ModalBottomSheetState,
    ) {
        caseId = 6
        first = toolbarState
        seventh = onClose
        second = viewModel
        third = settingsPages
        fourth = pagerState
        fifth = scope
        sixth = sheetState
    }

    /**
     * Fixes caseId 3 and writes socialEventHandler to seventh and onBackClick to sixth, the
     * reverse of their parameter order.
     */
    constructor(
        drawModel: DrawAPIModel,
        drawsComposable: ComposableLambdaImpl,
        bottomBar: ComposableLambdaImpl,
        currentSubscreen: DrawDetailsSubscreen,
        notificationPermissionLauncher: ActivityResultLauncher<*>,
        socialEventHandler: StateFlow<*>,
        onBackClick: Function1<*, *>,
        marker: Int,
    ) {
        caseId = 3
        first = drawModel
        second = drawsComposable
        third = bottomBar
        fourth = currentSubscreen
        fifth = notificationPermissionLauncher
        seventh = socialEventHandler
        sixth = onBackClick
    }

    /**
     * Fixes caseId 7. onTabSelected goes to sixth, while onSeeAll and pagerStates fill fourth and
     * fifth, the layout branch 7 reads.
     */
    constructor(
        cardModel: HFCoefficientsCardUiModel,
        tabButtons: ArrayList<*>,
        selectedTab: MutableState<*>,
        onTabSelected: Function1<*, *>,
        onSeeAll: Function2<*, *, *>,
        pagerStates: LinkedHashMap<*, *>,
        pageContent: Function3<*, *, *, *>,
    ) {
        caseId = 7
        first = cardModel
        second = tabButtons
        third = selectedTab
        sixth = onTabSelected
        fourth = onSeeAll
        fifth = pagerStates
        seventh = pageContent
    }

    /**
     * Fixes caseId 10. overviewViewModel is written to third and teamId to second.
     */
    constructor(
        viewModel: PlayerDetailsViewModel,
        overviewViewModel: PlayerDetailsOverviewViewModel,
        teamId: String,
        matchId: String,
        resProvider: UefaUiResourcesProvider,
        themeProvider: ThemeProvider,
        themeFactory: CompetitionTheme.Factory,
        marker: Int,
    ) {
        caseId = 10
        first = viewModel
        third = overviewViewModel
        second = teamId
        fourth = matchId
        fifth = resProvider
        sixth = themeProvider
        seventh = themeFactory
    }

    /**
     * Fixes caseId 12. onFirstAction goes to seventh and the other three actions go to fourth,
     * fifth and sixth.
     */
    constructor(
        viewModel: OverviewViewModel,
        initialData: OverviewTabInitialData,
        theme: Theme,
        onFirstAction: Function0<*>,
        onSecondAction: Function0<*>,
        onThirdAction: Function0<*>,
        onFourthAction: Function0<*>,
        marker: Int,
    ) {
        caseId = 12
        first = viewModel
        second = initialData
        third = theme
        seventh = onFirstAction
        fourth = onSecondAction
        fifth = onThirdAction
        sixth = onFourthAction
    }

    /**
     * Values go to first through seventh in parameter order, so callers must supply them in the
     * slot order of the branch their caseId selects.
     */
    constructor(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        value4: Any?,
        value5: Any?,
        value6: Any?,
        value7: Any?,
        caseId: Int,
    ) {
        this.caseId = caseId
        first = value1
        second = value2
        third = value3
        fourth = value4
        fifth = value5
        sixth = value6
        seventh = value7
    }

    /**
     * action is written to seventh and function to fifth, the layout that branches 4 and 9 read,
     * where seventh is a no-argument callback.
     */
    constructor(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        action: Function0<*>,
        value4: Any?,
        function: Function<*>,
        value5: Any?,
        caseId: Int,
    ) {
        this.caseId = caseId
        first = value1
        second = value2
        third = value3
        seventh = action
        fourth = value4
        fifth = function
        sixth = value5
    }

    /**
     * Works like the in-order constructor, but second is typed String?, the slot that branches
     * such as 0 and 17 cast to a non-null String; a null there makes that cast fail.
     */
    constructor(
        value1: Any?,
        text: String?,
        value2: Any?,
        value3: Any?,
        value4: Any?,
        value5: Any?,
        value6: Any?,
        marker: Int,
        caseId: Int,
    ) {
        this.caseId = caseId
        first = value1
        second = text
        third = value2
        fourth = value3
        fifth = value4
        sixth = value5
        seventh = value6
    }

    /**
     * Fixes caseId 19, which has no branch of its own and renders through else. logoUrl is written
     * to second and teamName to first.
     */
    constructor(
        logoUrl: String,
        teamName: String,
        stat1: String,
        stat2: String,
        stat3: String,
        stat4: String,
        tiebreakerIndicator: SimulatorTableRowTeamUiModel.TiebreakerIndicator,
        marker: Int,
    ) {
        caseId = 19
        second = logoUrl
        first = teamName
        third = stat1
        fourth = stat2
        fifth = stat3
        sixth = stat4
        seventh = tiebreakerIndicator
    }
}
