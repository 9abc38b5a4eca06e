/*
 * Packs many unrelated one-argument callbacks into one Function1 class. The caseIndex given at
 * construction picks a branch in invoke, and four untyped capture slots carry that branch's state.
 * The branches cover animation frames, mouse-wheel scrolling, lazy-list content, text input,
 * navigation, video and YouTube player setup, click handling, view-model factories, tracking and
 * game screens. On every call the captures and the argument p are cast back to the types that
 * branch expects. A wrong pairing of index, captures or argument therefore fails with
 * ClassCastException only when invoke runs, not when the object is built.
 */
package app.ui.lambda

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.c_2
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.gestures.MouseWheelScrollableKt
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.m_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.`LazyLayoutKt$LazyLayout$2$invoke$lambda$5$lambda$4$$inlined$onDispose$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.`CoreTextFieldKt$CoreTextField$lambda$36$lambda$35$$inlined$onDispose$1`
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.k0
import androidx.compose.material3.carousel.a_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.core.view.b_2
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.internal.NavControllerImpl
import androidx.paging.compose.LazyFoundationExtensionsKt
import androidx.paging.compose.LazyPagingItems
import androidx.sqlite.SQLiteConnection
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.bradara.android.core.component.ui.compose.collapsible.CollapsibleVideoHeaderMeasurePolicy
import com.bradara.android.videoplayer.RenderListener
import com.bradara.android.videoplayer.VideoPlayerManager
import com.bradara.android.videoplayer.ui.compose.VideoPlayerListenerImpl
import com.bradara.android.videoplayer.ui.compose.VideoPlayerOnDispose
import com.bradara.android.videoplayer.viewmodel.VideoPlayerViewModel
import com.bradara.feature.common.components.paneka.hero.PagingHeroItem6
import com.bradara.feature.common.components.paneka.toolbar.models.ToolbarActionType
import com.bradara.feature.common.datamodels.general.Gender
import com.bradara.feature.common.datamodels.lineup.LineupTeamDataModel
import com.bradara.feature.common.datamodels.suspended.SuspendedTeamInfo
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.eidos.ui.components.poll.PollCardUiModel
import com.bradara.feature.eidos.ui.data.GalleryItem
import com.bradara.feature.eidos.ui.data.HeaderMediaContentItem
import com.bradara.feature.inthezone.presentation.IInTheZoneScreenViewModel
import com.bradara.feature.inthezone.presentation.InTheZoneItems2
import com.bradara.feature.inthezone.presentation.InTheZoneItems3
import com.bradara.feature.inthezone.presentation.InTheZoneScreenState
import com.bradara.feature.match.presentation.matchinfo.MatchInfoScreenViewModelFactory
import com.bradara.feature.match.ui.match.center.FullScreenListener
import com.bradara.feature.match.ui.match.center.MatchHeaderVideoOnDispose
import com.bradara.feature.playerpages.viewModel.PlayerDetailsViewModel
import com.bradara.feature.standings.compose.all.StandingsMiscLambda
import com.bradara.feature.stats.common.ui.StatsDetailItems2
import com.bradara.feature.stats.common.ui.StatsDetailItems3
import com.bradara.feature.stats.comparison.components.header.model.StatsComparisonItemPosition
import com.bradara.feature.stats.comparison.presentation.screen.selector.player.PlayerSelectorGroupItems3
import com.bradara.feature.stats.comparison.presentation.screen.selector.player.PlayerSelectorGroupItems4
import com.bradara.feature.stats.comparison.presentation.screen.selector.player.PlayerSelectorPlainItems3
import com.bradara.feature.stats.comparison.presentation.screen.selector.player.PlayerSelectorPlainItems4
import com.bradara.feature.stats.comparison.presentation.screen.selector.player.model.PlayerSelectorGroup
import com.bradara.feature.yourTeams.GeneralData
import com.bradara.feature.yourTeams.Tab
import com.bradara.feature.yourTeams.YourTeamsViewModel
import com.bradara.feature.yourTeams.navigation.AddYourTeamsDestination
import com.bradara.gaminghub.bracket.core.db.dao.PagesDao_Impl
import com.bradara.gaminghub.bracket.core.handleCardVisibility
import com.bradara.gaminghub.bracket.core.model.PageGroup
import com.bradara.gaminghub.bracket.core.theme.Params
import com.bradara.gaminghub.core.library.tracking.AnalyticsProvider
import com.bradara.gaminghub.core.library.tracking.GamingHubTracking
import com.bradara.gaminghub.molcore.core.business.domain.model.config.TypeTrackingKey
import com.bradara.gaminghub.molcore.core.business.model.BoosterModel
import com.bradara.gaminghub.molcore.core.eventtracking.Track
import com.bradara.gaminghub.molcore.core.navigation.AppComposeNavigator
import com.bradara.gaminghub.molcore.core.navigation.buildGameNavGraph
import com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel
import com.bradara.gaminghub.molcore.gamemol.presentation.game.MOLGameContractor
import com.bradara.gaminghub.molcore.gamemol.presentation.game.openBoosterFragment
import com.bradara.gaminghub.molcore.gamemol.presentation.game.openDiscoverMoreFragment
import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import touch.DispatchingTouchListener
import kotlin.jvm.internal.Ref

/**
 * The fields are vals, so one instance always runs the same branch with the same captures. Which
 * capture slot holds which value is fixed per branch by the casts in invoke, not by the slot
 * number. For example, branch 17 reads capture3 and capture4 before capture2.
 */
class SwitchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?,
    @JvmField val capture4: Any?,
) : Function1<Any?, Any?> {

    /**
     * Convenience constructor for branch 10. It places items in capture1, the callback in
     * capture2, the context in capture3 and the header in capture4, which is the order branch 10
     * casts them back in.
     */
    constructor(
        onItemClick: Function3<Context, Int, GalleryItem, Unit>,
        context: Context,
        items: ArrayList<*>,
        headerItem: HeaderMediaContentItem
    ) : this(
        caseIndex = 10,
        capture1 = items,
        capture2 = onItemClick,
        capture3 = context,
        capture4 = headerItem
    )

    /**
     * The type of p and of the result both depend on the branch. Branch 13 takes a
     * MatchInfoScreenViewModelFactory and returns what its create call returns, while branch 0
     * takes a player id String and ends in Unit. Any caseIndex outside 0 to 28 falls into the else
     * branch rather than failing.
     */
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Each entry in the first team's player list must be a Pair whose first element is
                // compared with the clicked player id.
                val firstTeamPlayers = capture1 as ArrayList<*>
                val firstTeam = capture2 as LineupTeamDataModel
                val secondTeam = capture3 as LineupTeamDataModel
                val theme = capture4 as CompetitionTheme
                val playerId = p as String
                // The first team is chosen only when its list is non-empty and some entry's first
                // element equals the id. Otherwise the second team is used, including when the
                // list is empty. For example, with the id "7" and entries ("3", …) and ("7", …),
                // firstTeam is chosen.
                val team = if (firstTeamPlayers.isNotEmpty() && firstTeamPlayers.any { (it as Pair<*, *>).first == playerId }) firstTeam else secondTeam
                // The callback is always taken from firstTeam. Only the team id passed to it
                // changes with the choice above. A null phase passes a null name.
                firstTeam.onPlayerClick(team.id(), playerId, null, theme.competitionId, theme.phase?.name)
            }
            1 -> {
                val animatable = capture1 as Animatable<Any?, *>
                val animationState = capture2 as AnimationState<*, *>
                val function = capture3 as Function1<Animatable<*, *>, Unit>?
                val booleanRef = capture4 as Ref.BooleanRef
                // Branch 1 runs once per animation frame with the frame's AnimationScope as p.
                val coroutineScope = p as AnimationScope<*, *>
                val internalState = animatable.c
                SuspendAnimationKt.k(coroutineScope, internalState)
                val snapshotMutableStateImpl = coroutineScope.e as SnapshotMutableStateImpl<Any?>
                // The scope's current value is passed through the animatable. The branch then
                // checks whether the result differs from that value.
                val d = animatable.d(snapshotMutableStateImpl.value)
                // When the result differs, it is written into both the animatable's internal state
                // and the captured AnimationState. The optional callback runs next, then a() is
                // called on the scope, and the shared flag is set. The flag is set only on this
                // path, so after the animation ends the caller can tell whether this path was
                // taken.
                if (d != snapshotMutableStateImpl.value) {
                    (internalState.b as SnapshotMutableStateImpl<Any?>).value = d
                    (animationState.b as SnapshotMutableStateImpl<Any?>).value = d
                    if (function != null) {
                        function.invoke(animatable)
                    }
                    coroutineScope.a()
                    booleanRef.element = true
                } else if (function != null) {
                    function.invoke(animatable)
                }
            }
            2 -> {
                val mutableState = capture1 as MutableState<State<*>?>
                val infiniteTransition = capture2 as InfiniteTransition
                val floatRef = capture3 as Ref.FloatRef
                val coroutineScope = capture4 as CoroutineScope
                // Branch 2 gets a frame time as p. A non-null value in the captured state replaces
                // it as the time used for play-time maths. The start time is always taken from p.
                val longValue = p as Long
                val state = mutableState.value
                val frameTime = if (state != null) (state.value as Number).toLong() else longValue
                val startTime = infiniteTransition.c
                val mutableVector = infiniteTransition.a
                // Long.MIN_VALUE marks a start time not yet set. The start is also reset whenever
                // the value read from the coroutine context differs from the one cached in
                // floatRef. On a reset, every animation gets h = true so that each one re-bases
                // its own offset on the next pass.
                if (startTime == Long.MIN_VALUE || floatRef.element != SuspendAnimationKt.j(coroutineScope.coroutineContext)) {
                    infiniteTransition.c = longValue
                    val content = mutableVector.a
                    val size = mutableVector.c
                    for (i in 0 until size) {
                        (content[i] as InfiniteTransition.TransitionAnimationState<*, *>).h = true
                    }
                    floatRef.element = SuspendAnimationKt.j(coroutineScope.coroutineContext)
                }
                val scale = floatRef.element
                // A zero value would make the play-time division below meaningless. In that case
                // each animation's state is set straight to f.c and flagged again, with no elapsed
                // time computed.
                if (scale == 0.0f) {
                    val content = mutableVector.a
                    val size = mutableVector.c
                    for (i in 0 until size) {
                        val transitionAnimationState = content[i] as InfiniteTransition.TransitionAnimationState<Any?, *>
                        (transitionAnimationState.d as SnapshotMutableStateImpl<Any?>).value = transitionAnimationState.f.c
                        transitionAnimationState.h = true
                    }
                } else {
                    // Play time is the frame time minus the start time, divided by the cached
                    // value and truncated to Long. For example, a frame time of 1,000,000,000, a
                    // start of 400,000,000 and a value of 2.0 give 300,000,000.
                    val playTime = ((frameTime - infiniteTransition.c) / scale).toLong()
                    val content = mutableVector.a
                    val size = mutableVector.c
                    var allFinished = true
                    for (i in 0 until size) {
                        val transitionAnimationState = content[i] as InfiniteTransition.TransitionAnimationState<Any?, *>
                        // Animations whose g is already true are skipped, so their values stay as
                        // they were.
                        if (!transitionAnimationState.g) {
                            (transitionAnimationState.`this$0`.b as SnapshotMutableStateImpl<Boolean>).value = false
                            // A flagged animation records the current play time in i and clears h.
                            // Its elapsed time therefore starts from 0 on this frame.
                            if (transitionAnimationState.h) {
                                transitionAnimationState.h = false
                                transitionAnimationState.i = playTime
                            }
                            // With i = 300,000,000, a later play time of 350,000,000 gives an
                            // elapsed time of 50,000,000. That elapsed time drives both the new
                            // value and the g check.
                            val elapsed = playTime - transitionAnimationState.i
                            (transitionAnimationState.d as SnapshotMutableStateImpl<Any?>).value = transitionAnimationState.f.e(elapsed)
                            transitionAnimationState.g = transitionAnimationState.f.b(elapsed)
                        }
                        // allFinished stays true only if every animation's g is true after this
                        // pass. An empty vector also leaves it true, so the transition's state d
                        // ends up false.
                        if (!transitionAnimationState.g) {
                            allFinished = false
                        }
                    }
                    (infiniteTransition.d as SnapshotMutableStateImpl<Boolean>).value = !allFinished
                }
            }
            3 -> {
                val consumedRef = capture1 as Ref.FloatRef
                val mouseWheelScrollingLogic = capture2 as MouseWheelScrollingLogic
                val nestedScrollScope = capture3 as NestedScrollScope
                val scrollConsumer = capture4 as m_2
                // Branch 3 runs per frame of a wheel-scroll animation. consumedRef accumulates how
                // much of the animated value has already been dispatched.
                val animationScope = p as AnimationScope<*, *>
                val value = ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat()
                // Only the part not yet dispatched is sent. For example, an animated value of 30
                // with 10 already consumed gives a delta of 20.
                val delta = value - consumedRef.element
                if (!MouseWheelScrollableKt.a(delta)) {
                    // The delta goes through the nested scroll scope, and the amount returned is
                    // subtracted. When the remainder passes the a() check, the whole delta is
                    // added to the consumed total. Otherwise the scope's a() is called and the
                    // branch returns at once, without consulting scrollConsumer.
                    val remaining = delta - mouseWheelScrollingLogic.c(nestedScrollScope, delta)
                    if (MouseWheelScrollableKt.a(remaining)) {
                        consumedRef.element += delta
                    } else {
                        animationScope.a()
                        return Unit
                    }
                }
                // The consumer sees the running consumed total, not this frame's delta. A true
                // result calls a() on the scope.
                if (scrollConsumer.invoke(consumedRef.element) as Boolean) {
                    animationScope.a()
                }
            }
            4 -> {
                val lazyLayoutPrefetchState = capture1 as LazyLayoutPrefetchState
                val lazyLayoutItemContentFactory = capture2 as LazyLayoutItemContentFactory
                val subcomposeLayoutState = capture3 as SubcomposeLayoutState
                val prefetchScheduler = capture4 as PrefetchScheduler
                // A new PrefetchHandleProvider is built from the item factory, the subcompose
                // state and the scheduler, and stored on the prefetch state. The object returned
                // on the next line is then built around that same prefetch state.
                lazyLayoutPrefetchState.d = PrefetchHandleProvider(lazyLayoutItemContentFactory, subcomposeLayoutState, prefetchScheduler)
                return `LazyLayoutKt$LazyLayout$2$invoke$lambda$5$lambda$4$$inlined$onDispose$1`(lazyLayoutPrefetchState)
            }
            5 -> {
                val legacyTextFieldState = capture1 as LegacyTextFieldState
                val textInputService = capture2 as TextInputService
                val textFieldValue = capture3 as TextFieldValue
                val imeOptions = capture4 as ImeOptions
                // The input session is started only when the state's b() check passes. The dispose
                // object is returned in both cases.
                if (legacyTextFieldState.b()) {
                    val editProcessor = legacyTextFieldState.d
                    val onValueChange = legacyTextFieldState.v
                    val onImeAction = legacyTextFieldState.w
                    // The ref is handed to the edit-command handler while it is still empty. It is
                    // filled only after the session object is created, so the handler can reach
                    // the session only from that point on.
                    val sessionRef = Ref.ObjectRef<TextInputSession>()
                    val editCommandHandler = k0(4, editProcessor, onValueChange, sessionRef)
                    val platformTextInputService = textInputService.a
                    platformTextInputService.g(textFieldValue, imeOptions, editCommandHandler, onImeAction)
                    // The same session object is stored in the service's holder b, in the ref and
                    // in the text field state's e.
                    val textInputSession = TextInputSession(textInputService, platformTextInputService)
                    textInputService.b.set(textInputSession)
                    sessionRef.element = textInputSession
                    legacyTextFieldState.e = textInputSession
                }
                return `CoreTextFieldKt$CoreTextField$lambda$36$lambda$35$$inlined$onDispose$1`()
            }
            6 -> {
                val booleanRef = capture1 as Ref.BooleanRef
                val navControllerImpl = capture2 as NavControllerImpl
                val navDestination = capture3 as NavDestination
                val bundle = capture4 as Bundle
                val navBackStackEntry = p as NavBackStackEntry
                // The flag is set before the navigation call. It therefore already reads true if
                // that call throws. An empty list is passed as that call's fourth argument.
                booleanRef.element = true
                navControllerImpl.a(navDestination, bundle, navBackStackEntry, emptyList())
            }
            7 -> {
                val placeable = capture1 as Placeable
                val videoPlaceable = capture2 as Placeable?
                val measurementStrategy = (capture3 as CollapsibleVideoHeaderMeasurePolicy).measurementStrategy
                val contentPlaceable = capture4 as Placeable
                // Branch 7 receives the PlacementScope as p. It places the header placeable at the
                // origin, the optional video placeable and the content placeable, all at x 0.
                val placementScope = p as Placeable.PlacementScope
                placementScope.k(placeable, 0, 0, 1.0f)
                // When there is no video placeable, only the header and content are placed. The
                // video's top offset is then never read.
                if (videoPlaceable != null) {
                    placementScope.k(videoPlaceable, 0, measurementStrategy.videoTop, 0.9f)
                }
                // The content goes at the strategy's contentTop whether or not a video placeable
                // exists.
                Placeable.PlacementScope.v(placementScope, contentPlaceable, 0, measurementStrategy.contentTop)
            }
            8 -> {
                val layoutResultState = capture1 as MutableState<TextLayoutResult?>
                val annotatedString = capture2 as AnnotatedString
                val function2 = capture3 as Function2<SuspendedTeamInfo, String, Unit>
                val suspendedTeamInfo = capture4 as SuspendedTeamInfo
                val offset = p as Offset
                // Taps that arrive before any text layout result is stored are ignored.
                val textLayoutResult = layoutResultState.value
                if (textLayoutResult != null) {
                    // The tap offset is mapped to a text position. Only the first annotation range
                    // found at that position is checked.
                    val position = textLayoutResult.b.g(offset.a)
                    val range = annotatedString.c(position, position).firstOrNull()
                    // The callback runs only when that range's tag is exactly "URL". It receives
                    // the team info and the annotated string's b, not the range itself.
                    if (range != null && range.d == "URL") {
                        function2.invoke(suspendedTeamInfo, annotatedString.b)
                    }
                }
            }
            9 -> {
                val videoPlayerManager = capture1 as VideoPlayerManager
                val mutableState = capture2 as MutableState<Boolean>
                val videoPlayerViewModel = capture3 as VideoPlayerViewModel
                val renderListener = capture4 as RenderListener
                // One listener object is shared by the manager and, when it exists, the player.
                // With no player, only the manager receives it.
                val videoPlayerListenerImpl = VideoPlayerListenerImpl(mutableState, videoPlayerViewModel, videoPlayerManager, renderListener)
                videoPlayerManager.listener = videoPlayerListenerImpl
                val exoVideoPlayer = videoPlayerManager.player
                if (exoVideoPlayer != null) {
                    exoVideoPlayer.setListener(videoPlayerListenerImpl)
                }
                // The dispose object is given the manager so it can act on the same instance that
                // received the listener.
                return VideoPlayerOnDispose(videoPlayerManager)
            }
            10 -> {
                val onItemClick = capture2 as Function3<Context, Int, GalleryItem, Unit>
                // p is the clicked item's index. The gallery item is built from the captured items
                // list, a null second argument and the header's content.
                onItemClick.invoke(capture3 as Context, p as Int, GalleryItem(capture1 as List<Nothing>, null, (capture4 as HeaderMediaContentItem).content))
            }
            11 -> {
                // The click action captures the callback, the two strings and the poll answer. A
                // Modifier with that click action is returned.
                val onClick = c_2(5, capture1 as Function3<Any?, Any?, Any?, Unit>, capture2 as String, capture3 as String, capture4 as PollCardUiModel.PollAnswerData)
                return ClickableKt.d(15, Modifier, null, onClick, false)
            }
            12 -> {
                val inTheZoneScreenState = capture1 as InTheZoneScreenState
                val theme = capture2 as Theme
                val state = capture3 as State<*>
                val inTheZoneScreenViewModel = capture4 as IInTheZoneScreenViewModel
                val lazyListScope = p as LazyListScope
                val headerItems = inTheZoneScreenState.headerItems
                // The header entry is added only when headerItems is non-null, so it always comes
                // before the list items.
                if (headerItems != null) {
                    LazyListScope.e(lazyListScope, null, ComposableLambdaImpl(-1448900502, a_2(19, theme, headerItems), true), 3)
                }
                val items = inTheZoneScreenState.items
                // One item per entry is added. An empty items list adds no rows but still leaves
                // the header in place.
                lazyListScope.b(items.size, null, InTheZoneItems2(items), ComposableLambdaImpl(2039820996, InTheZoneItems3(items, state, inTheZoneScreenViewModel), true))
                return Unit
            }
            13 -> {
                // The four captured strings are passed to create in slot order.
                return (p as MatchInfoScreenViewModelFactory).create(capture1 as String, capture2 as String, capture3 as String, capture4 as String)
            }
            14 -> {
                val function1 = capture1 as Function1<String, Unit>
                val str = capture2 as String
                val function0 = capture3 as Function0<Unit>
                val function02 = capture4 as Function0<Unit>
                val toolbarActionType = p as ToolbarActionType
                // SHOW_VIDEO and HIDE_VIDEO both invoke the same callback. SHARE passes the
                // captured string, BACK uses the fourth capture, and every other action type is
                // ignored.
                when (toolbarActionType) {
                    ToolbarActionType.SHARE -> function1.invoke(str)
                    ToolbarActionType.SHOW_VIDEO -> function0.invoke()
                    ToolbarActionType.HIDE_VIDEO -> function0.invoke()
                    ToolbarActionType.BACK -> function02.invoke()
                    else -> {}
                }
            }
            15 -> {
                val lifecycleOwner = capture1 as LifecycleOwner
                val function0 = capture2 as Function0<Unit>
                val videoPlayerManager = capture3 as VideoPlayerManager
                val mutableState = capture4 as MutableState<Boolean>
                // The observer is registered on the owner's lifecycle before it is returned. The
                // returned dispose object is given both the owner and that same observer.
                val observer = b_2(2, function0, videoPlayerManager, mutableState)
                lifecycleOwner.lifecycle.a(observer)
                return MatchHeaderVideoOnDispose(lifecycleOwner, observer)
            }
            16 -> {
                val youTubePlayerListener = capture1 as YouTubePlayerListener
                val lifecycleOwner = capture2 as LifecycleOwner
                val fullScreenListener = capture3 as FullScreenListener
                val onTouch = capture4 as Function1<Any?, Any?>
                val context = p as Context
                // The view is built with automatic initialization turned off. The manual setup
                // below then passes the listener and options itself.
                val view = YouTubePlayerView(context)
                view.setEnableAutomaticInitialization(false)
                val builder = IFramePlayerOptions.Builder(context)
                // The options builder is set with 0 for "controls" and 1 for "fs" before the
                // options object is built from it.
                builder.a(0, "controls")
                builder.a(1, "fs")
                val options = IFramePlayerOptions(builder.a)
                if (view.c) {
                    throw IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.")
                }
                // The player listener is registered with the built options. After that, the view
                // is added to the owner's lifecycle and the fullscreen listener is added to the
                // view.
                view.b.a(youTubePlayerListener, true, options, null)
                lifecycleOwner.lifecycle.a(view)
                view.a.add(fullScreenListener)
                // The touch listener goes on the first child of the player's first child container.
                val container = view.children.first() as ViewGroup
                // The calls to first() throw NoSuchElementException if the player view or its
                // container has no children.
                container.children.first().setOnTouchListener(DispatchingTouchListener(onTouch, 2))
                return view
            }
            17 -> {
                // The arguments are passed as capture3, capture4, then capture2, not in slot
                // order.
                return (capture1 as PlayerDetailsViewModel.Factory).create(capture3 as String, capture4 as String, capture2 as List<Nothing>)
            }
            18 -> {
                val lazyListScope = p as LazyListScope
                val list = capture1 as List<*>
                val str = capture2 as String
                val function2 = capture3 as Function2<Any?, Any?, Unit>
                val function1 = capture4 as Function1<Any?, Unit>
                // Adds one list item per element of the captured list. The same string and
                // callbacks are shared by every row.
                lazyListScope.b(list.size, null, StatsDetailItems2(list), ComposableLambdaImpl(2039820996, StatsDetailItems3(list, str, function2, function1), true))
                return Unit
            }
            19 -> {
                val playerSelectorGroup = capture1 as PlayerSelectorGroup
                val navController = capture2 as NavController
                val function2 = capture3 as Function2<Any?, Any?, Unit>
                val statsComparisonItemPosition = capture4 as StatsComparisonItemPosition
                val lazyListScope = p as LazyListScope
                val players = playerSelectorGroup.players
                // The row count comes from the group's players list. The nav controller, callback
                // and comparison position are shared by every row.
                lazyListScope.b(players.size, null, PlayerSelectorGroupItems3(players), ComposableLambdaImpl(802480018, PlayerSelectorGroupItems4(players, navController, function2, statsComparisonItemPosition), true))
                return Unit
            }
            20 -> {
                val list = capture1 as List<*>
                val navController = capture2 as NavController
                val function2 = capture3 as Function2<Any?, Any?, Unit>
                val statsComparisonItemPosition = capture4 as StatsComparisonItemPosition
                val lazyListScope = p as LazyListScope
                // Same as the branch above, but for a plain list of players with no group around
                // it.
                lazyListScope.b(list.size, null, PlayerSelectorPlainItems3(list), ComposableLambdaImpl(802480018, PlayerSelectorPlainItems4(list, navController, function2, statsComparisonItemPosition), true))
                return Unit
            }
            21 -> {
                val lazyListScope = p as LazyListScope
                val lazyPagingItems = capture1 as LazyPagingItems<Any>
                val str = capture2 as String
                val function2 = capture3 as Function2<Any?, Any?, Unit>
                val function1 = capture4 as Function1<Any?, Unit>
                // The item count and the per-item keys both come from the paging items. The keys
                // are computed with StandingsMiscLambda(22).
                val itemCount = lazyPagingItems.b()
                val itemKey = LazyFoundationExtensionsKt.a(lazyPagingItems, StandingsMiscLambda(22))
                LazyListScope.h(lazyListScope, itemCount, itemKey, ComposableLambdaImpl(1333200654, PagingHeroItem6(lazyPagingItems, str, function2, function1), true), 4)
                return Unit
            }
            22 -> {
                val yourTeamsViewModel = capture1 as YourTeamsViewModel
                val navHostController = capture2 as NavHostController
                val mutableIntState = capture3 as MutableIntState
                val generalData = capture4 as GeneralData
                val toolbarActionType = p as ToolbarActionType
                when (toolbarActionType) {
                    ToolbarActionType.PROFILE -> yourTeamsViewModel.profileEvent.a(null)
                    ToolbarActionType.ADD_FOLLOWING -> {
                        val addYourTeamsDestination = AddYourTeamsDestination
                        // The selected tab index picks the gender for the add-teams route.
                        val selectedTab = mutableIntState.c()
                        val tabs = generalData.tabs
                        var gender = Gender.MALE
                        try {
                            // An index outside the tabs list is swallowed and leaves Gender.MALE.
                            // For example, with 2 tabs and index 3 selected, the route uses MALE.
                            gender = (tabs[selectedTab] as Tab).gender
                        } catch (unused: IndexOutOfBoundsException) {
                        }
                        // The route is the destination's route built with the gender's enum name.
                        // Toolbar actions other than PROFILE and ADD_FOLLOWING do nothing.
                        NavController.f(navHostController, addYourTeamsDestination.routeWithGender(gender.name), null, 6)
                    }
                    else -> {}
                }
            }
            23 -> {
                // The Boolean argument p is passed last, after the four captures in slot order.
                return handleCardVisibility(capture1 as State<*>, capture2 as Context, capture3 as Params, capture4 as Bundle, p as Boolean)
            }
            24 -> {
                // The connection arrives as p. The query text, DAO, group type and list come from
                // the captures.
                return PagesDao_Impl.runPagesQuery(capture1 as String, capture2 as PagesDao_Impl, capture3 as PageGroup.Type, capture4 as List<Nothing>, p as SQLiteConnection)
            }
            25 -> {
                // The analytics provider arrives as p. The JSON payload, event name and bundle
                // come from the captures.
                return GamingHubTracking.trackJsonEvent(capture1 as Context, capture2 as JSONObject, capture3 as String, capture4 as Bundle, p as AnalyticsProvider)
            }
            26 -> {
                // Same shape as the branch above, but for a product event and a product instead of
                // JSON.
                return GamingHubTracking.trackProductEvent(capture1 as Context, capture2 as GamingHubTracking.ProductEvent, capture3 as GamingHubTracking.Product, capture4 as Bundle, p as AnalyticsProvider)
            }
            27 -> {
                val appComposeNavigator = capture1 as AppComposeNavigator
                val navHostController = capture2 as NavHostController
                val mainViewModel = capture3 as MainViewModel
                val sharedNotificationViewModel = capture4 as SharedNotificationViewModel
                val navGraphBuilder = p as NavGraphBuilder
                // Builds the game navigation graph into the NavGraphBuilder passed as p.
                return buildGameNavGraph(appComposeNavigator, navHostController, mainViewModel, sharedNotificationViewModel, navGraphBuilder)
            }
            28 -> {
                val state = capture1 as MOLGameContractor.State
                val track = capture2 as Track
                val bundle = capture3 as Bundle
                val function1 = capture4 as Function1<Any?, Unit>
                val boosterModel = p as BoosterModel
                // The booster chosen by the user arrives as p. The game state, tracking, bundle
                // and callback come from the captures.
                return openBoosterFragment(state, track, bundle, function1, boosterModel)
            }
            else -> {
                // Runs for caseIndex 29 and for any other index not listed above. p must be a
                // Boolean.
                return openDiscoverMoreFragment(capture1 as Track, capture2 as TypeTrackingKey, capture3 as Bundle, capture4 as Function1<Any?, Unit>, p as Boolean)
            }
        }
        // Branches that do not return early fall through to here, so their invoke result is Unit.
        return Unit
    }
}
