/*
 * Wraps fifteen different five-argument calls behind one single-argument function object, so one
 * class can serve as the callback for many call sites. Each instance stores an integer kind and
 * four captured values. Invoking it casts those values, plus the incoming argument, to the types
 * the selected branch expects, then forwards them to a game, quiz, leaderboard, league, transfer,
 * banner, permission or deep-link handler. The secondary constructors only reorder their
 * parameters into the four slots, so the slot order must match the casts in invoke.
 */
package com.bradara.gaminghub.predictor.core

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.w_2
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.lifecycle.MediatorLiveData
import androidx.sqlite.SQLiteConnection

import com.bradara.feature.permissions.compose.NotificationPermissionStateChangeData
import com.bradara.feature.permissions.compose.PermissionDialogData
import com.bradara.feature.permissions.viewModel.INotificationPermissionViewModel
import com.bradara.gaminghub.predictor.core.db.dao.PagesDao_Impl
import com.bradara.gaminghub.predictor.core.model.PageGroup
import com.bradara.gaminghub.quizcore.core.business.domain.model.config.TypeTrackingKey
import com.bradara.gaminghub.quizcore.core.business.model.BoosterModel
import com.bradara.gaminghub.quizcore.core.eventtracking.Track
import com.bradara.gaminghub.quizcore.core.ui.viewmodel.MainViewModel
import com.bradara.gaminghub.quizcore.gamemol.presentation.game.MOLGameContractor
import com.bradara.gaminghub.quizcore.gamemol.presentation.game.handleBoosterResult
import com.bradara.gaminghub.quizcore.gamemol.presentation.game.handleGameEffect
import com.bradara.gaminghub.quizcore.gamemol.presentation.game.trackGameScreen
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.QuizContractor
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.QuizViewModel
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.handleQuizBooster
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.trackQuizScreen
import com.bradara.gaminghub.quizcore.leaderboard.business.domain.model.LeaderBoardListItemInfoModel
import com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardContactor
import com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardViewModel
import com.bradara.gaminghub.quizcore.leaderboard.presentation.leaderBoardItemClick
import com.bradara.gaminghub.uclfantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.uclfantasy.framework.ui.league.invite.InviteYourFriendData
import com.bradara.gaminghub.uclfantasy.framework.ui.league.invite.inviteFriendResult
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.StandingUiState
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.standingPageContent
import com.bradara.gaminghub.uclfantasy.framework.ui.transfer.ChipButtonState
import com.bradara.gaminghub.uclfantasy.framework.ui.transfer.TransferTeamViewModel
import com.bradara.gaminghub.ui.shared.components.bannerAction
import com.bradara.ucl.ui.helper.deeplink.DeepLinkResolver

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * Slots first to fourth carry no fixed meaning. Each branch of invoke gives them types, and a
 * branch need not pass them in slot order.
 */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Function1<Any?, Any?> {
    /**
     * Stores the view model in first and the dialog flag in second, which is the layout branch 13
     * reads back. For example, passing (flag, vm, ctx, data) yields slots (vm, flag, ctx, data).
     */
    constructor(
        dialogShown: MutableState<Boolean>,
        viewModel: INotificationPermissionViewModel,
        context: Context,
        data: NotificationPermissionStateChangeData,
    ) : this(13, viewModel, dialogShown, context, data)

    /**
     * Puts the state into the second slot and takes kind last. Callers using this form must pass
     * the other values in the order their branch casts first, third and fourth.
     */
    constructor(
        first: Any?,
        third: Any?,
        fourth: Any?,
        state: MutableState<*>,
        kind: Int,
    ) : this(kind, first, state, third, fourth)

    /**
     * The casts are unchecked until invocation, so a wrong slot type fails with ClassCastException
     * only when the function is called. Casts to generic types such as MutableState<Boolean> check
     * only the raw class.
     */
    override operator fun invoke(input: Any?): Any? = when (kind) {
        // Here the invoke argument is an Int and the four slots supply the surrounding callbacks
        // and state.
        0 -> GameCardSection(
            first as () -> Unit,
            second as MutableState<GameScreenFragment.CardTab>,
            third as MutableState<Boolean>,
            fourth as MutableState<Boolean>,
            input as Int,
        )
        1 -> GameCardActions(
            first as CoroutineScope,
            second as HapticFeedback,
            third as SnackbarHostState,
            fourth as Resources,
            input as String,
        )
        // The argument is the open SQLiteConnection, and the result is whatever the query returns.
        // This is one of the few branches whose return value is not discarded by design.
        2 -> PagesDao_Impl.queryPagesByType(
            first as String,
            second as PagesDao_Impl,
            third as PageGroup.Type,
            fourth as List<String>,
            input as SQLiteConnection,
        )
        3 -> trackGameScreen(
            first as Track,
            second as TypeTrackingKey,
            third as Bundle,
            fourth as (MOLGameContractor.Effect) -> Unit,
            input as Boolean,
        )
        4 -> handleBoosterResult(
            first as MOLGameContractor.State,
            second as Track,
            third as Bundle,
            fourth as (MOLGameContractor.Effect) -> Unit,
            input as BoosterModel,
        )
        // The slot order differs from the parameter order here: second, the state, is passed
        // fourth, after the two callbacks held in third and fourth.
        5 -> handleGameEffect(
            first as MainViewModel,
            third as (Any?) -> Unit,
            fourth as (Any?) -> Unit,
            second as MutableState<Any?>,
            input as MOLGameContractor.Effect,
        )
        6 -> handleQuizBooster(
            first as QuizContractor.State,
            second as Track,
            third as Bundle,
            fourth as QuizViewModel,
            input as BoosterModel,
        )
        7 -> trackQuizScreen(
            first as Track,
            second as TypeTrackingKey,
            third as Bundle,
            fourth as QuizViewModel,
            input as Boolean,
        )
        8 -> leaderBoardItemClick(
            first as Ref.ObjectRef<String?>,
            second as Ref.ObjectRef<String?>,
            third as LeaderBoardViewModel,
            fourth as LeaderBoardContactor.State,
            input as LeaderBoardListItemInfoModel,
        )
        // The argument is a Boolean result. The context and invite data are captured rather than
        // passed at call time.
        9 -> inviteFriendResult(
            first as Ref.ObjectRef<*>,
            second as (Any?) -> Unit,
            third as Context,
            fourth as InviteYourFriendData,
            input as Boolean,
        )
        10 -> standingPageContent(
            first as Sponsor,
            second as StandingUiState,
            third as (Any?) -> Unit,
            fourth as ScrollState,
            input as LazyListScope,
        )
        // The Ref wrappers let the callee share mutable boolean and int values with the code that
        // created this instance.
        11 -> TransferTeamViewModel.onChipSelected(
            first as Ref.BooleanRef,
            second as TransferTeamViewModel,
            third as MediatorLiveData<Any?>,
            fourth as Ref.IntRef,
            input as ChipButtonState,
        )
        // As in kind 5, second is passed out of slot order, here as the last captured argument.
        // Fourth is cast to a nullable State, so a null in that slot is accepted.
        12 -> bannerAction(
            first as Ref.ObjectRef<*>,
            third as String,
            fourth as State<Any?>?,
            second as MutableState<Boolean>,
            input as Context,
        )
        13 -> {
            val vm = first as INotificationPermissionViewModel
            val dialogShown = second as MutableState<Boolean>
            val ctx = third as Context
            val data = fourth as NotificationPermissionStateChangeData
            val action = input as PermissionDialogData.Action
            // The dialog flag is cleared before either action runs, so the dialog closes whichever
            // button was chosen.
            dialogShown.value = false
            // Only the SETTTINGS action opens the app settings; every other action value counts as
            // a dismissal.
            if (action == PermissionDialogData.Action.SETTTINGS) vm.openAppSettings(ctx, data)
            else vm.onPermissionDialogDismissed(data)
            // Unit is returned explicitly because the branch's last statement is an if/else of
            // calls, not a value.
            Unit
        }
        else -> {
            // Reached for every kind not listed above, including negative values and values above
            // 13, so an unexpected kind ends up here.
            val resolver = first as DeepLinkResolver
            val intent = second as Intent
            val proxy = third as Context
            val link = fourth as String
            (input as AppCompatActivity).let { activity ->
                Handler(Looper.getMainLooper()).post(w_2(resolver, intent, activity, proxy, link))
                Unit
            }
        }
    }
}
