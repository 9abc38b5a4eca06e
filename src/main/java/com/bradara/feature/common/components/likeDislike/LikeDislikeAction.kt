/*
 * Packs five untyped slots and a kind number into one no-argument callback, so that many unrelated
 * click handlers and checks can share a single class. Each secondary constructor fixes the kind
 * and stores its arguments in the slots in a set order. invoke casts the slots back according to
 * kind before it runs that branch. Slot order is not parameter order, so the casts in each branch
 * must match where its constructor or caller put each value. Kinds 0, 1, 3, 4 and 5 return Unit,
 * kind 11 returns a Boolean, and the rest return whatever their delegated call returns.
 */
package com.bradara.feature.common.components.likeDislike

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import callbacks.CreationCallback
import com.bradara.feature.common.components.row.team.following.TeamAndFollowingStatus
import com.bradara.feature.core.navigation.NavigationDestination
import com.bradara.feature.permissions.compose.NotificationPermissionModel
import com.bradara.feature.permissions.viewModel.INotificationPermissionViewModel
import com.bradara.feature.playerpages.ui.matches.viewmodel.PlayerDetailsMatchesViewModel
import com.bradara.feature.pollgames.PollgamesTracking
import com.bradara.feature.pollgames.ui.models.PollCardModel
import com.bradara.feature.pollgames.ui.models.PollInfo
import com.bradara.feature.pollgames.vm.PollgamesCardViewModel
import com.bradara.gaminghub.bracket.core.api.API
import com.bradara.gaminghub.bracket.core.db.DB
import com.bradara.gaminghub.bracket.core.model.SeasonLeaderboard
import com.bradara.gaminghub.bracket.core.screens.BottomSheetDispatcher
import com.bradara.gaminghub.bracket.core.screens.home.components.shareLeaderboard
import com.bradara.gaminghub.bracket.core.screens.onEditSave
import com.bradara.gaminghub.bracket.core.theme.Params
import com.bradara.gaminghub.bracket.core.ui.trackSponsorClick
import com.bradara.gaminghub.bracket.core.util.Screen
import com.bradara.gaminghub.bracket.core.util.TrackingData
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel
import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.predictor.core.model.MatchDay
import com.bradara.gaminghub.predictor.core.model.MatchWithData
import com.bradara.gaminghub.predictor.core.model.PredictionWithData
import com.bradara.gaminghub.predictor.core.screens.BottomSheetDispatcher as PredictorBottomSheetDispatcher
import com.bradara.gaminghub.predictor.core.screens.dialogs.onShareClick
import com.bradara.gaminghub.predictor.core.screens.predictions.match.openAdvancedPrediction
import com.bradara.gaminghub.predictor.core.ui.trackSponsorClick as trackPredictorSponsorClick
import com.bradara.gaminghub.predictor.core.util.Screen as PredictorScreen
import com.bradara.gaminghub.predictor.core.util.TrackingData as PredictorTrackingData
import com.bradara.hospitality.predictor.core.model.Match
import com.bradara.hospitality.predictor.core.model.Prediction
import dagger.hilt.android.lifecycle.withCreationCallback
import org.json.JSONObject

/**
 * Shared callback holder; [kind] selects which handler runs on [invoke].
 */
class LikeDislikeAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Function0<Any?> {

    /**
     * Builds kind 3: status goes to first, permissionViewModel to second, menuExpanded to third,
     * permissionModel to fourth and onFollowClick to fifth, which matches the casts in that
     * branch.
     */
    constructor(
        menuExpanded: MutableState<Boolean>,
        onFollowClick: (Any?) -> Unit,
        status: TeamAndFollowingStatus,
        permissionViewModel: INotificationPermissionViewModel,
        permissionModel: NotificationPermissionModel?
    ) : this(status, permissionViewModel, menuExpanded, permissionModel, onFollowClick, 3)

    /**
     * Builds kind 6. state goes to third, and db and api go to fourth and fifth, the same slots
     * that branch reads them from.
     */
    constructor(
        dispatcher: BottomSheetDispatcher,
        viewModel: MainViewModel,
        db: DB,
        api: API,
        state: MutableState<Boolean>
    ) : this(dispatcher, viewModel, state, db, api, 6)

    /**
     * Builds kind 11. awayScore is stored in second and homeScore in third, and the kind 11 branch
     * reads them from those same slots, so the two orders must change together.
     */
    constructor(
        match: Match?,
        homeScore: MutableState<TextFieldValue>,
        awayScore: MutableState<TextFieldValue>,
        homePenalties: MutableState<TextFieldValue>,
        awayPenalties: MutableState<TextFieldValue>
    ) : this(match, awayScore, homeScore, homePenalties, awayPenalties, 11)

    /**
     * Builds kind 1. onNavigate moves to the fifth slot, which shifts navController, destination
     * and context into the second to fourth slots.
     */
    constructor(
        onDismiss: () -> Unit,
        onNavigate: (Boolean) -> Unit,
        navController: NavController,
        destination: (Context) -> NavigationDestination,
        context: Context
    ) : this(onDismiss, navController, destination, context, onNavigate, 1)

    /**
     * The slot casts are unchecked. A slot holding the wrong class fails with ClassCastException
     * at its cast. Generic casts such as MutableState<Boolean> check only the outer type, so a
     * wrong type argument surfaces later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind with no branch of its own, including negative values, falls through to the
        // leaderboard share call at the end.
        return when (kind) {
            // Like/dislike press. For any state other than LIKE it plays a long-press haptic, sets
            // iconVisible to false and starts the animation by setting its target to true.
            0 -> {
                val data = first as LikeDislikeButtonData
                val haptic = second as HapticFeedback
                val iconVisible = third as MutableState<Boolean>
                val animationState = fourth as MutableTransitionState<Boolean>
                val onClick = fifth as (Any?) -> Any?
                if (data.state != LikeDislikeButtonData.State.LIKE) {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    iconVisible.value = false
                    animationState.targetState = true
                }
                // Runs in every state, after the visual changes, so the click is always reported
                // with data.id.
                onClick(data.id)
                Unit
            }
            1 -> {
                val onDismiss = first as () -> Any?
                val onNavigate = fifth as (Boolean) -> Any?
                val navController = second as NavController
                val destination = third as (Context) -> NavigationDestination
                val context = fourth as Context
                // The order matters: onDismiss runs first, then onNavigate(true), and only then
                // does navController navigate to the route that destination builds from context.
                onDismiss()
                onNavigate(true)
                navController.navigate(destination(context).route)
                Unit
            }
            // Attaches a CreationCallback built from the four string slots to the fragment's
            // default view-model creation extras. It returns the resulting CreationExtras rather
            // than Unit.
            2 -> {
                val fragment = first as Fragment
                val extras: CreationExtras = fragment.defaultViewModelCreationExtras
                extras.withCreationCallback(
                    CreationCallback(13, second as String, third as String, fourth as String, fifth as String)
                )
            }
            // The menu is collapsed before onFollowClick receives status.team, so the permission
            // prompt below only ever follows a follow click.
            3 -> {
                val menuExpanded = third as MutableState<Boolean>
                val onFollowClick = fifth as (Any?) -> Any?
                val status = first as TeamAndFollowingStatus
                val permissionViewModel = second as INotificationPermissionViewModel
                val permissionModel = fourth as NotificationPermissionModel?
                menuExpanded.value = false
                onFollowClick(status.team)
                // Ask for notification permission after following, unless it is already granted
                if (!permissionViewModel.hasNotificationPermission() &&
                    permissionModel != null &&
                    !permissionModel.isGranted.value
                ) {
                    // Shows the rationale when the model says one should be shown, and otherwise
                    // invokes launchPermissionRequest. Neither runs if permissionModel is null.
                    if (permissionModel.shouldShowRationale()) {
                        permissionModel.showRationale.invoke()
                    } else {
                        permissionModel.launchPermissionRequest.invoke()
                    }
                }
                Unit
            }
            // Forwards slots second to fifth, in that order, as the four string arguments of
            // onMatchClick.
            4 -> {
                (first as PlayerDetailsMatchesViewModel)
                    .onMatchClick(second as String, third as String, fourth as String, fifth as String)
                Unit
            }
            5 -> {
                val viewModel = first as PollgamesCardViewModel
                val card = second as PollCardModel
                val gameId = third as String
                val phase = fourth as String?
                val selectedIndex = fifth as MutableIntState
                val poll: PollInfo = card.poll
                val index = selectedIndex.intValue
                // isGameOpened is set before tracking and opening, so it is already true when
                // GamingHub.open runs. The open event reports the selected index and whether
                // currentVote() is non-null. The bundle carries the same index with
                // poll.competitionId and phase, and phase may be null.
                viewModel.isGameOpened = true
                PollgamesTracking.Widget.trackOpen(poll, viewModel.currentVote() != null, index)
                GamingHub.open(
                    gameId,
                    bundleOf(
                        "index" to index,
                        "competitionId" to poll.competitionId,
                        "phase" to phase
                    )
                )
                Unit
            }
            // The slots are read as state, db, api (third to fifth) but passed as db, api, state,
            // which is the parameter order of onEditSave.
            6 -> onEditSave(
                first as BottomSheetDispatcher,
                second as MainViewModel,
                fourth as DB,
                fifth as API,
                third as MutableState<Boolean>
            )
            // Sponsor click tracking with the bracket module's types. Kind 10 has the same shape
            // but uses the predictor module's types.
            7 -> trackSponsorClick(
                first as TrackingData,
                second as JSONObject,
                third as String,
                fourth as Screen,
                fifth as Array<Pair<String, Any?>>
            )
            // Delegates sharing and returns whatever onShareClick returns.
            8 -> onShareClick(
                first as Function2<Any?, Any?, Unit>,
                second as () -> Unit,
                third as Context,
                fourth as String,
                fifth as String
            )
            // Opens the advanced prediction for the given match day, match and prediction through
            // the predictor's own BottomSheetDispatcher.
            9 -> openAdvancedPrediction(
                first as PredictorTrackingData,
                second as MatchDay,
                third as MatchWithData,
                fourth as PredictorBottomSheetDispatcher,
                fifth as PredictionWithData
            )
            10 -> trackPredictorSponsorClick(
                first as PredictorTrackingData,
                second as JSONObject,
                third as String,
                fourth as PredictorScreen,
                fifth as Array<Pair<String, Any?>>
            )
            // Returns true when match is null, its prediction is null, or any of the four saved
            // values, converted with toString, differs from the entered text. Example: a saved 2–1
            // with entered "2" and "1" and matching penalty texts gives false, and changing the
            // home text to "3" gives true. Because the comparison is on text, "02" or " 2" also
            // counts as a change.
            11 -> {
                val match = first as Match?
                val homeScore = third as State<TextFieldValue>
                val awayScore = second as State<TextFieldValue>
                val homePenalties = fourth as State<TextFieldValue>
                val awayPenalties = fifth as State<TextFieldValue>
                // True when there is no saved prediction or the entered values differ from it
                val prediction: Prediction? = match?.prediction
                val changed = !(prediction != null &&
                    prediction.homeScore.toString() == homeScore.value.text &&
                    prediction.awayScore.toString() == awayScore.value.text &&
                    prediction.homePenalties.toString() == homePenalties.value.text &&
                    prediction.awayPenalties.toString() == awayPenalties.value.text)
                changed
            }
            else -> shareLeaderboard(
                first as TrackingData,
                second as Context,
                third as String,
                fourth as Params,
                fifth as SeasonLeaderboard
            )
        }
    }
}
