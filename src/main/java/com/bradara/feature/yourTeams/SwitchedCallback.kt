/*
 * Packs one of many callback bodies into a single no-argument function. An integer selector picks
 * the branch, and the two stored arguments are cast to whatever that branch needs. Nothing is
 * checked when the object is built, so a selector paired with arguments of the wrong types fails
 * with a ClassCastException only when invoke runs. Selectors 0 through 28 have their own branches.
 * Every other value, negative ones included, falls to the else branch, which treats the arguments
 * as predictor params plus a mutable state. Each branch returns either Unit or whatever its target
 * function returns, typed as Any?.
 */
package com.bradara.feature.yourTeams

import android.view.View
import android.view.Window

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavHostController

import com.bradara.feature.common.datamodels.general.Gender
import com.bradara.features.infoprompt.InAppReviewTrackingHelper
import com.bradara.features.infoprompt.InfoPromptScreenViewModel
import com.bradara.gaminghub.bracket.core.model.Answer
import com.bradara.gaminghub.bracket.core.model.League
import com.bradara.gaminghub.bracket.core.onBottomSheetAction
import com.bradara.gaminghub.bracket.core.screens.BottomSheetDispatcher
import com.bradara.gaminghub.bracket.core.screens.dialogs.ConfirmationData
import com.bradara.gaminghub.bracket.core.screens.dialogs.onConfirmationAction
import com.bradara.gaminghub.bracket.core.screens.dialogs.points_breakdown.onPointsBreakdownDismiss
import com.bradara.gaminghub.bracket.core.screens.edit.onBracketStateChange
import com.bradara.gaminghub.bracket.core.screens.leagues.onLeagueClick
import com.bradara.gaminghub.bracket.core.screens.onAnswerClick
import com.bradara.gaminghub.bracket.core.screens.onOverlayStateUpdate
import com.bradara.gaminghub.bracket.core.theme.Params
import com.bradara.gaminghub.bracket.core.ui.onActionParamsUpdate
import com.bradara.gaminghub.bracket.core.ui.onActionSheetUpdate
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel
import com.bradara.gaminghub.core.library.onGamingHubComponentEvent
import com.bradara.gaminghub.molcore.core.di.modules.AppModuleImpl
import com.bradara.gaminghub.molcore.core.navigation.AppComposeNavigator
import com.bradara.gaminghub.molcore.core.navigation.navigateToLeaderBoardRanking
import com.bradara.gaminghub.predictor.core.api.API
import com.bradara.gaminghub.predictor.core.db.DB
import com.bradara.gaminghub.predictor.core.model.FormGuideItem
import com.bradara.gaminghub.predictor.core.model.LeaderboardItem
import com.bradara.gaminghub.predictor.core.model.MatchWithData
import com.bradara.gaminghub.predictor.core.model.Player
import com.bradara.gaminghub.predictor.core.model.PlayingMember
import com.bradara.gaminghub.predictor.core.onPredictorNavigate
import com.bradara.gaminghub.predictor.core.screens.BottomSheetDispatcher as PredictorBottomSheetDispatcher
import com.bradara.gaminghub.predictor.core.screens.dialogs.ConfirmationData as PredictorConfirmationData
import com.bradara.gaminghub.predictor.core.screens.dialogs.PredictionData
import com.bradara.gaminghub.predictor.core.screens.dialogs.ShareData
import com.bradara.gaminghub.predictor.core.screens.dialogs.onFormGuideTypeClick
import com.bradara.gaminghub.predictor.core.screens.dialogs.onImageTypeClick
import com.bradara.gaminghub.predictor.core.screens.dialogs.onPlayerClick
import com.bradara.gaminghub.predictor.core.screens.dialogs.onPredictionDismiss
import com.bradara.gaminghub.predictor.core.screens.dialogs.onPredictorConfirmationAction
import com.bradara.gaminghub.predictor.core.screens.friends_predictions.onPlayingMemberClick
import com.bradara.gaminghub.predictor.core.screens.leagues.onPrivateLeaderboardItemClick
import com.bradara.gaminghub.predictor.core.screens.onLeaderboardItemClick
import com.bradara.gaminghub.predictor.core.screens.onPagerPageChange
import com.bradara.gaminghub.predictor.core.screens.onTabSelected
import com.bradara.gaminghub.predictor.core.screens.predictions.match.advanced.onBoosterMatchClick
import com.bradara.gaminghub.predictor.core.screens.predictions.onMatchDayRefresh
import com.bradara.gaminghub.predictor.core.screens.predictions.onShareClick
import com.bradara.gaminghub.predictor.core.theme.Params as PredictorParams
import com.bradara.gaminghub.predictor.core.ui.onPredictorActionParamsUpdate
import com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel as PredictorMainViewModel

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/** Runs the callback chosen by [selector] with [firstArg] and [secondArg]. */
class SwitchedCallback(val selector: Int, val firstArg: Any?, val secondArg: Any?) : Function0<Any?> { @Suppress("UNCHECKED_CAST") override fun invoke(): Any? = when (selector) {
            // Casts the first argument to the gender callback and the second to the gender, then
            // passes the gender on. The callback's result is dropped, so the branch yields Unit.
            0 -> { val onGenderSelected = firstArg as Function1<Gender, Unit?>; val gender = secondArg as Gender; onGenderSelected.invoke(gender); Unit }
            // A separate WindowInsetsControllerCompat is built for each call on the same window
            // and view. Both calls receive false, d first and then c.
            1 -> { val window = firstArg as Window; val view = secondArg as View; WindowInsetsControllerCompat(window, view).d(false); WindowInsetsControllerCompat(window, view).c(false); Unit }
            // Tracks the dismiss event under the previous screen name first, then stores the
            // current wall-clock time in milliseconds as the rating dismiss time in the view
            // model's preferences.
            2 -> { val previousScreen = firstArg as String; val viewModel = secondArg as InfoPromptScreenViewModel; InAppReviewTrackingHelper.Event.track("rating_dismiss_answer", previousScreen); viewModel.preferences.saveRatingDismissTime(System.currentTimeMillis()); Unit }
            // From here on, most branches pass both cast arguments straight to a top-level handler
            // and return its result unchanged.
            3 -> onBottomSheetAction(firstArg as BottomSheetDispatcher, secondArg as Function0<Unit>)
            // The overlay reference is a Kotlin Ref.ObjectRef, a mutable box, passed together with
            // the Compose state.
            4 -> onOverlayStateUpdate(firstArg as Ref.ObjectRef<Any?>, secondArg as MutableState<Any?>)
            5 -> onAnswerClick(firstArg as Function1<Answer, Unit?>, secondArg as Answer)
            6 -> onConfirmationAction(firstArg as Function1<ConfirmationData, Unit?>, secondArg as ConfirmationData)
            // Only the dismiss callback is cast; the first argument reaches
            // onPointsBreakdownDismiss as an untyped Any?.
            7 -> { val onDismiss = secondArg as Function0<Unit>; onPointsBreakdownDismiss(firstArg, onDismiss) }
            8 -> onBracketStateChange(firstArg as MainViewModel, secondArg as State<Int>)
            9 -> onLeagueClick(firstArg as Function1<League, Unit?>, secondArg as League)
            10 -> onActionParamsUpdate(firstArg as Params, secondArg as MutableState<Any?>)
            11 -> onActionSheetUpdate(firstArg as BottomSheetDispatcher, secondArg as MutableState<Boolean?>)
            // The second argument may be null here, since it is cast to a nullable Int.
            12 -> onGamingHubComponentEvent(firstArg as String, secondArg as Int?)
            // Calls createForKey on AppModuleImpl with the stored module instance and the string
            // key, and returns whatever it creates.
            13 -> AppModuleImpl.createForKey(firstArg as AppModuleImpl, secondArg as String)
            // The argument roles are swapped here: the second argument is the navigator, and the
            // first is the string passed after it.
            14 -> navigateToLeaderBoardRanking(secondArg as AppComposeNavigator, firstArg as String)
            15 -> onPredictorNavigate(firstArg as NavHostController, secondArg as PredictorMainViewModel)
            16 -> onLeaderboardItemClick(firstArg as Function1<LeaderboardItem, Unit?>, secondArg as LeaderboardItem)
            // The tab callback is paired with a MutableIntState rather than a plain Int.
            17 -> onTabSelected(firstArg as Function1<Int, Unit?>, secondArg as MutableIntState)
            18 -> onPagerPageChange(firstArg as Function1<Int, Unit?>, secondArg as PagerState)
            19 -> onPredictorConfirmationAction(firstArg as Function1<PredictorConfirmationData, Unit?>, secondArg as PredictorConfirmationData)
            20 -> onFormGuideTypeClick(firstArg as Function1<FormGuideItem.Type, Unit?>, secondArg as FormGuideItem.Type)
            21 -> onPredictionDismiss(firstArg as PredictionData, secondArg as Function0<Unit>)
            22 -> onImageTypeClick(firstArg as Function1<API.ImageType, Unit?>, secondArg as API.ImageType)
            // onPlayerClick takes the player first and the callback second, the reverse of the
            // storage order; the secondary constructor below fills the slots to match.
            23 -> { val player = secondArg as Player; val onPlayerSelected = firstArg as Function1<Player, Unit?>; onPlayerClick(player, onPlayerSelected) }
            24 -> onPlayingMemberClick(firstArg as Function1<PlayingMember, Unit?>, secondArg as PlayingMember)
            // Unlike the other click branches, this callback is a two-argument Function2.
            25 -> onPrivateLeaderboardItemClick(firstArg as Function2<LeaderboardItem, Any?, Unit?>, secondArg as LeaderboardItem)
            26 -> onShareClick(firstArg as PredictorBottomSheetDispatcher, secondArg as ShareData)
            27 -> onMatchDayRefresh(firstArg as PredictorMainViewModel, secondArg as DB)
            28 -> onBoosterMatchClick(firstArg as Function1<MatchWithData, Unit?>, secondArg as MatchWithData)
            else -> { val params = firstArg as PredictorParams; val state = secondArg as MutableState<Any?>; onPredictorActionParamsUpdate(params, state) }
        }

    /**
     * Builds the player-click callback by fixing selector 23, storing the callback as firstArg and
     * the player as secondArg so that branch's casts line up. For example, SwitchedCallback(p,
     * cb).invoke() calls onPlayerClick(p, cb).
     */
    constructor(player: Player, onPlayerSelected: Function1<Player, Unit?>) : this(23, onPlayerSelected, player)
}
