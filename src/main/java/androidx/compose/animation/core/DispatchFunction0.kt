/*
 * Packs many unrelated zero-argument actions into one class. Each instance stores a branch number
 * and four untyped values, and invoke() picks the branch, casts the values to the types that
 * branch needs and runs it. Some branches do their work inline: restarting an infinite-transition
 * animation, running composer work against a swapped change list and reader, configuring a YouTube
 * player WebView, handling feed, follow, filter and stats clicks, or choosing between two numbers.
 * The other branches pass the four values to a top-level handler and return its result. The branch
 * and values are vals set at construction, so each instance runs the same branch every time it is
 * invoked.
 */
package androidx.compose.animation.core

import android.content.Context
import android.os.Bundle
import android.webkit.WebSettings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.ui.unit.Density
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.`WebViewYouTubePlayer$initWebView$2`
import com.bradara.android.core.component.ui.compose.spectatorcard.SpectatorCardModel
import com.bradara.feature.common.components.row.team.following.TeamAndFollowingStatus
import com.bradara.feature.core.navigation.PlayerDetailParams
import com.bradara.feature.core.tracking.ClickTrackingDefinition
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper
import com.bradara.feature.eidos.ui.components.poll.PollCardUiModel
import com.bradara.feature.eventcompanion.EventCompanionArgs
import com.bradara.feature.eventcompanion.OnBoardingArgs
import com.bradara.feature.homefeed.presentation.HomeFeedV2ViewModel
import com.bradara.feature.homefeed.presentation.services.HomeFeedCardsOpenersService
import com.bradara.feature.homefeed.presentation.utils.HomeFeedCardsTracking
import com.bradara.feature.homefeed.ui.models.EventCompanionCardUiModel
import com.bradara.feature.homefeed.ui.models.HomeFeedCardUiModel
import com.bradara.feature.inthezone.presentation.InTheZoneLambdas
import com.bradara.feature.match.ui.match.matchunit.horizontal.HorizontalMatchUnitLambdas
import com.bradara.feature.permissions.compose.NotificationPermissionModel
import com.bradara.feature.permissions.viewModel.INotificationPermissionViewModel
import com.bradara.feature.playerranking.PlayerRankingScreenState
import com.bradara.feature.playerranking.subscreens.filter.PlayerRankingFilterViewModel
import com.bradara.feature.stats.common.models.StatsCardItemData
import com.bradara.gaminghub.bracket.core.onCardClick
import com.bradara.gaminghub.bracket.core.screens.dialogs.onLeagueJoinClick
import com.bradara.gaminghub.bracket.core.screens.dialogs.onPointScoringClick
import com.bradara.gaminghub.bracket.core.screens.leagues.onLeagueClick
import com.bradara.gaminghub.bracket.core.theme.Params
import com.bradara.gaminghub.bracket.core.util.Screen
import com.bradara.gaminghub.bracket.core.util.TrackingData
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel
import com.bradara.gaminghub.core.library.model.NotificationsData
import com.bradara.gaminghub.molcore.core.business.domain.model.config.Sponsor
import com.bradara.gaminghub.molcore.core.business.domain.model.config.TypeTrackingKey
import com.bradara.gaminghub.molcore.core.eventtracking.Track
import com.bradara.gaminghub.molcore.core.ui.screens.onSponsorClick
import com.bradara.gaminghub.molcore.gamemol.presentation.game.onGameScreenAction
import com.bradara.gaminghub.molcore.leaderboard.presentation.onLeaderBoardRankingClick
import com.bradara.gaminghub.predictor.core.api.API
import com.bradara.gaminghub.predictor.core.db.DB
import com.bradara.gaminghub.predictor.core.model.MatchWithData
import com.bradara.gaminghub.predictor.core.screens.BottomSheetDispatcher
import com.bradara.gaminghub.predictor.core.screens.onLeaderboardClick
import com.bradara.gaminghub.predictor.core.screens.dialogs.PredictionData
import com.bradara.gaminghub.predictor.core.screens.dialogs.onPredictionAction
import com.bradara.gaminghub.predictor.core.screens.dialogs.onPredictorLeagueJoinClick
import com.bradara.gaminghub.predictor.core.screens.dialogs.onShareClick
import com.bradara.gaminghub.predictor.core.screens.leagues.onPredictorLeagueClick
import com.bradara.gaminghub.predictor.core.screens.predictions.match.advanced.onSecondariesAction
import com.bradara.gaminghub.predictor.core.screens.predictions.onCardNotificationsClick
import com.bradara.gaminghub.predictor.core.screens.predictions.onMatchDayAction
import com.bradara.gaminghub.predictor.core.screens.predictions.onNotificationToastAction
import com.bradara.gaminghub.predictor.core.ui.ToastDispatcher
import com.bradara.gaminghub.predictor.core.ui.onActionClick
import com.bradara.gaminghub.quizcore.core.ui.screens.onQuizSponsorClick
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Shared `() -> Any?` whose behaviour is chosen by [caseIndex], using up to four captured values.
 */
class DispatchFunction0(case: Int, arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?) : () -> Any? {

    /**
     * Selects the branch in invoke(). Values 0x00 through 0x1c have their own branch, and every
     * other value, negative ones included, runs the final else branch.
     */
    val caseIndex = case
    /**
     * The four values are held as Any?, and their meaning and required type depend entirely on
     * caseIndex. A mismatch shows up only as a ClassCastException when invoke() runs, not at
     * construction.
     */
    val first = arg0
    val second = arg1
    val third = arg2
    val fourth = arg3

    /**
     * Builds a case-0 instance. The parameter order is crossed: the second parameter (the
     * animation state) is stored as third and the third parameter (the target value) as second,
     * which is how branch 0x00 reads them back.
     */
    constructor(
        arg0: Number,
        arg2: InfiniteTransition.TransitionAnimationState<Number, AnimationVector>,
        arg1: Number,
        arg3: InfiniteRepeatableSpec<Number>
    ) : this(0, arg0, arg1, arg2, arg3)

    /**
     * Casts to generic types are unchecked, so a value of the right class with the wrong type
     * arguments passes here and fails only later, where an element or result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every branch returns a value. The inline action branches return Unit, branch 0x01
        // returns a new object, branches 0x09 and 0x0a return a Float, and the delegating branches
        // return whatever their handler returns.
        when (caseIndex) {
            0x00 -> {
                val initialValue = first as Number
                val state = third as InfiniteTransition.TransitionAnimationState<Number, AnimationVector>
                val targetValue = second as Number
                val spec = fourth as InfiniteRepeatableSpec<Number>
                // Acts only when the new initial or target value differs from the stored pair, so
                // a repeat call with unchanged values leaves the running animation alone. For
                // example, stored (0, 1) with new (0, 2) rebuilds, while new (0, 1) does nothing.
                // The comparison uses equals on boxed numbers, so Int 1 and Float 1f count as
                // different.
                if (initialValue != state.a || targetValue != state.b) {
                    state.a = initialValue
                    state.b = targetValue
                    // The new animation replaces state.f built from the spec, state.c and the new
                    // endpoints, with null as the last argument. It is created before the flag
                    // writes below.
                    state.f = TargetBasedAnimation(spec, state.c, initialValue, targetValue, null)
                    (state.`this$0`.b as SnapshotMutableStateImpl<Boolean>).value = true
                    state.g = false
                    state.h = true
                }
                return Unit
            }
            // Unlike most branches, this one returns a newly built BottomSheetState, so invoke()
            // acts as a factory here; the four values go to the constructor in stored order.
            0x01 -> return BottomSheetState(
                first as BottomSheetValue,
                second as Density,
                third as AnimationSpec<Float>,
                fourth as (BottomSheetValue) -> Boolean
            )

            0x02 -> {
                val composer = first as ComposerImpl
                val changeList = second as ChangeList
                val reader = third as SlotReader
                val reference = fourth as MovableContentStateReference
                val writer = composer.M
                // Saves writer.b before swapping in the given change list, so the outermost
                // finally can put it back even if g0 throws.
                val previousChangeList = writer.b
                try {
                    writer.b = changeList
                    val previousReader = composer.G
                    // composer.o and composer.v are cleared for the duration of the call and
                    // restored afterwards, together with composer.G, which is swapped for the
                    // given reader.
                    val previousCounts = composer.o
                    val previousVirtualCounts = composer.v
                    composer.o = null
                    composer.v = null
                    // The nested try/finally blocks undo the changes in reverse order: writer.e
                    // first, then the composer fields, then writer.b. An exception at any depth
                    // therefore leaves composer and writer as they were before this branch ran.
                    try {
                        composer.G = reader
                        val previousImplicitRoot = writer.e
                        try {
                            writer.e = false
                            // Runs while the given change list, reader and cleared fields are in
                            // effect, passing reference.a, reference.g and reference.b plus a
                            // literal true.
                            composer.g0(reference.a, reference.g, reference.b, true)
                        } finally {
                            writer.e = previousImplicitRoot
                        }
                    } finally {
                        composer.G = previousReader
                        composer.o = previousCounts
                        composer.v = previousVirtualCounts
                    }
                } finally {
                    writer.b = previousChangeList
                }
                return Unit
            }
            0x03 -> {
                val view = first as LegacyYouTubePlayerView
                val options = second as IFramePlayerOptions
                val videoId = third as String?
                val listener = fourth as YouTubePlayerListener
                val player: WebViewYouTubePlayer = view.a
                // The listener is not added now. It is wrapped in a callback stored in player.d,
                // which adds it once a YouTubePlayer is handed to that callback.
                val initListener: (YouTubePlayer) -> Unit = { it.addListener(listener) }
                player.d = initListener
                val settings: WebSettings = player.settings
                // Page script runs only with JavaScript enabled, and clearing the user-gesture
                // requirement lets media start without a tap.
                settings.javaScriptEnabled = true
                settings.mediaPlaybackRequiresUserGesture = false
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                // Page script reaches player.f and player.b only under these exact names, so the
                // loaded page must use the same names.
                player.addJavascriptInterface(player.f, "YouTubePlayerBridge")
                player.addJavascriptInterface(player.b, "YouTubePlayerCallbacks")
                // Reads a raw resource bundled with the app as the page template.
                val stream = player.resources.openRawResource(2131951616)
                // use closes the stream whether reading succeeds or throws. Any exception while
                // reading is replaced by a RuntimeException with a fixed message.
                val html = stream.use {
                    try {
                        val reader = BufferedReader(InputStreamReader(stream, "utf-8"))
                        val lines = ArrayList<String>()
                        reader.forEachLine { lines.add(it) }
                        lines.joinToString("\n")
                    } catch (e: Exception) {
                        throw RuntimeException("Can't parse HTML file.")
                    }
                }
                // Fills the two placeholders by exact-case replacement. A videoId of abc becomes
                // 'abc' in single quotes, so the page sees a string literal, and null becomes the
                // bare word undefined. The player vars come from options.toString().
                val page = html
                    .replace("<<injectedVideoId>>", if (videoId != null) "'$videoId'" else "undefined", false)
                    .replace("<<injectedPlayerVars>>", options.toString(), false)
                // The origin string read from options.a becomes the base URL, so the page runs
                // under that origin.
                val origin = options.a.getString("origin")
                player.loadDataWithBaseURL(origin, page, "text/html", "utf-8", null)
                // The chrome client is attached after loading starts and wraps the same player.
                player.webChromeClient = `WebViewYouTubePlayer$initWebView$2`(player)
                return Unit
            }
            // Calls the captured three-argument function with the other three values, in stored
            // order.
            0x04 -> {
                (first as (Context, String, String) -> Unit).invoke(
                    second as Context,
                    third as String,
                    fourth as String
                )
                return Unit
            }
            // Only answerId from the answer data is passed, not the whole answer object.
            0x05 -> {
                (first as (String, String, Any?) -> Unit).invoke(
                    second as String,
                    third as String,
                    (fourth as PollCardUiModel.PollAnswerData).answerId
                )
                return Unit
            }

            0x06 -> {
                val viewModel = first as HomeFeedV2ViewModel
                val competitionId = second as String
                val card = third as HomeFeedCardUiModel
                val spectatorCard = fourth as SpectatorCardModel
                // The card must be an EventCompanionCardUiModel. Any other HomeFeedCardUiModel
                // throws a ClassCastException here, before tracking or navigation.
                val onBoardingCompleted = (card as EventCompanionCardUiModel).onBoardingCompleted
                val openers: HomeFeedCardsOpenersService = viewModel.cardsOpenersService
                // The click is tracked before navigating, and only the onboarding flag picks
                // between the event companion and the onboarding screen; both get the same
                // competition id.
                viewModel.cardClickTracker.track(HomeFeedCardsTracking.spectatorCardClick(competitionId, spectatorCard))
                if (onBoardingCompleted) {
                    openers.navigator.openEventCompanion(EventCompanionArgs(competitionId))
                } else {
                    openers.navigator.openOnBoarding(OnBoardingArgs(competitionId))
                }
                return Unit
            }
            0x07 -> {
                val onFollow = first as (Any?) -> Unit
                val status = second as TeamAndFollowingStatus
                val permissionViewModel = third as INotificationPermissionViewModel
                val permissionModel = fourth as NotificationPermissionModel?
                onFollow.invoke(status.team)
                // A prompt is shown only when permission is not granted, a model was given, and
                // its request has not been shown yet. It is then the rationale if the model says
                // so, otherwise the system request.
                if (!permissionViewModel.isNotificationPermissionGranted() && permissionModel != null &&
                    !(permissionModel.isRequestShown.value as Boolean)
                ) {
                    if (permissionModel.shouldShowRationale()) {
                        permissionModel.onShowRationale.invoke()
                    } else {
                        permissionModel.onRequestPermission.invoke()
                    }
                }
                return Unit
            }

            0x08 -> {
                val context = first as Context
                val filterViewModel = second as PlayerRankingFilterViewModel
                val onApply = third as (Any?) -> Unit
                val onDismiss = fourth as () -> Unit
                val selectedPositions: List<*> =
                    (filterViewModel.uiState.value as PlayerRankingScreenState).filters.selectedPositions
                val uiState = filterViewModel.uiState
                val selectedTeams: List<*> = (uiState.value as PlayerRankingScreenState).filters.selectedTeams
                // The count is the sum of the list sizes, so it can be non-zero even when the
                // joined text below turns out blank.
                val filterCount = selectedPositions.size + selectedTeams.size
                // Teams and positions are each joined with semicolons through their own transform
                // before being merged.
                var filters = selectedTeams.joinToString(
                    ";",
                    transform = HorizontalMatchUnitLambdas(5) as (Any?) -> CharSequence
                )
                val positions = selectedPositions.joinToString(
                    ";",
                    transform = InTheZoneLambdas(context, 2) as (Any?) -> CharSequence
                )
                // If both texts are non-blank, positions come first: positions GK and teams T1;T2
                // give GK;T1;T2. Otherwise positions are kept if non-empty or if teams are blank,
                // so only the case of empty positions and non-blank teams keeps the team text.
                if (!positions.isBlank() && !filters.isBlank()) {
                    filters = positions + ";" + filters
                } else if (positions.length != 0 || filters.isBlank()) {
                    filters = positions
                }
                // With one position GK and one team T1, the label reads Select 2 filters - GK;T1.
                // Replacement ignores case.
                val label = "Select [PLACEHOLDER_NUMBER] filters - [PLACEHOLDER_FILTER]"
                    .replace("[PLACEHOLDER_NUMBER]", filterCount.toString(), true)
                    .replace("[PLACEHOLDER_FILTER]", filters, true)
                // The tracking event uses the label both as its own label and as the interaction
                // value in the extra map.
                GlobalTrackerHelper.Click.send(
                    ClickTrackingDefinition(
                        "performance_zone",
                        label,
                        "Performance Zone",
                        "fpz",
                        mapOf("interaction" to label)
                    )
                )
                // Tracking is sent first, then the current uiState value, read again here, is
                // applied, and the dialog callback runs last.
                onApply.invoke(uiState.value)
                onDismiss.invoke()
                return Unit
            }

            0x09 -> {
                val firstFlag = first as State<Boolean>
                val secondFlag = second as State<Boolean>
                val activeValue = third as MutableState<Number>
                val idleValue = fourth as MutableState<Number>
                // Returns the idle value only when both flags are false; if either is true, the
                // active value is used. For example, true and false gives activeValue as a Float.
                return if (!firstFlag.value && !secondFlag.value) idleValue.value.toFloat() else activeValue.value.toFloat()
            }
            // Same choice as 0x09, but the flags are typed as MutableState; the result for equal
            // values is identical.
            0x0a -> {
                val firstFlag = first as MutableState<Boolean>
                val secondFlag = second as MutableState<Boolean>
                val activeValue = third as MutableState<Number>
                val idleValue = fourth as MutableState<Number>
                return if (!firstFlag.value && !secondFlag.value) idleValue.value.toFloat() else activeValue.value.toFloat()
            }

            0x0b -> {
                val data = first as StatsCardItemData
                val onPlayerClick = second as (Any?, List<PlayerDetailParams>) -> Unit
                val id = third as String
                val onTeamClick = fourth as (Any?) -> Unit
                // Players open with their id and a one-element PlayerDetailParams list built from
                // the captured id, teams pass only their team id, and any other subtype throws
                // NoWhenBranchMatchedException.
                when (data) {
                    is StatsCardItemData.Player ->
                        onPlayerClick.invoke(data.playerId, listOf(PlayerDetailParams(id)))
                    is StatsCardItemData.Team -> onTeamClick.invoke(data.teamId)
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            // From here on each branch casts the four values into the handler's parameter order
            // and returns the handler's result unchanged.
            0x0c -> return onCardClick(
                first as (Any?) -> Unit,
                second as Params,
                third as Bundle,
                fourth as State<*>?
            )

            0x0d -> return onLeagueJoinClick(
                first as TrackingData,
                second as Screen,
                third as () -> Unit,
                fourth as () -> Unit
            )

            0x0e -> return onPointScoringClick(
                first as () -> Unit,
                second as TrackingData,
                third as MainViewModel,
                fourth as (Any?) -> Unit
            )

            0x0f -> return onLeagueClick(
                first as TrackingData,
                second as (Any?) -> Unit,
                third as (Any?, Any?) -> Unit,
                fourth as MutableState<*>
            )

            0x10 -> return onSponsorClick(
                first as Track,
                second as Bundle,
                third as Sponsor,
                fourth as ManagedActivityResultLauncher<*, *>
            )

            0x11 -> return onGameScreenAction(
                first as Track,
                second as TypeTrackingKey,
                third as Bundle,
                fourth as (Any?) -> Unit
            )

            0x12 -> return onLeaderBoardRankingClick(
                first as Track,
                second as TypeTrackingKey,
                third as Bundle,
                fourth as () -> Unit
            )

            // These names are fully qualified because the predictor package has its own
            // TrackingData, Screen and MainViewModel, which share simple names with the imported
            // bracket types.
            0x13 -> return onLeaderboardClick(
                first as com.bradara.gaminghub.predictor.core.util.TrackingData,
                second as com.bradara.gaminghub.predictor.core.util.Screen,
                third as () -> Unit,
                fourth as (Any?) -> Unit
            )

            0x14 -> return onPredictorLeagueJoinClick(
                first as com.bradara.gaminghub.predictor.core.util.TrackingData,
                second as com.bradara.gaminghub.predictor.core.util.Screen,
                third as () -> Unit,
                fourth as () -> Unit
            )

            // The two MutableIntState values are passed in stored order, third then fourth, so
            // swapping them at construction swaps their roles in the handler.
            0x15 -> return onPredictionAction(
                first as PredictionData,
                second as () -> Unit,
                third as MutableIntState,
                fourth as MutableIntState
            )

            // Share and notification-toast handlers both take a String as their last value, read
            // from the fourth slot.
            0x16 -> return onShareClick(
                first as (Any?, Any?) -> Unit,
                second as () -> Unit,
                third as BottomSheetDispatcher,
                fourth as String
            )

            0x17 -> return onPredictorLeagueClick(
                first as com.bradara.gaminghub.predictor.core.util.TrackingData,
                second as (Any?) -> Unit,
                third as (Any?, Any?) -> Unit,
                fourth as MutableState<*>
            )

            0x18 -> return onCardNotificationsClick(
                first as NotificationsData,
                second as (Any?) -> Unit,
                third as BottomSheetDispatcher,
                fourth as () -> Unit
            )

            0x19 -> return onNotificationToastAction(
                first as (Any?) -> Unit,
                second as () -> Unit,
                third as ToastDispatcher,
                fourth as String
            )

            // The only delegating branch that passes API and DB instances; it uses the predictor
            // MainViewModel, not the bracket one imported at the top.
            0x1a -> return onMatchDayAction(
                first as MatchWithData,
                second as API,
                third as DB,
                fourth as com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel
            )

            // The list is passed as List<*>, so its element type is not checked here.
            0x1b -> return onSecondariesAction(
                first as PagerState,
                second as List<*>,
                third as (Any?) -> Unit,
                fourth as MutableState<*>
            )

            // This is the last numbered branch. Any caseIndex outside 0x00 to 0x1c reaches the
            // else below, which calls the quiz sponsor handler with quiz-package Track and Sponsor
            // types.
            0x1c -> return onActionClick(
                first as com.bradara.gaminghub.predictor.core.util.TrackingData,
                second as com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel,
                third as (Any?) -> Unit,
                fourth as MutableState<*>
            )


            else -> return onQuizSponsorClick(
                first as com.bradara.gaminghub.quizcore.core.eventtracking.Track,
                second as Bundle,
                third as com.bradara.gaminghub.quizcore.core.business.domain.model.config.Sponsor,
                fourth as ManagedActivityResultLauncher<*, *>
            )
        }

    }
}
