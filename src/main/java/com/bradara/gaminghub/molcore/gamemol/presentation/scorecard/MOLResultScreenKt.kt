/*
 * Shows the end-of-quiz result screen. The screen has a translated heading and description, a
 * score card, a rank card and a bar of action buttons, all over a backdrop image, with optional
 * confetti on top. Everything shown comes from MOLResultScreenViewModel's uiState, which is seeded
 * once from the caller's last-game details. The remembered tracking bundle built from that state
 * goes with the screen event and every button event. Sharing runs in three steps: the top bar's
 * close action calls captureScreen, CaptureAndShareResult renders while
 * uiState.processCaptureScreen is true, and its callback hands back the Uri and calls
 * screenCaptured.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.core.library.GamingHubAuthManager
import com.bradara.gaminghub.molcore.CoreModule
import com.bradara.gaminghub.molcore.Event
import com.bradara.gaminghub.molcore.GameConfig
import com.bradara.gaminghub.molcore.LocalParams
import com.bradara.gaminghub.molcore.LocalTracking
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.molcore.core.navigation.GameScreens
import com.bradara.gaminghub.molcore.core.preference.SessionCache
import com.bradara.gaminghub.molcore.core.ui.common.ScreenWithTopBar
import com.bradara.gaminghub.molcore.core.ui.gaminghub.TrackScreenEvent
import com.bradara.gaminghub.molcore.core.ui.screens.HorizontalSponsorStrip
import com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModelContract
import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel
import com.bradara.gaminghub.molcore.overview.presentation.toMolCardItemTypeEnum
import com.bradara.gaminghub.molcore.overview.presentation.notification.InvokedFrom
import com.bradara.gaminghub.molcore.overview.presentation.notification.NotificationChannelSettingsDialog
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * Navigation leaves through the callbacks. Play-again sends a MOLGameScreen route string to
 * onLoginOrRegister, the rank card sends uiState.gameId to onYourRankClick, and the quiz-arena
 * button forwards the GameScreens value it receives to onGoToQuiz.
 */
@Composable
fun MOLResultScreen(
    state: MainViewModelContract.State = MainViewModelContract.State(),
    resultViewModel: MOLResultScreenViewModel = hiltViewModel(),
    notificationViewModel: SharedNotificationViewModel = hiltViewModel(),
    onNavigationIconClick: () -> Unit,
    onGoToQuiz: (GameScreens) -> Unit = {},//  on Launch quiz
    onLoginOrRegister: (String) -> Unit = {},
    onScreenCapturedUri: (Uri) -> Unit = {},//  on screen Captured
    onYourRankClick: (String) -> Unit,
) {

    // When no tracker is provided, every trackCTA and getScreenParams call below is skipped
    // through the ?. operator.
    val track = LocalTracking.current
    val notificationUiState = notificationViewModel.uiState
    val uiState = resultViewModel.uiState

    var invokedFrom: InvokedFrom? by remember { mutableStateOf(null) }

    val gameType = uiState.gameType
    val gaTitle = uiState.gaTitle
    // This is rebuilt only when gameType or gaTitle changes, and it is the item key passed into
    // every Event in this screen's CTA tracking.
    val key = remember(gameType, gaTitle) { gameType.toMolCardItemTypeEnum(gaTitle) }

    //  track current screen
    val bundle = remember(uiState.gameId, gameType, gaTitle) {
        // The path embeds the game type, so a gameType of "daily" gives "/quiz-score-daily".
        // Because the remember keys are gameId, gameType and gaTitle, a change to gaPageTitle or
        // gaPageName alone keeps the old bundle.
        track?.getScreenParams(
            "/quiz-score-$gameType",
            mapOf("{quizId}" to uiState.gameId, "{GA_PageTitle}" to uiState.gaPageTitle, "{GA_PageName}" to uiState.gaPageName)
        )
    }
    // The screen event is skipped while gameId is empty, as it is before the view model has been
    // given any game details.
    if (uiState.gameId.isNotEmpty()) TrackScreenEvent(bundle)

    // Because the key is Unit, this runs once when the screen enters composition. Later changes to
    // state.anonymousMOLLastGameDetails are not pushed into the view model again.
    LaunchedEffect(key1 = Unit) {
        resultViewModel.setScoreCardDetails(state.anonymousMOLLastGameDetails)
    }
    // This cast throws ClassCastException if LocalParams does not hold a GameConfig, and the same
    // holds for the other GameConfig casts in this screen.
    val backgroundDrawableId = (LocalParams.current as GameConfig).drawables.resultBg

    val userLiveData = GamingHubAuthManager.getUser().observeAsState()
    var hasAccount by remember { mutableStateOf(false) }

    // A signed-in, non-anonymous user counts as premium, and a null user counts as not premium.
    // The bottom bar receives both this value and its negation.
    val isPremiumAccount = userLiveData.value?.let { !(it.anonymous) } ?: false
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    // Backdrop placement depends on whether the content can scroll
    val isScrollable by remember(scrollState.maxValue) {
        mutableStateOf(scrollState.canScrollBackward || scrollState.canScrollForward)
    }
    val gameTitle = uiState.gameTitle
    // The close action of the top bar serves as the share action. It records ShareResults and then
    // asks the view model to capture, and the capture itself is rendered below when
    // processCaptureScreen turns true.
    ScreenWithTopBar(
        toolbarTitle = gameTitle, screens = GameScreens.QuizResult,
        onBackClick = onNavigationIconClick,
        onCloseClick = {
            track?.trackCTA(Event.ShareResults(key), bundle)
            resultViewModel.captureScreen()
        }
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) makes this box take all the height left over by the pinned button bar
            // added for non-UWCL games.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxSize()
                    .weight(1f)
            ) {
                // This condition is the exact negation of the one inside the scrolled box, so only
                // one backdrop is ever drawn. UWCL games always get the fixed one.
                if (!isScrollable || CoreModule.isUWCLGame()) {
                    Image(
                        painter = painterResource(id = backgroundDrawableId),
                        contentDescription = "Backdrop",
                        modifier = Modifier.matchParentSize(),
                        alignment = Alignment.BottomCenter,
                        contentScale = ContentScale.Crop
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                ) {
                    HorizontalSponsorStrip(bundle)
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxSize()
                    ) {
                        if (isScrollable && !CoreModule.isUWCLGame()) {
                            Image(
                                painter = painterResource(id = backgroundDrawableId),
                                contentDescription = "Backdrop",
                                modifier = Modifier.matchParentSize(),
                                alignment = Alignment.BottomCenter,
                                contentScale = ContentScale.Crop
                            )
                        }
                        if (uiState.isShowConfetti) {
                            // This is drawn after the backdrop and before the text column, so the
                            // confetti sits between them.
                            AnimatedConfetti(Modifier.matchParentSize(), uiState.lottieUrl)
                        }
                        Column(
                            modifier = Modifier
                                .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 20.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = getTranslation(uiState.heading.replace("{quizType}", gameType), "").uppercase(),
                                style = Theme.typography.XL4B.copy(
                                    color = Theme.colors.base.accent01,
                                    fontWeight = FontWeight(800),
                                    fontFamily = (LocalParams.current as GameConfig).competitionFontCondensed,
                                    textAlign = TextAlign.Center
                                )
                            )
                            Spacer(modifier = Modifier.height(11.dp))

                            Text(
                                text = getTranslation(uiState.description.replace("{quizType}", gameType), ""),
                                style = Theme.typography.MM.copy(
                                    color = Theme.colors.base.accent01,
                                    fontSize = 16.sp,
                                    textAlign = TextAlign.Center
                                )
                            )

                            Spacer(modifier = Modifier.height(20.dp))

                            //  score card view
                            ScoreCardView(
                                uiState.gameType, uiState.progressProcess, uiState.totalPoint, uiState.outOfScore,
                                uiState.totalRightAnswer, 0, false, emptyList(), 0, 0, state.perMOLQuestionPoint
                            )

                            Spacer(modifier = Modifier.height(10.dp))
                            // The login state is collected from SessionCache's flow, so the rank
                            // card recomposes when the session changes, independently of the guest
                            // flag in uiState.
                            val isUserLoggedIn by SessionCache.isUserLogIn().collectAsState()

                            //  rank card view
                            RankCardView(gameType = uiState.gameType, isLoggedIn = isUserLoggedIn, isGuest = uiState.isGuestUser, score = uiState.pctl,
                                rank = uiState.userRank, onYourRankClick = {
                                    track?.trackCTA(Event.ViewRanking(key, isPremiumAccount), bundle)
                                    onYourRankClick(uiState.gameId)
                                }
                            )
                        }
                    }

                    Spacer(modifier = Modifier.weight(1f))
                    //  bottom button view
                    if (CoreModule.isUWCLGame()) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(Color(0xFF001241).copy(alpha = 0.5f), RectangleShape)
                        ) {
                            // This id comes from the app-level GameConfig, not from
                            // uiState.gameId, and is what login receives.
                            val gameId = (LocalParams.current as GameConfig).gameId
                            // The three lambdas are, in order: go to the quiz arena, play again,
                            // and log in or register. Each one records its own Event before
                            // acting.
                            BottomButtonLayout(
                                uiState.gameType, isPremiumAccount, !isPremiumAccount,
                                {
                                    track?.trackCTA(Event.GoToQuizArena(key, isPremiumAccount), bundle)
                                    onGoToQuiz(it)
                                },
                                {
                                    track?.trackCTA(Event.PlayAgain(key), bundle)
                                    // Play-again rebuilds the game route from the finished game's
                                    // settings, so the replay starts with the same difficulty,
                                    // timer, media and question-limit options.
                                    onLoginOrRegister(
                                        GameScreens.MOLGameScreen.createRoute(
                                            gameTitle, uiState.gameId, uiState.gameType, uiState.gaTitle,
                                            uiState.isMediaQuiz, uiState.isDifficultyTimer, uiState.defaultDifficulty,
                                            uiState.difficultyTimer, uiState.gaPageTitle, uiState.gaPageName,
                                            uiState.gaPageSubType, uiState.isUnlimitedQuestions
                                        )
                                    )
                                },
                                {
                                    track?.trackCTA(Event.LoginOrRegister(key), bundle)
                                    // Login is started through GamingHub, and the local hasAccount
                                    // flag is set right after the call returns.
                                    GamingHub.login(gameId)
                                    hasAccount = true
                                }
                            )
                        }
                    }
                }
            }
            // This mirrors the UWCL branch above with an identical button bar. The two conditions
            // are opposites, so exactly one bar is shown.
            if (!CoreModule.isUWCLGame()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFF001241).copy(alpha = 0.5f), RectangleShape)
                ) {
                    val gameId = (LocalParams.current as GameConfig).gameId
                    BottomButtonLayout(
                        uiState.gameType, isPremiumAccount, !isPremiumAccount,
                        {
                            track?.trackCTA(Event.GoToQuizArena(key, isPremiumAccount), bundle)
                            onGoToQuiz(it)
                        },
                        {
                            track?.trackCTA(Event.PlayAgain(key), bundle)
                            onLoginOrRegister(
                                GameScreens.MOLGameScreen.createRoute(
                                    gameTitle, uiState.gameId, uiState.gameType, uiState.gaTitle,
                                    uiState.isMediaQuiz, uiState.isDifficultyTimer, uiState.defaultDifficulty,
                                    uiState.difficultyTimer, uiState.gaPageTitle, uiState.gaPageName,
                                    uiState.gaPageSubType, uiState.isUnlimitedQuestions
                                )
                            )
                        },
                        {
                            track?.trackCTA(Event.LoginOrRegister(key), bundle)
                            GamingHub.login(gameId)
                            hasAccount = true
                        }
                    )
                }
            }
        }
    }
    if (uiState.processCaptureScreen) {
        // The callback skips onScreenCapturedUri when the Uri is null, but calls screenCaptured in
        // both cases.
        CaptureAndShareResult({
            it?.let(onScreenCapturedUri)
            resultViewModel.screenCaptured()
        })
    }
    // The settings dialog needs both the view model's show flag and a non-null invokedFrom source.
    // If either is missing, nothing is drawn.
    if (notificationUiState.shouldShowSettingsSheet) {
        invokedFrom?.let { initiatedSource ->
            NotificationChannelSettingsDialog(
                onDismiss = {
                    notificationViewModel.onDismissSettingsSheet()
                },
                model = notificationViewModel,
                from = initiatedSource
            )
        }
    }
}

@Composable
fun MOLResultScreenPreview() {

}
