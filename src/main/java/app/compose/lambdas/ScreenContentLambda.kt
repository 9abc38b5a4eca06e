/*
 * Packs many unrelated screen bodies into one Function3 class: each instance stores a kind code
 * and five captured values, and invoke picks the body by kind. It then casts the captured values
 * and the three call arguments to the types that body needs. Kinds 0 to 13 build UI here, take the
 * Composer from the second argument and, where they need one, a CollapsingToolbarScope from the
 * first, and they return Unit. Kinds 14 to 26, and any other value, hand all eight values to a
 * function in another file and return its result. The constructors only fill fields, so each call
 * site must put every value in the slot its kind reads.
 */
package app.compose.lambdas

import android.os.Bundle
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.c_2
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.input.internal.g_2
import androidx.compose.material.SwipeableState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import com.bradara.android.core.component.ui.AspectRatio
import com.bradara.android.core.component.ui.compose.ModifierExtKt
import com.bradara.android.core.component.ui.compose.animations.EasyInEasyOutKt
import com.bradara.android.core.component.ui.compose.spectatorcard.SpectatorCardComponentKt
import com.bradara.android.core.component.ui.compose.spectatorcard.SpectatorCardModel
import com.bradara.android.core.component.ui.compose.targetedmessage.TargetedMessageComponentKt
import com.bradara.android.core.component.ui.compose.targetedmessage.TargetedMessageModel
import com.bradara.android.core.history.components.ViewModelCallbackLambda
import com.bradara.android.core.history.presentation.hub.seasons.SeasonsComposableLambda
import com.bradara.android.core.history.presentation.season.HistorySeasonHubScreenDataModel
import com.bradara.android.core.history.presentation.season.HistorySeasonHubVewModel
import com.bradara.android.core.history.presentation.season.SeasonHubAppBarLambda
import com.bradara.android.videoplayer.VideoPlayerCallbacks
import com.bradara.android.videoplayer.VideoPlayerManager
import com.bradara.android.videoplayer.model.AutoPlayCardViewState
import com.bradara.android.videoplayer.ui.compose.VideoPlayerComponentKt
import com.bradara.android.videoplayer.viewmodel.VideoPlayerViewModel
import com.bradara.feature.coefficients.presentation.CoefficientsScreenViewModel
import com.bradara.feature.coefficients.presentation.model.CoefficientsScreenState
import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.feature.common.components.appbar.ScrollableAppBarKt
import com.bradara.feature.common.components.likeDislike.FollowClickLambda
import com.bradara.feature.common.components.paneka.toolbar.models.ToolbarAction
import com.bradara.feature.common.components.row.team.following.FollowTeamButtonKt
import com.bradara.feature.common.components.row.team.following.TeamAndFollowingStatus
import com.bradara.feature.common.datamodels.clublogo.ClubLogoData
import com.bradara.feature.common.datamodels.standings.FootnoteTextWithLink
import com.bradara.android.core.hilt.CoreUiResources
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.core.utils.UIState
import com.bradara.feature.draw.result.CurrentTeamDrawnButtonDirection
import com.bradara.feature.draw.result.DrawResultScreenKt
import com.bradara.feature.draw.result.ScrollToDrawnTeamLambda
import com.bradara.feature.eidos.liveblog.multimatch.ViewModelEventLambda
import com.bradara.feature.header.detail.HeaderDetailComponentKt
import com.bradara.feature.homefeed.presentation.HomeFeedV2ViewModel
import com.bradara.feature.homefeed.presentation.HomefeedScreenKt
import com.bradara.feature.homefeed.presentation.PositionedStateLambda
import com.bradara.feature.homefeed.presentation.TargetedMessageActionLambda
import com.bradara.feature.homefeed.ui.models.EventCompanionCardUiModel
import com.bradara.feature.homefeed.ui.models.HomeFeedCardUiModel
import com.bradara.feature.lineups.components.LineupsComposableLambda
import com.bradara.feature.match.presentation.bracket.BracketCallbackLambda
import com.bradara.feature.match.presentation.bracket.BracketScreenState
import com.bradara.feature.match.presentation.bracket.BracketScreenViewModel
import com.bradara.feature.match.ui.bracket.data.BracketViewUiModel
import com.bradara.feature.match.ui.bracket.view.BracketViewComponentKt
import com.bradara.feature.permissions.compose.NotificationPermissionModel
import com.bradara.feature.permissions.viewModel.INotificationPermissionViewModel
import com.bradara.feature.playerpages.models.PlayerDetailsStateModel
import com.bradara.feature.playerpages.ui.overview.viewmodel.PlayerDetailsOverviewViewModel
import com.bradara.feature.playerpages.viewModel.PlayerDetailsViewModel
import com.bradara.feature.standings.compose.all.StandingsLegendComponentKt
import com.bradara.feature.standings.compose.all.model.GroupStandingUIModel
import com.bradara.feature.standings.compose.all.model.StandingsNavigation
import com.bradara.feature.standings.compose.all.model.StandingsTeamRowDataModel
import com.bradara.feature.standings.compose.league.LeagueStandingsLegendComponentKt
import com.bradara.feature.stats.hub.StatsHubScreenComponentKt
import com.bradara.feature.stats.hub.StatsHubViewModel
import com.bradara.feature.stats.hub.model.StatsHubScreenState
import com.bradara.feature.teamdetail.presentation.TeamDetailActionLambda
import com.bradara.feature.teamdetail.presentation.TeamDetailViewModel
import com.bradara.feature.teamdetail.presentation.model.TeamDetailStateModel
import com.bradara.gaminghub.bracket.core.screens.BottomSheetDispatcher
import com.bradara.gaminghub.bracket.core.screens.HomeKt
import com.bradara.gaminghub.bracket.core.screens.LeaderboardKt
import com.bradara.gaminghub.bracket.core.theme.Params
import com.bradara.gaminghub.bracket.core.ui.ActionKt
import com.bradara.gaminghub.bracket.core.ui.MenuActionProvider
import com.bradara.gaminghub.bracket.core.ui.ScreenContainerKt
import com.bradara.gaminghub.bracket.core.util.DeepLinking
import com.bradara.gaminghub.bracket.core.util.Screen
import com.bradara.gaminghub.bracket.core.util.TrackingData
import com.bradara.gaminghub.bracket.core.viewmodel.LeaderboardViewModel
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel
import com.bradara.gaminghub.molcore.core.eventtracking.Track
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.game.MOLGameModel
import com.bradara.gaminghub.molcore.gamemol.presentation.game.MOLGameContractor
import com.bradara.gaminghub.molcore.gamemol.presentation.game.MOLGameScreenParentKt
import com.bradara.gaminghub.predictor.core.screens.predictions.MatchDayKt
import com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardContactor
import com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardRankingScreenKt
import com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardViewModel
import com.bradara.gaminghub.uclfantasy.business.domain.feature_card.FeatureCard
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.CreateTeamCardKt
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.FixtureAnnouncedCardKt
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.new_.SquadAnnouncedCardKt
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.compose.MatchScreenKt
import com.bradara.gaminghub.uclfantasy.framework.ui.splash.compose.SplashScreenKt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope
import unnamed.ComposeNodeUtils

/**
 * Function3 shared by several composable lambdas: [kind] selects the body that runs,
 * and the five captured values are kept in [first] to [fifth].
 */
class ScreenContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set once at construction and never changed. Any value outside 0 to 26, negatives included,
     * falls to the final else branch of invoke, which hands everything to the splash sponsor
     * content, and the casts there decide whether the call succeeds.
     */
    @JvmField
    val kind: Int

    /**
     * The five captured slots are untyped and each kind reads them with its own casts. A slot
     * holding the wrong type is not noticed when the instance is built, only when invoke runs that
     * kind's casts.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val third: Any?

    constructor(
        success: UIState.Success<*>?,
        coreUiResources: CoreUiResources?,
        scaffoldState: CollapsingToolbarScaffoldState?,
        viewModel: CoefficientsScreenViewModel?,
        firstTabTitle: String?
    ) {
        // Kind 4 is the coefficients app bar. The tab title goes into third, which the kind 4
        // branch uses, together with the view model, as a key for its remembered actions handler.
        kind = 4
        first = success
        second = coreUiResources
        fourth = scaffoldState
        fifth = viewModel
        third = firstTabTitle
    }

    /**
     * Several slot reads cast to generic function types such as Function1<Any?, Unit>, which
     * cannot be checked at run time, so unchecked-cast warnings are suppressed for the whole
     * method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Branches 0 to 13 ignore whatever the composables they call return and end with Unit. All
        // later branches return the delegated function's result directly, so the return value
        // depends on kind.
        when (kind) {
            // Kind 0 draws the league standings legend under one group. Its footnote comes from
            // the group's footer and its team click handler from the navigation object.
            0 -> {
                val legendCompetitionModels = first as List<*>
                val rootId = third as String?
                val item = fourth as GroupStandingUIModel
                val legendTeamModels = second as List<*>
                val navigation = fifth as StandingsNavigation
                // p1 is not read in this kind. The composer and the change bits come from the
                // second and third arguments.
                val composer = p2 as Composer
                val changed = p3 as Int
                // composer.A gets the lowest bit of changed and the result of testing whether the
                // 0x11 bits differ from 16. When it returns false the body is skipped. For changed
                // = 16 the arguments are 0 and false; for changed = 17 they are 1 and true.
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    // The theme's medium dimension is read twice: once as bottom padding here and
                    // again below as the second argument to the outer padding call.
                    val bottomPadding = UefaTheme.dimensions(composer).UEFADimenStart.medium
                    LeagueStandingsLegendComponentKt.LeagueStandingsLegendComponent(
                        PaddingKt.h(
                            PaddingKt.j(Modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                            UefaTheme.dimensions(composer).UEFADimenStart.medium,
                            0.0f,
                            2
                        ),
                        legendCompetitionModels,
                        rootId,
                        item.footer.footnoteTextWithLink,
                        legendTeamModels,
                        navigation.onTeamClicked,
                        composer,
                        0
                    )
                } else {
                    // Skipping leaves the legend composed earlier in place. The else branch must
                    // stay paired with the test above, or a skipped pass would emit nothing.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 puts the season hub's collapsing header inside a Box within the toolbar
            // scope. The header's app bar is a further lambda over the screen data, the selected
            // tab state and the view model.
            1 -> {
                val screenData = first as HistorySeasonHubScreenDataModel
                val scaffoldState = second as CollapsingToolbarScaffoldState
                val linkState = third as MutableState<*>
                val selectedTabState = fourth as MutableIntState
                val viewModel = fifth as HistorySeasonHubVewModel
                val scope = p1 as CollapsingToolbarScope
                val composer = p2 as Composer
                val alignment = Alignment.Companion.h
                val modifier = CollapsingToolbarScope.d(scope, Modifier, alignment, alignment, null, 12)
                // Box layout node emitted inline
                val measurePolicy = BoxKt.d(Alignment.Companion.a, false)
                // The composite key hash, the current composition locals and the materialized
                // modifier are all gathered before the node starts, so they can be written into it
                // right after it is created or reused.
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = ComposedModifierKt.d(composer, modifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    ComposablesKt.b()
                }
                // A new layout node is created only while inserting, and the existing node is
                // reused on recomposition. Either way, the setters that follow run against that
                // node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.b(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.b(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The hash is written only when inserting or when the stored value differs, so an
                // unchanged node keeps its hash across recompositions.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeNodeUtils.updateCompositeKeyHash(setKeyHash, keyHash, composer, keyHash)
                }
                Updater.b(composer, materializedModifier, ComposeUiNode.SetModifier)
                // The aspect ratio here is always RECTANGLE, while kind 10 passes null in the same
                // position.
                val mediaContent = screenData.header.mediaContent
                val aspectRatio = AspectRatio.RECTANGLE
                // The header gets the scaffold state, the media content, the app bar lambda, true,
                // the same linkState that was captured, and the fixed aspect ratio. The trailing
                // integers are passed through unchanged.
                HeaderDetailComponentKt.CollapsingHeaderDetail(
                    scaffoldState,
                    mediaContent,
                    ComposableLambdaKt.c(
                        497649672,
                        composer,
                        SeasonHubAppBarLambda(screenData, selectedTabState, viewModel)
                    ),
                    true,
                    null,
                    linkState,
                    aspectRatio,
                    composer,
                    1772928,
                    16
                )
                // Closes the Box node started above. This branch has no early return between the
                // two calls, so the node is always closed.
                composer.endNode()
                return Unit
            }
            // Kind 2 draws the season hub's header detail area inside the toolbar, using the
            // toolbar state held by the scaffold state.
            2 -> {
                val scaffoldState = first as CollapsingToolbarScaffoldState
                val screenData = second as HistorySeasonHubScreenDataModel
                val viewModel = third as HistorySeasonHubVewModel
                val linkState = fourth as MutableState<*>
                val selectedLinkState = fifth as MutableState<*>
                val scope = p1 as CollapsingToolbarScope
                val composer = p2 as Composer
                val modifier = scope.a(SizeKt.e(Modifier, 1.0f))
                val toolbarState = scaffoldState.a
                val title = screenData.header.title
                // Links are always an empty list here, whereas kind 13 passes the header's own
                // links.
                val links = emptyList<Any>()
                val primaryTextColor = UefaTheme.colors(composer).mediumTone.main
                // changed checks and rememberedValue reads step through the composition's stored
                // values in call order. Each remember block in this file must therefore keep its
                // position and count, or every later read receives another slot's value.
                val viewModelChanged = composer.changedInstance(viewModel)
                var logoAction = composer.rememberedValue()
                // The logo callback is rebuilt only when the view model instance changes or
                // nothing is stored yet. On every other pass the stored ViewModelCallbackLambda,
                // built with code 6, is reused.
                if (viewModelChanged || logoAction == Composer.Empty) {
                    logoAction = ViewModelCallbackLambda(viewModel, 6)
                    composer.updateRememberedValue(logoAction)
                }
                // false is passed where kind 13 passes header.isExpanded. The text color comes
                // from the theme's medium tone, read from the composer.
                HeaderDetailComponentKt.HeaderDetailComponent(
                    modifier,
                    toolbarState,
                    title,
                    logoAction as Function0<Unit>,
                    links,
                    linkState,
                    selectedLinkState,
                    false,
                    primaryTextColor,
                    composer,
                    14376960
                )
                return Unit
            }
            // Kind 3 draws the autoplay video card and adds rounded card styling only when the
            // view state says the card is framed.
            3 -> {
                val viewState = first as MutableState<*>
                val viewModel = second as VideoPlayerViewModel
                val playerManager = third as VideoPlayerManager
                val autoPlayEnabled = fourth as Boolean?
                val callbacksRef = fifth as Ref.ObjectRef<*>
                val composer = p2 as Composer
                val fillModifier = SizeKt.c
                // The cast throws if the state holds anything but an AutoPlayCardViewState.
                // Reading the value during composition also ties this body to later changes of
                // that state.
                val framed = (viewState.value as AutoPlayCardViewState).isFramed
                var modifier: Modifier = Modifier
                if (framed) {
                    // Both branches open a replace group with its own key, the empty one included,
                    // so the framed and unframed paths never share group contents when isFramed
                    // flips.
                    composer.startReplaceGroup(-1622893317)
                    // Rounded corners use the theme's component radius and are applied first. The
                    // card style then wraps the rounded modifier.
                    modifier = ModifierExtKt.withCardStyle(
                        ModifierExtKt.withRoundedCorners(modifier, UefaTheme.dimensions(composer).components.radius)
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1622697025)
                    composer.endReplaceGroup()
                }
                // fillModifier comes first in the chain, with the optional framing after it.
                // autoPlayEnabled falls back to false when the captured Boolean is null.
                // callbacksRef.element is read on each call, so the player gets whatever the ref
                // holds at that moment, null included.
                VideoPlayerComponentKt.VideoPlayerComponent(
                    fillModifier.then(modifier),
                    null,
                    viewModel,
                    playerManager,
                    false,
                    false,
                    true,
                    autoPlayEnabled ?: false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    callbacksRef.element as VideoPlayerCallbacks?,
                    null,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    817889280,
                    48,
                    1029234
                )
                return Unit
            }
            // Kind 4 draws the coefficients app bar with a title from a string resource, the
            // resources' navigation icon and one toolbar action.
            4 -> {
                val finalUIState = first as UIState.Success<*>
                val resources = second as CoreUiResources
                val scaffoldState = fourth as CollapsingToolbarScaffoldState
                val coefficientsViewModel = fifth as CoefficientsScreenViewModel
                val firstTabTitle = third as String?
                val scope = p1 as CollapsingToolbarScope
                val composer = p2 as Composer
                val changed = p3 as Int
                finalUIState.data as CoefficientsScreenState
                val toolbarTitle = StringResources_androidKt.c(composer, 2132017449)
                val navigationIcon = resources.toolbarNavigationIcon()
                // The action list has exactly one entry, the trophy icon.
                val actions = listOf(ToolbarAction.Icon.Trophy)
                val empty = Composer.Empty
                // The back handler depends only on the view model. It is rebuilt when that
                // instance changes or on first composition, and otherwise the stored one is
                // reused.
                val backChanged = composer.changedInstance(coefficientsViewModel)
                var onBackButtonClick = composer.rememberedValue()
                if (backChanged || onBackButtonClick == empty) {
                    onBackButtonClick = ViewModelCallbackLambda(coefficientsViewModel, 10)
                    composer.updateRememberedValue(onBackButtonClick)
                }
                val onBack = onBackButtonClick as Function0<Unit>
                // Using or instead of || makes both change checks run every time, which keeps the
                // stored-value positions stable. The handler is rebuilt if either the view model
                // or the tab title differs; a title change from "A" to "B" with the same view
                // model still rebuilds it.
                val actionChanged = composer.changedInstance(coefficientsViewModel) or composer.changed(firstTabTitle)
                var onActionsClick = composer.rememberedValue()
                if (actionChanged || onActionsClick == empty) {
                    onActionsClick = g_2(26, coefficientsViewModel, firstTabTitle)
                    composer.updateRememberedValue(onActionsClick)
                }
                // Only the 0xe bits of changed are kept and 0x6000 is added. For example, changed
                // = 0x13 gives 0x2, and then 0x6002.
                ScrollableAppBarKt.ScrollableAppBar(
                    scope,
                    scaffoldState,
                    toolbarTitle,
                    navigationIcon,
                    true,
                    null,
                    actions,
                    onBack,
                    onActionsClick as Function1<ToolbarAction, Unit>,
                    composer,
                    changed and 0xe or 0x6000,
                    16
                )
                return Unit
            }
            // Kind 5 shows the draw result banner for the club logo currently held in state, with
            // an arrow that points toward the drawn team's row in the list.
            5 -> {
                val clubLogoState = first as MutableState<*>
                val listState = second as LazyListState
                val onScrollItemToDisplay = third as Function0<Unit>
                val coroutineScope = fourth as CoroutineScope
                val drawnTeamIndex = fifth as MutableIntState
                val composer = p2 as Composer
                // Reading the logo state during composition ties this body to that state, so
                // assigning a logo or clearing it to null switches branches.
                val clubLogo = clubLogoState.value as ClubLogoData?
                if (clubLogo == null) {
                    // With no logo an empty group is opened. The two branches use distinct keys,
                    // so switching between them replaces the group's contents.
                    composer.startReplaceGroup(715791351)
                } else {
                    composer.startReplaceGroup(715791352)
                    // DOWN when the drawn team's index is past the first visible item, otherwise
                    // UP. With drawn index 12 and first visible 5 the arrow is DOWN; with both at
                    // 5, or drawn 3 and visible 5, it is UP.
                    val arrowDirection = if (drawnTeamIndex.intValue > listState.firstVisibleItemIndex)
                        CurrentTeamDrawnButtonDirection.DOWN else CurrentTeamDrawnButtonDirection.UP
                    // The click handler is rebuilt when the scroll callback, the coroutine scope
                    // or the list state changes. drawnTeamIndex is not a key; the handler captures
                    // the same MutableIntState instance.
                    val clickChanged = composer.changed(onScrollItemToDisplay) or
                        composer.changedInstance(coroutineScope) or composer.changed(listState)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick == Composer.Empty) {
                        onClick = ScrollToDrawnTeamLambda(onScrollItemToDisplay, coroutineScope, listState, drawnTeamIndex)
                        composer.updateRememberedValue(onClick)
                    }
                    DrawResultScreenKt.DrawResultScreen(clubLogo, arrowDirection, onClick as Function0<Unit>, composer, 0)
                }
                // One close serves whichever group was opened above, so each branch must open
                // exactly one group.
                composer.endReplaceGroup()
                return Unit
            }
            // Kind 6 fills an event companion card in the home feed with a spectator card, or
            // failing that a targeted message, or nothing at all.
            6 -> {
                val spectatorCard = first as SpectatorCardModel?
                val teamName = third as String?
                val homeFeedCardUiModel = second as HomeFeedCardUiModel
                val viewModel = fourth as HomeFeedV2ViewModel
                val targetedMessage = fifth as TargetedMessageModel?
                val composer = p2 as Composer
                val empty = Composer.Empty
                // The spectator card is shown only with a non-null card and a non-empty team name.
                // A card with team name "" falls through to the targeted message check, and with
                // no message either, to the empty group.
                if (spectatorCard != null && teamName != null && teamName.length != 0) {
                    composer.startReplaceGroup(-1455256728)
                    // homeFeedCardUiModel must be an EventCompanionCardUiModel in both content
                    // branches; any other subtype makes this cast throw.
                    val index = (homeFeedCardUiModel as EventCompanionCardUiModel).index
                    // All four values the callback captures are keys, so it is rebuilt whenever
                    // any one of them differs. or keeps all four checks running on every pass.
                    val clickChanged = composer.changedInstance(viewModel) or composer.changed(teamName) or
                        composer.changedInstance(homeFeedCardUiModel) or composer.changedInstance(spectatorCard)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick == empty) {
                        val callback = c_2(6, viewModel, teamName, homeFeedCardUiModel, spectatorCard)
                        composer.updateRememberedValue(callback)
                        onClick = callback
                    }
                    SpectatorCardComponentKt.SpectatorCardComponent(null, index, spectatorCard, onClick as Function0<Unit>, composer, 0)
                    composer.endReplaceGroup()
                } else if (targetedMessage != null) {
                    composer.startReplaceGroup(-1454622375)
                    val index = (homeFeedCardUiModel as EventCompanionCardUiModel).index
                    // The dismiss and click handlers share the same keys but each takes its own
                    // stored slot. When the view model or the message changes, both are rebuilt on
                    // the same pass.
                    val dismissChanged = composer.changedInstance(viewModel) or composer.changedInstance(targetedMessage)
                    var dismissCallback = composer.rememberedValue()
                    if (dismissChanged || dismissCallback == empty) {
                        // TargetedMessageActionLambda is built with code 0 for the dismiss handler
                        // and code 1 for the click handler, over the same view model and message.
                        dismissCallback = TargetedMessageActionLambda(0, viewModel, targetedMessage)
                        composer.updateRememberedValue(dismissCallback)
                    }
                    val onDismissClick = dismissCallback as Function0<Unit>
                    val clickChanged = composer.changedInstance(viewModel) or composer.changedInstance(targetedMessage)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick == empty) {
                        onClick = TargetedMessageActionLambda(1, viewModel, targetedMessage)
                        composer.updateRememberedValue(onClick)
                    }
                    TargetedMessageComponentKt.TargetedMessageComponent(
                        null,
                        index,
                        0.0f,
                        targetedMessage,
                        onDismissClick,
                        onClick as Function0<Unit>,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                } else {
                    // With no spectator card and no message, an empty group with its own key is
                    // opened and closed immediately.
                    composer.startReplaceGroup(-601094122)
                    composer.endReplaceGroup()
                }
                return Unit
            }
            // Kind 7 draws the home feed's feature list filters, fades them by a float state and
            // reports their placement through a remembered callback.
            7 -> {
                val cardUiModels = first as List<*>
                val contentItemProvider = second as Function2<Any?, Any?, Unit>
                val onTabCallback = third as Function1<Any?, Unit>
                val alphaFeatureListFilters = fourth as State<*>
                val intoInvalidationKey = fifth as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    val bottomPadding = UefaTheme.dimensions(composer).UEFADimenStart.small
                    // The alpha state value is read as a Number and converted, so an Int or Double
                    // state works as well as a Float; any other value throws.
                    val modifier = AlphaKt.a(
                        PaddingKt.j(Modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                        (alphaFeatureListFilters.value as Number).toFloat()
                    )
                    // This callback is remembered with no key. The one built on first composition
                    // stays, even if a different intoInvalidationKey state is passed later.
                    var onPositioned = composer.rememberedValue()
                    if (onPositioned == Composer.Empty) {
                        onPositioned = PositionedStateLambda(intoInvalidationKey, 0)
                        composer.updateRememberedValue(onPositioned)
                    }
                    // FeatureListFilters receives the card models, the item provider and the tab
                    // callback unchanged from the captured slots.
                    HomefeedScreenKt.FeatureListFilters(
                        OnGloballyPositionedModifierKt.a(modifier, onPositioned as Function1<Any?, Unit>),
                        cardUiModels,
                        contentItemProvider,
                        onTabCallback,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 8 lays out a bracket screen as a Column: an optional animated sponsor strip,
            // then the bracket view with handlers built from the view model.
            8 -> {
                val screenState = first as MutableState<*>
                val bracketModel = second as BracketViewUiModel
                val swipeableState = third as SwipeableState<*>
                val viewModel = fourth as BracketScreenViewModel
                val resources = fifth as CoreUiResources
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same skip test as kind 0. When skipping, no Column node is started, so the
                // endNode below runs only on the composing path.
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    // Column layout node emitted inline
                    val measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val baseModifier = Modifier
                    val materializedModifier = ComposedModifierKt.d(composer, baseModifier)
                    val factory = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.b()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.b(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.b(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeNodeUtils.updateCompositeKeyHash(setKeyHash, keyHash, composer, keyHash)
                    }
                    Updater.b(composer, materializedModifier, ComposeUiNode.SetModifier)
                    // The sponsor config comes from the screen state's current value. A null
                    // config leaves only an empty group.
                    val sponsorConfig = (screenState.value as BracketScreenState).sponsorConfig
                    if (sponsorConfig == null) {
                        composer.startReplaceGroup(-1187038462)
                    } else {
                        composer.startReplaceGroup(-1187038461)
                        val sponsorModifier = PaddingKt.j(
                            BackgroundKt.b(baseModifier, UefaTheme.colors(composer).mediumTone.main, RectangleShapeKt.a),
                            0.0f,
                            0.0f,
                            0.0f,
                            UefaTheme.dimensions(composer).UEFADimenStart.regular,
                            7
                        )
                        // The strip is visible only when the bracket has nodes, so an empty
                        // bracket hides it even when a sponsor config is present.
                        val visible = !bracketModel.nodes.isEmpty()
                        val easing = EasyInEasyOutKt.EasyInEasyOutEasing
                        // TweenSpec takes a duration of 300 ms, a delay of 600 ms and the
                        // ease-in-ease-out easing, so the change waits 600 ms and then runs for
                        // 300 ms.
                        val transition = EnterExitTransitionKt.e(TweenSpec(300, 600, easing), 2)
                        val sponsorContent = ComposableLambdaKt.c(
                            -306399208,
                            composer,
                            SeasonsComposableLambda(sponsorConfig, 10)
                        )
                        AnimatedVisibilityKt.d(
                            ColumnScopeInstance.a,
                            visible,
                            sponsorModifier,
                            transition,
                            null,
                            null,
                            sponsorContent,
                            composer,
                            1572870,
                            24
                        )
                    }
                    // This close pairs with whichever sponsor group was opened.
                    composer.endReplaceGroup()
                    // Three handlers are each remembered against the same view model and take
                    // three consecutive stored slots. Removing or reordering one shifts the slots
                    // the others read.
                    val nodeChanged = composer.changedInstance(viewModel)
                    var nodeCallback = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (nodeChanged || nodeCallback == empty) {
                        // BracketCallbackLambda is built with code 1 for the node handler and code
                        // 2 for the round handler, both over the view model.
                        nodeCallback = BracketCallbackLambda(viewModel, 1)
                        composer.updateRememberedValue(nodeCallback)
                    }
                    val onNodeSelected = nodeCallback as Function1<Any?, Unit>
                    val roundChanged = composer.changedInstance(viewModel)
                    var roundCallback = composer.rememberedValue()
                    if (roundChanged || roundCallback == empty) {
                        roundCallback = BracketCallbackLambda(viewModel, 2)
                        composer.updateRememberedValue(roundCallback)
                    }
                    val onRoundSelected = roundCallback as Function1<Any?, Unit>
                    val contentChanged = composer.changedInstance(viewModel)
                    var nodeContent = composer.rememberedValue()
                    if (contentChanged || nodeContent == empty) {
                        // The per-node content is a SeasonsComposableLambda with code 11 over the
                        // view model. The bracket view receives it as a three-argument function.
                        nodeContent = SeasonsComposableLambda(viewModel, 11)
                        composer.updateRememberedValue(nodeContent)
                    }
                    BracketViewComponentKt.BracketViewComponent(
                        null,
                        bracketModel,
                        null,
                        swipeableState,
                        onNodeSelected,
                        onRoundSelected,
                        nodeContent as Function3<Any?, Any?, Any?, Unit>,
                        resources.bracketViewResources(),
                        null,
                        null,
                        true,
                        composer,
                        64,
                        773
                    )
                    // Closes the Column node that was started inside the composing branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 9 draws a follow button for one team. Its click handler also carries the
            // notification permission view model, the permission model and the allowed-permission
            // state.
            9 -> {
                val team = first as TeamAndFollowingStatus
                val actionClick = second as Function1<Any?, Unit>
                val notificationPermissionViewModel = third as INotificationPermissionViewModel
                val model = fourth as NotificationPermissionModel?
                val allowedPermissionData = fifth as MutableState<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    val followingStatus = team.followingStatus
                    // The handler is rebuilt when actionClick, the team, the permission view model
                    // or the permission model differs. allowedPermissionData is captured but is
                    // not a key.
                    val clickChanged = composer.changed(actionClick) or composer.changedInstance(team) or
                        composer.changedInstance(notificationPermissionViewModel) or composer.changed(model)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick == Composer.Empty) {
                        val callback = FollowClickLambda(
                            allowedPermissionData,
                            actionClick,
                            team,
                            notificationPermissionViewModel,
                            model
                        )
                        composer.updateRememberedValue(callback)
                        onClick = callback
                    }
                    // The button shows the team's following status, read fresh from the captured
                    // team on each pass.
                    FollowTeamButtonKt.FollowTeamButton(null, followingStatus, onClick as Function0<Unit>, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 10 puts the player details collapsing header in a Box. It works like kind 1,
            // but passes the player's header links, the header's tab flag and null for the aspect
            // ratio.
            10 -> {
                val stateModel = first as PlayerDetailsStateModel
                val scaffoldState = second as CollapsingToolbarScaffoldState
                val linkState = third as MutableState<*>
                val overviewViewModel = fourth as PlayerDetailsOverviewViewModel
                val detailsViewModel = fifth as PlayerDetailsViewModel
                val scope = p1 as CollapsingToolbarScope
                val composer = p2 as Composer
                val alignment = Alignment.Companion.h
                val modifier = CollapsingToolbarScope.d(scope, Modifier, alignment, alignment, null, 12)
                // Box layout node emitted inline
                val measurePolicy = BoxKt.d(Alignment.Companion.a, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materializedModifier = ComposedModifierKt.d(composer, modifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier == null) {
                    ComposablesKt.b()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater.b(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.b(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeNodeUtils.updateCompositeKeyHash(setKeyHash, keyHash, composer, keyHash)
                }
                Updater.b(composer, materializedModifier, ComposeUiNode.SetModifier)
                val header = stateModel.header
                val mediaContent = header.mediaContent
                val headerLinks = stateModel.headerLinks
                val hasTabs = header.hasTabs
                // The app bar is a LineupsComposableLambda with code 3 over the state model, the
                // scaffold state and both view models.
                HeaderDetailComponentKt.CollapsingHeaderDetail(
                    scaffoldState,
                    mediaContent,
                    ComposableLambdaKt.c(
                        37888458,
                        composer,
                        LineupsComposableLambda(3, stateModel, scaffoldState, overviewViewModel, detailsViewModel)
                    ),
                    hasTabs,
                    headerLinks,
                    linkState,
                    null,
                    composer,
                    196992,
                    64
                )
                // Closes the Box node started above for the player header.
                composer.endNode()
                return Unit
            }
            // Kind 11 draws the standings legend for the group whose filter matches the selected
            // filter id, limited to that group's team rows.
            11 -> {
                val rootId = third as String?
                val footnote = second as FootnoteTextWithLink?
                val navigation = fifth as StandingsNavigation
                val groups = first as List<*>
                val selectedFilterId = fourth as String?
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    val horizontalPadding = UefaTheme.dimensions(composer).UEFADimenStart.medium
                    val modifier = PaddingKt.h(Modifier, horizontalPadding, 0.0f, 2)
                    val onTeamClicked = navigation.onTeamClicked
                    var selectedGroup: Any? = null
                    // A linear search that takes the first match. With filter ids "g1" and "g2"
                    // and selectedFilterId "g2", the second group is chosen. A group with no
                    // filter has a null id, so it matches when the selected id is null. Any
                    // element that is not a GroupStandingUIModel makes the cast throw.
                    for (candidate in groups) {
                        if ((candidate as GroupStandingUIModel).filter?.id == selectedFilterId) {
                            selectedGroup = candidate
                            break
                        }
                    }
                    val group = selectedGroup as GroupStandingUIModel?
                    val rows = group?.rows
                    val teamRows: List<*>
                    // No match, or a group with null rows, yields an empty list. Otherwise only
                    // StandingsTeamRowDataModel rows are kept, in order: rows [other, teamA,
                    // teamB] give [teamA, teamB].
                    if (group != null && rows != null) {
                        val filtered = ArrayList<Any?>()
                        // teamRows refers to the same list that is filled next, so it holds every
                        // kept row by the time the legend is drawn.
                        teamRows = filtered
                        for (row in rows) {
                            if (row is StandingsTeamRowDataModel) {
                                filtered.add(row)
                            }
                        }
                    } else {
                        teamRows = emptyList<Any>()
                    }
                    StandingsLegendComponentKt.StandingsLegendComponent(modifier, rootId, footnote, onTeamClicked, teamRows, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 12 draws the stats hub app bar from the screen state's selected tab, tabs and
            // phase selector data. The back and action clicks are supplied by the caller.
            12 -> {
                val screenState = first as StatsHubScreenState
                val scaffoldState = second as CollapsingToolbarScaffoldState
                val viewModel = third as StatsHubViewModel
                val onBackClick = fourth as Function0<Unit>
                val onActionClick = fifth as Function0<Unit>
                val scope = p1 as CollapsingToolbarScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val title = StringResources_androidKt.c(composer, 2132019646)
                val selectedTab = screenState.selectedTab
                val phaseSelectorData = screenState.phaseSelectorData
                val tabs = screenState.tabs
                val phaseSelectorVisible = screenState.isPhaseSelectorVisible
                val viewModelChanged = composer.changedInstance(viewModel)
                var onPhaseChange = composer.rememberedValue()
                // Only the phase change handler is remembered, keyed on the view model.
                // onBackClick and onActionClick come from the captured slots and are passed
                // straight through.
                if (viewModelChanged || onPhaseChange == Composer.Empty) {
                    onPhaseChange = ViewModelEventLambda(viewModel, 9)
                    composer.updateRememberedValue(onPhaseChange)
                }
                // changed keeps its 0xe bits and gains 0x200000; changed = 0x6 gives 0x200006.
                StatsHubScreenComponentKt.StatsHubAppBar(
                    scope,
                    title,
                    scaffoldState,
                    null,
                    selectedTab,
                    tabs,
                    phaseSelectorData,
                    onPhaseChange as Function1<Any?, Unit>,
                    phaseSelectorVisible,
                    onBackClick,
                    onActionClick,
                    composer,
                    changed and 0xe or 0x200000
                )
                return Unit
            }
            // Kind 13 draws the team detail header area with the header's links and expanded flag,
            // and picks the text color by whether a background image is present.
            13 -> {
                val scaffoldState = first as CollapsingToolbarScaffoldState
                val stateModel = second as TeamDetailStateModel
                val viewModel = third as TeamDetailViewModel
                val linkState = fourth as MutableState<*>
                val selectedLinkState = fifth as MutableState<*>
                val scope = p1 as CollapsingToolbarScope
                val composer = p2 as Composer
                val modifier = scope.a(SizeKt.e(Modifier, 1.0f))
                val toolbarState = scaffoldState.a
                // The title is built from the header name through ComposeStringBuilder with this
                // composer, on every pass.
                val title = ComposeStringBuilder(stateModel.header.name).build(composer)
                val header = stateModel.header
                val links = header.links
                val primaryTextColor: Color
                // With a background image the color is the fixed Color.n inside an empty group.
                // Otherwise the theme's medium tone is read inside the group, because that read
                // goes through the composer.
                if (header.backgroundImage.isPresent()) {
                    composer.startReplaceGroup(145335488)
                    composer.endReplaceGroup()
                    primaryTextColor = Color.n
                } else {
                    composer.startReplaceGroup(145406540)
                    primaryTextColor = UefaTheme.colors(composer).mediumTone.main
                    composer.endReplaceGroup()
                }
                val expanded = header.isExpanded
                val viewModelChanged = composer.changedInstance(viewModel)
                var logoAction = composer.rememberedValue()
                if (viewModelChanged || logoAction == Composer.Empty) {
                    // TeamDetailActionLambda with code 0 over the view model is the logo action,
                    // rebuilt only when the view model instance changes.
                    logoAction = TeamDetailActionLambda(viewModel, 0)
                    composer.updateRememberedValue(logoAction)
                }
                HeaderDetailComponentKt.HeaderDetailComponent(
                    modifier,
                    toolbarState,
                    title,
                    logoAction as Function0<Unit>,
                    links,
                    linkState,
                    selectedLinkState,
                    expanded,
                    primaryTextColor,
                    composer,
                    1769472
                )
                return Unit
            }
            // Kind 14 is not a composable body. It forwards two callbacks, a state, the bottom
            // sheet dispatcher and the main view model, along with the deep link segment, an
            // optional string and a callback taken from the call arguments.
            14 -> return HomeKt.onDeepLinkSegment(
                first as Function0<Unit>,
                second as Function0<Unit>,
                third as State<*>,
                fourth as BottomSheetDispatcher,
                fifth as MainViewModel,
                p1 as DeepLinking.Segment,
                p2 as String?,
                p3 as Function0<Unit>
            )
            // Kind 15 forwards a leaderboard row to the bracket game's leaderboardItem, with the
            // lazy item scope, the composer and the change bits from the call.
            15 -> return LeaderboardKt.leaderboardItem(
                first as LeaderboardViewModel,
                second as TrackingData,
                third as Screen,
                fourth as Function0<Unit>,
                fifth as Function1<Any?, Unit>,
                p1 as LazyItemScope,
                p2 as Composer,
                p3 as Int
            )
            // Kind 16 forwards to the action menu content, with two mutable states and the column
            // scope in which the menu is laid out.
            16 -> return ActionKt.actionMenuContent(
                first as Params,
                second as MenuActionProvider,
                third as BottomSheetDispatcher,
                fourth as MutableState<*>,
                fifth as MutableState<*>,
                p1 as ColumnScope,
                p2 as Composer,
                p3 as Int
            )
            // Kind 17 requires third to hold an Array of Pair and fourth a four-argument function.
            // The padding values come from the call.
            17 -> return ScreenContainerKt.screenContainerContent(
                first as MainViewModel,
                second as Screen,
                third as Array<Pair<*, *>>,
                fourth as Function4<Any?, Any?, Any?, Any?, Unit>,
                fifth as PullToRefreshState,
                p1 as PaddingValues,
                p2 as Composer,
                p3 as Int
            )
            // Kind 18 forwards the game state, an optional Bundle, the game model, an event
            // callback and a tracker to the game screen content.
            18 -> return MOLGameScreenParentKt.gameScreenContent(
                first as MOLGameContractor.State,
                second as Bundle?,
                third as MOLGameModel,
                fourth as Function1<Any?, Unit>,
                fifth as Track,
                p1 as PaddingValues,
                p2 as Composer,
                p3 as Int
            )
            // Kind 19 has the same shape as kind 15 but uses the predictor package's types. They
            // are written out in full because the same simple names are already imported from the
            // bracket package.
            19 -> return com.bradara.gaminghub.predictor.core.screens.LeaderboardKt.leaderboardItem(
                first as com.bradara.gaminghub.predictor.core.viewmodel.LeaderboardViewModel,
                second as com.bradara.gaminghub.predictor.core.util.TrackingData,
                third as com.bradara.gaminghub.predictor.core.util.Screen,
                fourth as Function0<Unit>,
                fifth as Function1<Any?, Unit>,
                p1 as LazyItemScope,
                p2 as Composer,
                p3 as Int
            )
            // Kind 20 passes third before first, in the same order as its dedicated constructor's
            // parameters.
            20 -> return MatchDayKt.matchDayItem(
                third as String?,
                first as MutableState<*>,
                second as com.bradara.gaminghub.predictor.core.util.TrackingData,
                fourth as State<*>,
                fifth as MutableState<*>,
                p1 as LazyItemScope,
                p2 as Composer,
                p3 as Int
            )
            // Kind 21 has the same shape as kind 18 with the quiz core package's types. They are
            // fully qualified so they do not clash with the imported names.
            21 -> return com.bradara.gaminghub.quizcore.gamemol.presentation.game.MOLGameScreenParentKt.gameScreenContent(
                first as com.bradara.gaminghub.quizcore.gamemol.presentation.game.MOLGameContractor.State,
                second as Bundle?,
                third as com.bradara.gaminghub.quizcore.gamemol.business.domain.model.game.MOLGameModel,
                fourth as Function1<Any?, Unit>,
                fifth as com.bradara.gaminghub.quizcore.core.eventtracking.Track,
                p1 as PaddingValues,
                p2 as Composer,
                p3 as Int
            )
            // Kind 22 passes two Ref.ObjectRef slots through as refs, not their elements, so the
            // called function sees whatever is assigned to them later.
            22 -> return LeaderBoardRankingScreenKt.rankingScreenContent(
                first as LeaderBoardContactor.State,
                second as Bundle?,
                third as LeaderBoardViewModel,
                fourth as Ref.ObjectRef<*>,
                fifth as Ref.ObjectRef<*>,
                p1 as PaddingValues,
                p2 as Composer,
                p3 as Int
            )
            // Kind 23 reads the slots in the order first, third, second, so the second and third
            // strings swap on the way out.
            23 -> return CreateTeamCardKt.createTeamCardContent(
                first as FeatureCard.CreateTeam,
                third as String?,
                second as String?,
                fourth as String?,
                fifth as Function0<Unit>,
                p1 as BoxScope,
                p2 as Composer,
                p3 as Int
            )
            // Kind 24 forwards the fixture card with its callback in second and three optional
            // strings in third to fifth.
            24 -> return FixtureAnnouncedCardKt.fixtureAnnouncedCardContent(
                first as FeatureCard.FixtureAnnounced,
                second as Function0<Unit>,
                third as String?,
                fourth as String?,
                fifth as String?,
                p1 as BoxScope,
                p2 as Composer,
                p3 as Int
            )
            // Kind 25 has the same shape as kind 24, for the final card type. Any kind after 26
            // goes to the splash sponsor branch that follows.
            25 -> return SquadAnnouncedCardKt.squadAnnouncedCardContent(
                first as FeatureCard.FinalCard,
                second as Function0<Unit>,
                third as String?,
                fourth as String?,
                fifth as String?,
                p1 as BoxScope,
                p2 as Composer,
                p3 as Int
            )
            // Kind 26 forwards three one-argument callbacks, the scroll behavior and a state to
            // the match screen top bar, inside an AnimatedVisibilityScope.
            26 -> return MatchScreenKt.matchScreenTopBar(
                first as Function1<Any?, Unit>,
                second as Function1<Any?, Unit>,
                third as Function1<Any?, Unit>,
                fourth as TopAppBarScrollBehavior,
                fifth as State<*>,
                p1 as AnimatedVisibilityScope,
                p2 as Composer,
                p3 as Int
            )
            else -> return SplashScreenKt.splashSponsorContent(
                first as com.bradara.gaminghub.uclfantasy.business.domain.sponsors.Sponsor,
                second as MutableTransitionState<*>,
                third as com.bradara.gaminghub.uclfantasy.business.domain.analytics.Track,
                fourth as Bundle?,
                fifth as Function0<Unit>,
                p1 as AnimatedVisibilityScope,
                p2 as Composer,
                p3 as Int
            )
        }
    }

    /**
     * The general constructor stores each value in the slot of the same name and takes the kind
     * last. Kinds without a dedicated constructor are built through this one or the next.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Same effect as the general constructor, but third is typed String?, for call sites that put
     * a string in that slot.
     */
    constructor(first: Any?, third: String?, second: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(
        third: String?,
        first: MutableState<*>?,
        second: com.bradara.gaminghub.predictor.core.util.TrackingData?,
        fourth: State<*>?,
        fifth: MutableState<*>?
    ) {
        // The parameters come as third, first, second, fourth and fifth, the order in which
        // matchDayItem receives them, and kind is fixed at 20.
        kind = 20
        this.third = third
        this.first = first
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(
        third: String?,
        second: FootnoteTextWithLink?,
        fifth: StandingsNavigation?,
        first: List<*>?,
        fourth: String?
    ) {
        // The parameters arrive as third, second, fifth, first, fourth and are stored by name. A
        // call site must follow this parameter order, not the slot order; kind is fixed at 11.
        kind = 11
        this.third = third
        this.second = second
        this.fifth = fifth
        this.first = first
        this.fourth = fourth
    }

    constructor(
        first: List<*>?,
        third: String?,
        fourth: GroupStandingUIModel?,
        second: List<*>?,
        fifth: StandingsNavigation?
    ) {
        // The kind 0 parameters are in the order first, third, fourth, second, fifth, and each is
        // stored in the slot its name gives.
        kind = 0
        this.first = first
        this.third = third
        this.fourth = fourth
        this.second = second
        this.fifth = fifth
    }
}
