/*
 * Renders the MOL quiz gameplay screen and connects it to its view model. MOLGameScreenParent
 * reads `uiState` from the Hilt-provided `MOLGameViewModel` and passes it to the stateless
 * MOLGameScreen. It forwards every UI event back through `setEvent` and reacts to one-off effects
 * by tracking, saving results on `MainViewModel` and navigating. MOLGameScreen shows the toolbar,
 * a loader or a scrolling column (sponsor strip, attempts/timer/score row, question and cards), a
 * bottom ad with boosters, and the exit dialog. Two boolean flags link the layers: `trackState`,
 * which the parent sets and the child resets after sending a screen event, and
 * `openExitGameDialog`, which `manageExitFromGameScreen` toggles from the back button or an
 * external request.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.bradara.gaminghub.molcore.CoreModule
import com.bradara.gaminghub.molcore.Event
import com.bradara.gaminghub.molcore.LocalParams
import com.bradara.gaminghub.molcore.LocalTracking
import com.bradara.gaminghub.molcore.R
import com.bradara.gaminghub.molcore.White10
import com.bradara.gaminghub.molcore.custom
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.molcore.observeLifecycleEvents
import com.bradara.gaminghub.molcore.core.navigation.GameScreens
import com.bradara.gaminghub.molcore.core.ui.common.TopAppToolbar
import com.bradara.gaminghub.molcore.core.ui.gaminghub.TrackScreenEvent
import com.bradara.gaminghub.molcore.core.ui.screens.BottomAdView
import com.bradara.gaminghub.molcore.core.ui.screens.HorizontalSponsorStrip
import com.bradara.gaminghub.molcore.core.ui.screens.LoadingScreen
import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatusTracker
import com.bradara.gaminghub.molcore.core.ui.utils.toPx
import com.bradara.gaminghub.molcore.core.ui.utils.withPointCopy
import com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.game.MOLCardModel
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.game.MOLGameModel
import com.bradara.gaminghub.molcore.gamemol.business.interactor.SettleQuizStateTypeEnum
import com.bradara.gaminghub.molcore.overview.presentation.ObserverEffect
import com.bradara.gaminghub.molcore.overview.presentation.toMolCardItemTypeEnum
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * Shows the question text and its cards only once a game model exists; before that the column
 * renders nothing but its padding.
 */
@Composable
fun MOLGameQuestionView(
    gameModel: MOLGameModel? = null,
    molCardsList: List<CardItem>,
    attemptCardModel: CardItem?,
    onQuestionAttempt: (Int, CardItem) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null `gameModel`, such as before the first question arrives, skips both the question
        // text and the card view, even when `molCardsList` is not empty.
        gameModel?.let {
            val question = it.question
            Text(
                text = question,
                style = Theme.typography.MM.copy(
                    color = Theme.colors.neutral.text01,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier.padding(top = 16.dp, bottom = 25.dp)
            )
            // The caller's `onQuestionAttempt` callback goes to the card view unchanged, so a tap
            // reports the question number and card straight up to MOLGameScreen.
            MOLGameCardView(
                molCardsList,
                onQuestionAttempt,
            )
        }
    }
}


/**
 * Builds a `MOLGameModel` by position so the question text renders in the preview. The card list
 * is empty and the attempt is null.
 */
@Composable
@Preview
fun MOLGameQuestionViewPreview() {
    MOLGameQuestionView(
        gameModel = MOLGameModel(
            "123",
            3022,
            false,
            5217,
            "Total goals in the\nUEFA Champions League",
            "eget",
            false,
            9257,
            1659,
            8029,
            8742,
            MOLCardModel(),
            MOLCardModel(),
            2
        ),
        molCardsList = listOf(),
        attemptCardModel = null,
        onQuestionAttempt = { _, _ -> }
    )
}


/**
 * Stateless screen: everything it draws comes from `state`, and user actions leave only through
 * `onEvent`. The defaults let it compose with an empty state for previews. `showExitDialog` is
 * used here as a one-shot trigger for screen tracking, not to show a dialog.
 */
@Composable
fun MOLGameScreen(
    state: MOLGameContractor.State = MOLGameContractor.State(),
    onEvent: (MOLGameContractor.Event) -> Unit = {},
    showExitDialog: MutableState<Boolean> = mutableStateOf(false),
) {
    val molGameModel = state.molGameModel
    val tracking = LocalTracking.current
    // Recomputed only when the question number, attempt id, game type or GA title changes. It
    // stays null until an attempt id exists or when no tracking provider is present. `page_no` is
    // one-based, so question number 0 is sent as "1".
    val trackingData = remember(
        state.questionNumber,
        state.attemptId,
        state.gameType,
        state.gaTitle
    ) {
        state.attemptId?.let {
            val params = mapOf(
                "{quizId}" to state.gameId,
                "{page_no}" to "${state.questionNumber + 1}",
                "{GA_PageTitle}" to state.gaPageTitle,
                "{GA_PageName}" to state.gaPageName,
            )
            tracking?.getScreenParams(
                "/quiz-gameplay-${state.gameType}", params
            )
        }
    }
    // When the parent raises the flag, the screen event is sent with the current tracking data.
    // The flag is then cleared during the same composition, so the next recomposition sees false
    // and the event fires once per request.
    if (showExitDialog.value) {
        TrackScreenEvent(trackingData)
        showExitDialog.value = false
    }
    // The card item type used by the exit-modal tracking events is derived once per game type and
    // GA title pair.
    val typeEnum = remember(state.gameType, state.gaTitle) {
        toMolCardItemTypeEnum(
            gameType = state.gameType,
            gaTitle = state.gaTitle
        )
    }
    Scaffold(
        topBar = {
            TopAppToolbar(
                navigationIcon = {
                    IconButton(onClick = {
                        if (NetworkStatusTracker.isInternetAvailable().value)
                            onEvent(MOLGameContractor.Event.OnBackIconPressed)
                    }) {
                        Icon(painterResource(id = R.drawable.ic_back), null)
                    }
                },
                actions = {},
                title = {
                    Text(
                        text = state.gameTitle,
                        fontSize = 17.sp,
                        style = Theme.typography.MM.copy(
                            color = Theme.colors.neutral.ui01,
                            fontSize = 17.sp
                        ),
                    )
                }
            )
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .background(LocalParams.current.colors.background)
                .padding(paddingValues)
        ) {
            // While the first question loads, the loader replaces all screen content, including
            // the bottom ad and booster bar.
            if (state.showFirstQuestionLoader) {
                LoadingScreen(
                    isLoading = true
                )
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The sponsor strip appears only when tracking data exists. Keying it on the
                    // total question count recreates the strip, with fresh internal state,
                    // whenever that count changes.
                    trackingData?.let {
                        //adding index to the question sponsor bar
                        key(state.totalQuestionCount) {
                            HorizontalSponsorStrip(gaData = it)
                        }
                    }
                    // Arguments are passed by position and must follow the parameter order of
                    // MOLStreakAndScoreView. `attemptLeft` is last, after the countdown value.
                    MOLStreakAndScoreView(
                        state.isTimeUp, state.streakCount,
                        state.totalPoint, state.progressProcess,
                        state.countdownValue, state.attemptLeft
                    )
                    Divider(color = White10)
                    MOLGameQuestionView(
                        molGameModel, state.questionCardList, state.attemptCardItem,
                        onQuestionAttempt = { questionNumber, cardModelItem ->
                            onEvent(
                                MOLGameContractor.Event.OnQuestionAttempt(
                                    questionNumber,
                                    cardModelItem
                                )
                            )
                        }
                    )
                }
                // The bottom column is aligned to the bottom of the Box and composed after the
                // scroll column, so the ad and boosters draw on top of the scrolling content.
                Column(
                    modifier = Modifier.align(Alignment.BottomCenter)
                ) {
                    BottomAdView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(86.dp)
                    )

                    // The booster bar exists only when boosters are available. A tap is ignored
                    // once an answer is selected; otherwise the CTA is tracked first and then
                    // `OnBoosterSelect` is sent with the booster type.
                    if (state.isBoosterAvailable) {
                        BoosterView(
                            state.boosterList, modifier = Modifier.fillMaxWidth()
                        ) { boosterModel ->
                            if (!state.isAnswerSelected) {
                                tracking?.trackCTA(
                                    eventName = Event.Booster(boosterModel.boosterType.trackingKey),
                                    gaData = trackingData
                                )
                                onEvent(
                                    MOLGameContractor.Event.OnBoosterSelect(
                                        boosterModel.boosterType
                                    )
                                )

                            }
                        }
                    }
                }
            }
        }
    }

    // The exit dialog is always composed and its visibility follows `openExitGameDialog`.
    // Confirming tracks a quit and settles the quiz with `EXIT_FROM_APP`. Dismissing always sends
    // `OnExitPopupNoClick` but tracks "continue" only when the dialog reports `shouldTrack`.
    val exitMolGameDialogPopup = state.openExitGameDialog
    ExitGameScreen(
        title = getTranslation(
            "exit_game_title",
            "Exit MOL?"
        ),
        subTitle = getTranslation(
            "exit_game_sub_title",
            "If you restart, you’ll jump straight to the next question."
        ),
        showDialog = exitMolGameDialogPopup,
        onConfirm = {
            tracking?.trackCTA(
                eventName = Event.ExitModalQuitQuiz(typeEnum),
                gaData = trackingData
            )
            onEvent(MOLGameContractor.Event.OnExitPopupYesClick(SettleQuizStateTypeEnum.EXIT_FROM_APP))
        },
        onSelect = { shouldTrack ->
            if (shouldTrack) {
                // The continue event uses the same remembered type and tracking data as the quit
                // event, so both are reported against the current question.
                tracking?.trackCTA(
                    eventName = Event.ExitModalContinueQuiz(typeEnum),
                    gaData = trackingData
                )
            }
            onEvent(MOLGameContractor.Event.OnExitPopupNoClick)
        })
}

/**
 * Entry point for the MOL game route. It owns the view model, the screen-tracking flag and the
 * effect handling, and leaves all drawing to MOLGameScreen.
 */
@Composable
fun MOLGameScreenParent(
    mainViewModel: MainViewModel,
    viewModel: MOLGameViewModel = hiltViewModel(),
    onNavigate: (navigationEvent: GameScreens) -> Unit = {},
    onNavigateRoute: (route: String) -> Unit = {},
    showExitDialog: MutableState<Boolean>? = null,
) {
    // Hands the view model the composition's lifecycle so it can follow lifecycle events of the
    // hosting screen.
    viewModel.observeLifecycleEvents(LocalLifecycleOwner.current.lifecycle)
    val state = viewModel.uiState
    val trackingKeys = LocalTracking.current
    /** exit from MOL child game screen handled in MOL game parent screen */
    showExitDialog?.let {
        if (it.value) {
            //to show the exit game screen in MOL game screen
            viewModel.manageExitFromGameScreen(!state.openExitGameDialog)
            it.value = false // resetting it after showing exit game dialog on game screen
        }
    }

    // System back uses the same toggle as the external request, so pressing back opens the exit
    // dialog or closes it if it is showing.
    BackHandler {
        viewModel.manageExitFromGameScreen(!state.openExitGameDialog)
    }
    // Remembered across recompositions and shared with MOLGameScreen as its `showExitDialog`
    // parameter. The `TrackQuestion` effect sets it, and the child clears it after sending the
    // screen event.
    val trackState = remember { mutableStateOf(false) }
    MOLGameScreen(
        state = state, onEvent = {
            viewModel.setEvent(it)
        }, trackState
    )
    // Uses the same page parameters as the child's tracking data but does not wait for an attempt
    // id; it is null only when no tracking provider exists. It is used when reporting quiz
    // completion.
    val gaData = remember(
        state.questionNumber,
        state.attemptId,
        state.gameType,
        state.gaTitle
    ) {
        if (trackingKeys != null) {
            val params = mapOf(
                "{quizId}" to state.gameId,
                "{page_no}" to "${state.questionNumber + 1}",
                "{GA_PageTitle}" to state.gaPageTitle,
                "{GA_PageName}" to state.gaPageName,
            )
            trackingKeys.getScreenParams(
                "/quiz-gameplay-${state.gameType}",
                params
            )
        } else null
    }
    // Each effect from the view model is handled as it arrives. Finishing a game tracks, saves and
    // navigates to the result screen. An exit navigates to the overview. A question-tracking
    // effect raises `trackState`.
    ObserverEffect(flow = viewModel.effect) { effect ->
        when (effect) {
            is MOLGameContractor.Effect.OnGameFinished -> {
                trackingKeys?.trackCTA(
                    eventName = Event.GenerateQuizCompleted(""),
                    gaData
                )
                // Reads `viewModel.uiState` at the time the effect is handled rather than the
                // `state` captured at composition, so the check sees the latest value.
                viewModel.uiState.run {
                    if (isUnlimitedQuestions) {
                        mainViewModel.saveAnonymousMOLUserGameDetails(effect.scoredCard)
                    } else {
                        mainViewModel.saveAnonymousMOLUserGameDetails(effect.scoredCard)
                    }
                }
                // The per-question points from the effect are handed to the main view model before
                // leaving the screen.
                mainViewModel.molPoints(effect.perQuestionPoint)
                // The result route is built from the attempt id carried by the effect, so the
                // result screen opens for the attempt that just finished.
                onNavigateRoute(
                    GameScreens.MOLGameUnlimitedAttemptResultScreen.createRoute(
                        attemptId = effect.attemptId
                    )
                )
            }
            MOLGameContractor.Effect.ExitFromGame -> {
                onNavigate(GameScreens.Overview)
            }
            is MOLGameContractor.Effect.TrackQuestion -> {
                trackState.value = true
            }
        }

    }
}


@Composable
@Preview
fun MOLGameScreenPreview() {
    MOLGameScreen()
}


/**
 * Draws three weighted areas in a 2:1:2 ratio: attempts on the left, a countdown ring in the
 * middle and the score on the right. A time-up banner layers over them in the same Box.
 */
@Composable
fun MOLStreakAndScoreView(
    isTimeUp: Boolean,
    streakCount: Int? = 0,
    totalPoint: Int? = 0,
    progressProcess: Float = 0f,
    countdownValue: Int = 15,
    attemptLeft: Int? = 0,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(horizontal = 16.dp)
                .padding(top = 10.dp, bottom = 8.dp)
                .blur(radius = if (isTimeUp) 5.dp else 0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(2f)
            ) {
                Column(
                    modifier = Modifier.padding(start = 15.dp, end = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = getTranslation("mol_game_attempt", "Attempts"),
                        style = Theme.typography.XSR.copy(
                            color = Theme.colors.neutral.text02.copy(alpha = 0.7f),
                            fontSize = 12.sp
                        ),
                    )
                    Spacer(
                        modifier = Modifier.height(
                            6.dp
                        )
                    )
                    // The first icon is always the multi-attempt icon. The second depends on
                    // `attemptLeft`. For example, 2 shows two multi-attempt icons, while 1, 0,
                    // null or any other value shows one multi-attempt and one no-attempt icon.
                    Row {
                        Image(
                            painter = painterResource(id = LocalParams.current.drawables.multiAttemptIcon),
                            modifier = Modifier.size(24.dp),
                            contentDescription = null
                        )
                        val attemptIcon = when (attemptLeft) {
                            2 -> LocalParams.current.drawables.multiAttemptIcon
                            1 -> LocalParams.current.drawables.noAttemptIcon
                            0 -> LocalParams.current.drawables.noAttemptIcon
                            else -> LocalParams.current.drawables.noAttemptIcon
                        }
                        Image(
                            painter = painterResource(id = attemptIcon),
                            modifier = Modifier.size(24.dp),
                            contentDescription = null
                        )
                    }
                }
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp),
                    color = Theme.colors.neutral.ui01.copy(alpha = 0.1f)
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // The progress value is kept in remembered state and overwritten with
                // `progressProcess` on every composition. The `drawBehind` lambda reads it when
                // the ring is drawn.
                val progress = remember { mutableStateOf(0f) }
                progress.value = progressProcess
                // An angle of -90° starts the arc at twelve o'clock and sweeps clockwise. For
                // example, a progress of 0.25 gives a 90° arc ending at three o'clock, and 1.0
                // closes the ring.
                val startAngle = -90f
                val strokeWidth = 2.dp.toPx()
                val timerBorderColor = Theme.colors.custom().quizTimerBorderColor
                val lowTimeColor = Theme.colors.support.support04
                val trackColor = Theme.colors.neutral.ui06.copy(alpha = 0.25f)
                Text(
                    text = countdownValue.toString(),
                    modifier = Modifier
                        .padding(start = 2.dp, end = 2.dp)
                        .drawBehind {
                            // The track's sweep is far past one full turn, so it draws as a
                            // complete circle. Because this `drawBehind` comes first, the progress
                            // arc drawn next sits on top of it.
                            drawArc(
                                color = trackColor,
                                startAngle = startAngle,
                                sweepAngle = 36000f,
                                useCenter = false,
                                style = Stroke(strokeWidth)
                            )
                        }
                        .drawBehind {
                            // ring turns to the low-time colour below 4 seconds
                            drawArc(
                                color = if (countdownValue < 4) lowTimeColor else timerBorderColor,
                                startAngle = startAngle,
                                sweepAngle = progress.value * 360,
                                useCenter = false,
                                style = Stroke(strokeWidth)
                            )
                        }
                        .size(40.dp)
                        .wrapContentSize(),
                    style = Theme.typography.MM.copy(
                        color = Theme.colors.neutral.text01,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600),
                        textAlign = TextAlign.Center
                    )
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(2f),
                horizontalArrangement = Arrangement.End
            ) {
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp),
                    color = Theme.colors.neutral.ui01.copy(alpha = 0.1f)
                )
                Column(
                    modifier = Modifier.padding(start = 20.dp, end = 15.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = getTranslation("mol_game_total", "Score"),
                        style = Theme.typography.XSR.copy(
                            color = Theme.colors.neutral.text02,
                            fontSize = 12.sp
                        ),
                    )
                    // A null total shows an empty line instead of a number; otherwise the points
                    // are formatted by `withPointCopy`.
                    Text(
                        text = totalPoint?.let { withPointCopy(it) } ?: "",
                        modifier = Modifier.padding(6.dp),
                        style = Theme.typography.MB.copy(color = Theme.colors.data.data01)
                    )
                }
            }
        }
        // The banner Box overlays the stats row with a minimum height of 64 dp. It gets a
        // background and content only when time is up; otherwise it is transparent and empty.
        val timeUpBackground = Modifier.background(Theme.colors.elevation.elevation01HighContrast)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 64.dp)
                .then(if (!isTimeUp) Modifier else timeUpBackground),
            contentAlignment = Alignment.Center
        ) {
            if (isTimeUp) {
                // UWCL games show a drawable for the time-up message. Other games show the
                // translated text in the competition's condensed font.
                if (!CoreModule.isUWCLGame()) {
                    Text(
                        text = getTranslation("time_s_up", "TIME’S UP!"),
                        style = Theme.typography.XLR.copy(
                            color = Theme.colors.custom().quizTimesUpTextColor,
                            fontSize = 24.sp,
                            fontWeight = FontWeight(800),
                            fontFamily = LocalParams.current.competitionFontCondensed,
                            textAlign = TextAlign.Center,
                            platformStyle = PlatformTextStyle()
                        )
                    )
                } else {
                    Image(
                        painter = painterResource(id = LocalParams.current.drawables.molTimeUpText),
                        contentDescription = null,
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }
}


/**
 * Preview of the stats row with time not up, null streak and score, and `attemptLeft` at its
 * default of 0.
 */
@Composable
@Preview
fun PreviewMOLStreakAndScoreView() {
    MOLStreakAndScoreView(
        false, null, null, 2.3f, 9074
    )
}
