/*
 * Packs many small callbacks into one function object: the constructor stores a case number and up
 * to three captured values, and invoke switches on that number, casts the captured values and the
 * single argument to the types that case expects, and runs it. The cases cover Compose list
 * building, binding video players to views, switch and filter handlers, view-model factory calls,
 * analytics tracking, database queries and navigation setup. Some cases write into objects the
 * caller also holds, such as MutableState or Ref holders, so the caller sees the results after the
 * call. A case number paired with values of the wrong types fails with ClassCastException when
 * invoked.
 */
package com.bradara.feature.permissions.component

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.gestures.d_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavGraphBuilder
import androidx.sqlite.SQLiteConnection
import com.airbnb.lottie.compose.LottieAnimatable
import com.bradara.android.core.component.ui.compose.competition.FilterModel
import com.bradara.android.videoplayer.VideoAsset
import com.bradara.android.videoplayer.VideoPlayerManager
import com.bradara.feature.common.datamodels.exoplayer.VideoPlayState
import com.bradara.feature.common.datamodels.general.Gender
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.feature.core.navigation.links.LinkNavigationHandler
import com.bradara.feature.core.utils.UIState
import com.bradara.feature.permissions.compose.NotificationPermissionModel
import com.bradara.feature.permissions.data.NotificationSettingsSwitcherModel
import com.bradara.feature.playerpages.ui.matches.compose.`ComposableSingletons$PlayerDetailsMatchesScreenKt`
import com.bradara.feature.playerpages.ui.matches.compose.PlayerDetailsMatchesContentType
import com.bradara.feature.playerpages.ui.matches.compose.PlayerDetailsMatchesItemContent
import com.bradara.feature.playerpages.ui.matches.model.PlayerDetailsMatchesListUiModel
import com.bradara.feature.playerpages.ui.matches.viewmodel.PlayerDetailsMatchesViewModel
import com.bradara.feature.pollgames.ui.components.VoteButtonOnDispose
import com.bradara.feature.simulator.compose.panel.SimulatorBottomSheetContentType
import com.bradara.feature.simulator.compose.panel.SimulatorBottomSheetItemContent
import com.bradara.feature.simulator.presentation.SimulatorScreenViewModel
import com.bradara.feature.standings.compose.all.model.StandingsNavigation
import com.bradara.feature.standings.presentation.details.IStandingsDetailComposeViewModel
import com.bradara.feature.standings.presentation.details.StandingsDetailItemLambda
import com.bradara.feature.standings.presentation.details.StandingsDetailContentType
import com.bradara.feature.standings.presentation.details.StandingsDetailItemContent
import com.bradara.feature.standings.presentation.details.model.StandingsDetailScreenState
import com.bradara.feature.stats.common.models.StatsCardData
import com.bradara.feature.stats.common.models.TopPerformersCardModel
import com.bradara.feature.teamdetail.presentation.subscreens.matches.MatchesState
import com.bradara.feature.teams.presentation.TeamsViewModel
import com.bradara.feature.teams.presentation.model.TeamsViewType
import com.bradara.feature.yourTeams.YourTeamsViewModel
import com.bradara.gaminghub.bracket.core.db.dao.BannerDao_Impl
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel
import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.core.library.tracking.AnalyticsProvider
import com.bradara.gaminghub.core.library.tracking.GamingHubTracking
import com.bradara.gaminghub.molcore.DemoViewModel
import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel
import com.bradara.gaminghub.molcore.setupNotificationChannel
import com.bradara.gaminghub.predictor.core.db.dao.PlayerDao_Impl
import com.bradara.gaminghub.predictor.core.model.MatchWithData
import com.bradara.gaminghub.predictor.core.model.PredictionStruct
import com.bradara.gaminghub.predictor.core.screens.BottomSheetDispatcher
import com.bradara.gaminghub.quizcore.core.navigation.AppComposeNavigator
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.QuizViewModel
import com.bradara.gaminghub.uclfantasy.framework.ui.auth.AuthViewModel
import com.bradara.gaminghub.uclfantasy.framework.ui.feature_card.MVIFeatureCardViewModel
import com.bradara.gaminghub.ui.shared.model.Banner
import com.bradara.gaminghub.quizcore.core.eventtracking.Track
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.flow.StateFlow

/**
 * One [Function1] shared by several call sites: [caseIndex] selects the action to run,
 * [first], [second] and [third] hold the values that action captured.
 */
@Suppress("UNCHECKED_CAST")
class ComponentActionLambda(
    @JvmField val caseIndex: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds the case-9 standings list action; the parameters are declared in the order second,
     * first, third, but they are passed to the primary constructor in slot order, so each value
     * still lands in the slot case 9 reads.
     */
    constructor(second: MutableState<*>, first: StandingsNavigation, third: IStandingsDetailComposeViewModel) :
        this(9, first, second, third)

    /**
     * Returns whatever the chosen case yields, which is Unit for the cases that only emit list
     * items or change state. Each cast is checked at run time, so input of the wrong type, or null
     * where a non-null type is cast, throws before the case does any work.
     */
    override fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            // Switch handler that checks notification permission first: a present model whose
            // permission is not granted blocks the toggle.
            0 -> {
                // The nullable cast lets callers omit the permission model, and a null model
                // always takes the direct toggle path.
                val m = this.first as NotificationPermissionModel?
                val state = this.second as MutableState<Any>
                val data = this.third as NotificationSettingsSwitcherModel
                val newState = input as Boolean
                // When the permission is missing, the switch state is left alone and the user is
                // sent either to the permission request or to settings, depending on canRequest.
                if (m != null && !m.isGranted.value) {
                    if (m.canRequest()) {
                        m.onRequest.invoke()
                    } else {
                        m.onOpenSettings.invoke()
                    }
                } else {
                    // Only this branch changes the switch. The local state is updated before the
                    // listener is told the new value along with the switch id.
                    state.value = newState
                    data.onCheckedChange.invoke(newState, data.id)
                }
                Unit
            }
            1 -> {
                // Fills a lazy list with one row per match, followed by a single footer item.
                val data = first as PlayerDetailsMatchesListUiModel
                val viewModel = second as PlayerDetailsMatchesViewModel
                val themeFactory = third as CompetitionTheme.Factory
                val scope = input as LazyListScope
                val matches = data.matches
                // The count and the content type both come from the same matches list, so each row
                // index maps to one match.
                scope.items(matches.size, null, PlayerDetailsMatchesContentType(matches), composableLambdaInstance(2039820996, true, PlayerDetailsMatchesItemContent(matches, viewModel, themeFactory, data)))
                scope.item(content = `ComposableSingletons$PlayerDetailsMatchesScreenKt`.listFooter)
                Unit
            }
            2 -> {
                // Keeps a PlayerView in sync with the shared player manager and applies the
                // current resize mode.
                val videoPlayState = first as VideoPlayState
                val player = second as VideoPlayerManager
                val resizeMode = third as MutableIntState
                val playerView = input as PlayerView

                // The player is reattached only while playback is on and the view is not already
                // showing the manager's player, so repeated calls do not reassign the same player.
                if (videoPlayState.isPlaying && playerView.player != player.getPlayer()) {
                    playerView.player = player.getPlayer()
                }
                // The resize mode is applied on every call, whether or not playback is on.
                playerView.resizeMode = resizeMode.intValue
                Unit
            }
            3 -> {
                // Connects the view to a specific ExoPlayer and loads the asset's URL.
                val videoPlayState = first as VideoPlayState
                val player = second as ExoPlayer
                val videoAsset = third as VideoAsset
                val playerView = input as PlayerView

               // Nothing happens unless playback is on and the view holds a different player. Once
               // the view is bound to this player, later calls skip the prepare and media-item
               // steps.
               if (videoPlayState.isPlaying && playerView.player != player) {
                   playerView.player = player
                   player.prepare()
                   // A null videoUrl leaves the player with no new media item, while the view
                   // stays bound and prepare has already been called.
                   videoAsset.videoUrl?.let {
                       player.setMediaItem(MediaItem.Builder().setUri(Uri.parse(it)).build())
                   }
               }
                Unit
            }
            4 -> {
                // Fires the vote when the Lottie animation sits exactly at its halfway point.
                val animatable = first as LottieAnimatable
                val isVotePressed = second as MutableTransitionState<Boolean>
                val vote = third as () -> Unit
                // The float comparison is exact, so the vote fires only when progress equals 0.5f,
                // not when it merely passes that value.
                if (animatable.progress == 0.5f) {
                    isVotePressed.targetState = true
                    vote.invoke()
                }
                // Whether or not the vote fired, the result is a VoteButtonOnDispose built from
                // the same animatable and vote callback.
                VoteButtonOnDispose(animatable, vote)
            }
            5 -> {
                val binding = first as View
                val onClick = second as (String) -> Unit
                val title = third as String
                // Returns whatever ClickableKt.d yields for the input Modifier, with the view, the
                // string callback and the title wrapped by d_2.
                ClickableKt.d(15, input as Modifier, null, d_2(22, binding, onClick, title), false)
            }
            6 -> {
                // Fills the simulator bottom sheet list with one row per element of items, and
                // each row gets both update callbacks.
                val items = first as List<Any?>
                val updateList = second as (Int) -> Unit
                val update = third as (Int, Int) -> Unit
                val scope = input as LazyListScope
                scope.items(items.size, null, SimulatorBottomSheetContentType(items), composableLambdaInstance(802480018, true, SimulatorBottomSheetItemContent(items, updateList, update)))
                Unit
            }
            7 -> {
                // Creates the simulator view model from its factory with the captured competition
                // id and link handler, and the argument is ignored.
                val factory = first as SimulatorScreenViewModel.Factory
                val competitionId = second as String
                val listener = third as LinkNavigationHandler
                factory.create(competitionId, listener)
            }
            8 -> {
                // Filter selection handler that looks up the chosen id among the known filters.
                val filters = first as List<FilterModel>
                val selectedOption = second as MutableState<String>
                val onAction = third as (Any?, Any?) -> Any?
                val selection = input as String
                // Only the first filter with a matching id is used. For example, with filters "a"
                // and "b", the selection "b" stores "b" and reports the id and label of "b", while
                // the selection "c" changes nothing and reports nothing.
                val selectedFilter = filters.firstOrNull { it.id == selection }
                if (selectedFilter != null) {
                    selectedOption.value = selection
                    onAction(selectedFilter.id, selectedFilter.label)
                }
                Unit
            }
            9 -> {
                // Standings detail list: when a group table exists, it emits a header item, one
                // row per standings row and a footer item.
                val state = second as MutableState<StandingsDetailScreenState>
                val news = first as StandingsNavigation
                val viewModel = third as IStandingsDetailComposeViewModel
                val scope = input as LazyListScope
                // If the table is null, no items are emitted at all, not even the rows.
                val scoreTable = state.value.groupStanding
                if (scoreTable != null) {
                    // Both header and footer use StandingsDetailItemLambda over the same table and
                    // navigation object; only the first argument differs, 0 for the header and 1
                    // for the footer.
                    scope.item(content = composableLambdaInstance(2037056341, true, StandingsDetailItemLambda(0, scoreTable, news)))
                    // The rows are read from the same state object as the table, and the row
                    // content gets the state and view model so each row can read them.
                    val scores = (state.value.rows)
                    scope.items(scores.size, null, StandingsDetailContentType(scores), composableLambdaInstance(2039820996, true, StandingsDetailItemContent(scores, state, viewModel)))
                    scope.item(content = composableLambdaInstance(-988902516, true, StandingsDetailItemLambda(1, scoreTable, news)))
                }
                Unit
            }
            10 -> {
                // Forwards a top-performer card click as six arguments: the stat id, the team id,
                // logo and name, the competition logo, and the fixed string "current".
                val onCardClick = first as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
                val scoreEntry = second as TopPerformersCardModel
                val teamInfo = third as StatsCardData
                onCardClick(scoreEntry.statId, teamInfo.id, teamInfo.teamLogo, teamInfo.name, scoreEntry.competitionLogo, "current")
                Unit
            }
            11 -> {
                // Scans the loaded matches for the one closest in time to now. The Ref holders
                // carry the best difference and index back to the caller.
                val now = first as Calendar
                val minDiff = second as Ref.LongRef
                val nextIndex = third as Ref.IntRef
                // The input must be a Success state whose data is a MatchesState; any other state
                // fails the cast.
                val success = input as UIState.Success<*>
                (success.data as MatchesState).items.forEachIndexed { index, item ->
                    item.match?.let { match ->
                        val diff =
                            abs(match.dateTime.time - now.time.time)
                        // Rows with no match are skipped, but they still count toward the index.
                        // The comparison is strict, so on a tie the earlier row wins: with now at
                        // 1000 ms and matches at 400 and 1600, both differences are 600 and index
                        // 0 is kept. The caller's starting value of minDiff sets the upper bound a
                        // match must beat.
                        if (diff < minDiff.element) {
                            minDiff.element = diff
                            nextIndex.element = index
                        }
                    }
                }
                Unit
            }
            12 -> {
                // Creates the teams view model for the captured view type and gender, and the
                // argument is ignored.
                val option = first as TeamsViewModel.Factory
                val type = second as TeamsViewType
                val gender = third as Gender
                option.create(type, gender)
            }
            13 -> {
                // Creates the your-teams view model from the captured result launcher and
                // StateFlow, and the argument is ignored.
                val basicDropdownFilterModel = first as YourTeamsViewModel.Factory
                val item = second as ActivityResultLauncher<Intent>
                val filterExpanded = third as StateFlow<Nothing>
                basicDropdownFilterModel.create(item, filterExpanded)
            }
            14 -> {
                // Runs the banner query of this DAO on the connection passed as input, filtered by
                // the captured position type and banner type, either of which may be null.
                val banner = first as BannerDao_Impl
                val type = second as Banner.PositionType?
                val name = third as Banner.Type?
                val bannerDomain = input as SQLiteConnection
                BannerDao_Impl.queryBanners(banner, type, name, bannerDomain)
            }
            15 -> {
                // Passes the nullable Boolean result of the edit dialog, together with both button
                // callbacks, to onEditDialogResult.
                val vm = first as MainViewModel
                val onClickNegative = second as () -> Unit
                val onClickPositive = third as () -> Unit
                com.bradara.gaminghub.bracket.core.screens.onEditDialogResult(vm, onClickNegative, onClickPositive, input as Boolean?)
            }
            16 -> {
                // Sends one named event through trackEventForProviders, once for each analytics
                // provider passed as input.
                val context = first as Context
                val event = second as String
                val list = third as Collection<AnalyticsProvider>
                GamingHubTracking.trackEventForProviders(context, event,
                    list, input as AnalyticsProvider)
            }
            17 -> {
                // Sends one event with its Bundle of parameters to the provider passed as input.
                val activity = first as Context
                val event = second as String
                val bundle = third as Bundle
                GamingHubTracking.trackEvent(activity, event,
                    bundle, input as AnalyticsProvider)
            }
            18 -> {
                // Like case 17, but needs an Activity rather than any Context, and goes through
                // trackActivityEvent.
                val activity = first as Activity
                val event = second as String
                val payload = third as Bundle
                GamingHubTracking.trackActivityEvent(activity, event,
                    payload, input as AnalyticsProvider)
            }
            19 -> {
                // Sends an event carrying the screen name as its parameter to the provider passed
                // as input.
                val activity = first as Context
                val eventName = second as String
                val screenName = third as String
                GamingHubTracking.trackEventWithParam(activity, eventName,
                    screenName, input as AnalyticsProvider)
            }
            20 -> {
                // Forwards the nullable Boolean input to the demo view model's channel setup for
                // the captured channel id and type.
                val demoViewModel = first as DemoViewModel
                val channelId = second as String
                val channelType = third as NotificationChannel

                demoViewModel.setupNotificationChannel(
                    channelId,
                    channelType,
                    input as Boolean?
                )
            }
            21 -> {
                // Reports a channel toggle to the shared notification view model together with the
                // current permission state. This case uses the molcore types, and case 28 does the
                // same with the quizcore types.
                val viewModel = first as SharedNotificationViewModel
                val channel = second as NotificationChannel
                val permissionState = third as State<Boolean>
                com.bradara.gaminghub.molcore.overview.presentation.notification.onChannelToggled(viewModel, channel,
                    permissionState, input as Boolean?)
            }
            22 -> {
                // Builds card text from a string lookup, a predicate, the Resources and the input
                // string, and returns the result of buildCardText.
                val resource = first as (Int) -> String
                val scoreIndicator = second as (Any?) -> Boolean
                val competitionId = third as Resources
                val formatter = input as String
                com.bradara.gaminghub.predictor.core.buildCardText(resource, scoreIndicator, competitionId, formatter)
            }
            23 -> {
                // Same as case 14, but against the predictor module's banner DAO.
                val banner = first as com.bradara.gaminghub.predictor.core.db.dao.BannerDao_Impl
                val type = second as Banner.PositionType?
                val name = third as Banner.Type?
                val bannerDomain = input as SQLiteConnection
                com.bradara.gaminghub.predictor.core.db.dao.BannerDao_Impl.queryBanners(banner, type, name, bannerDomain)
            }
            24 -> {
                // Runs the player query on the connection passed as input, using the captured
                // query string, list and DAO.
                val query = first as String
                val items = second as List<Any?>
                val viewModel = third as PlayerDao_Impl

                PlayerDao_Impl
                    .queryPlayers(query, items, viewModel, input as SQLiteConnection)
            }
            25 -> {
                // Hands the prediction chosen by the user, with its match, dispatcher and handler,
                // to onPredictionSelected.
                val callback = first as BottomSheetDispatcher
                val item = second as MatchWithData
                val handler = third as (Any?, Any?, Any?) -> Unit
                val predictionData = input as PredictionStruct
                com.bradara.gaminghub.predictor.core.screens.predictions.onPredictionSelected(callback, item, handler,
                    predictionData)
            }
            26 -> {
                // Builds the quiz navigation graph into the NavGraphBuilder passed as input, using
                // the navigator and both view models.
                val nav = first as AppComposeNavigator
                val mainViewModel = second as com.bradara.gaminghub.quizcore.core.ui.viewmodel.MainViewModel
                val viewModel = third as com.bradara.gaminghub.quizcore.overview.SharedNotificationViewModel
                com.bradara.gaminghub.quizcore.core.navigation.buildNavGraph(nav, mainViewModel, viewModel,
                    input as NavGraphBuilder)
            }
            27 -> {
                // Passes the quiz score, which may be null, together with the tracker, the Bundle
                // and the quiz view model, to onQuizScore.
                val track = first as Track
                val gameId = second as Bundle
                val viewModel = third as QuizViewModel
                val score = input as Int?
                com.bradara.gaminghub.quizcore.gamequiz.paresentation.game
                    .onQuizScore(track, gameId, viewModel, score)
            }
            28 -> {
                // Same flow as case 21, for the quizcore notification view model.
                val viewModel = first as com.bradara.gaminghub.quizcore.overview.SharedNotificationViewModel
                val channel = second as NotificationChannel
                val permissionState = third as State<Boolean>
                com.bradara.gaminghub.quizcore.overview.presentation.notification.onChannelToggled(viewModel, channel,
                    permissionState, input as Boolean?)
            }
            else -> {
                // Every case number above 28, and any negative one, lands here: it links auth
                // observation to the lifecycle owner inside the DisposableEffect scope passed as
                // input.
                val owner = first as LifecycleOwner
                val viewModel = second as AuthViewModel
                val authFeatureCardViewModel = third as MVIFeatureCardViewModel
                val effectScope = input as DisposableEffectScope
                com.bradara.gaminghub.uclfantasy.observeAuthLifecycle(owner, viewModel,
                    authFeatureCardViewModel, effectScope)
            }
        }
    }
}
