/*
 * Builds the Compose pieces of a game result screen: a score card with a circular progress ring, a
 * rank card, a login heading card, the bottom action buttons, a looping confetti animation, a
 * timer block and a helper that captures the current window as a saved picture URI. Most labels
 * come from getTranslation with an English fallback. When gameType.isQuizGame() is false, the key
 * gets a "_{quizType}" suffix and the game type is substituted, so gameType "x" turns
 * "result_your_score_{quizType}" into "result_your_score_x". Cards use a fixed dark blue
 * background when CoreModule.isUWCLGame() is true and the theme elevation colour otherwise.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.molcore.CoreModule
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.molcore.White10
import com.bradara.gaminghub.molcore.core.navigation.GameScreens
import com.bradara.gaminghub.molcore.core.ui.gaminghub.getQuizParentActivity
import com.bradara.gaminghub.molcore.core.ui.testing.TestableCompose
import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatusTracker
import com.bradara.gaminghub.molcore.core.ui.utils.captureView
import com.bradara.gaminghub.molcore.core.ui.utils.toPx
import com.bradara.gaminghub.molcore.overview.presentation.isQuizGame
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme
import java.text.DecimalFormat

/**
 * Plays a Lottie animation loaded from lottieUrl in an endless loop for as long as it stays in
 * composition; there is no parameter to stop or pause it.
 */
@Composable
fun AnimatedConfetti(
    modifier: Modifier = Modifier,
    lottieUrl: String
) {
    // The composition is nullable and stays null until the URL has been fetched and parsed, so
    // nothing is drawn before then.
    val composition by rememberLottieComposition(LottieCompositionSpec.Url(lottieUrl))
    // isPlaying is fixed at true and iterations is IterateForever, so progress keeps cycling from
    // 0 to 1 without ever settling.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
        isPlaying = true
    )

    // Progress is passed as a lambda, so the animated state is read inside LottieAnimation rather
    // than here.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )
}

/**
 * Draws a divider and then one or two full-width buttons. The primary button's label and action
 * follow the same priority: loginRequired first, then playAgainEnabled, otherwise a return to
 * GameScreens.Overview. For example, loginRequired=true with playAgainEnabled=true shows the login
 * label and calls onLoginClick. Both buttons ignore taps while the network tracker reports false.
 */
@Composable
fun BottomButtonLayout(
    gameType: String,
    playAgainEnabled: Boolean,
    loginRequired: Boolean,
    onClickGotoArena: (gotoScreen: GameScreens) -> Unit,
    onPlayAgainClick: () -> Unit,
    onLoginClick: () -> Unit
) {
    HorizontalDivider(color = Theme.colors.neutral.ui03)

    // The branch order here must match the if/else order in the primary onClick below, or the
    // label would describe a different action than the tap performs.
    val text = when {
        loginRequired -> getTranslation(
            (if (gameType.isQuizGame())
                "result_login_button"
            else "result_login_button_{quizType}").replace("{quizType}", gameType, false),
            "Log in or register"
        )

        playAgainEnabled -> getTranslation(
            (if (gameType.isQuizGame())
                "result_play_again_button"
            else "result_play_again_button_{quizType}").replace("{quizType}", gameType, false),
            "Play again"
        )

        // This key is the same one the outlined secondary button uses, but its fallback differs
        // ("Go to Quiz Arena" here, "Go to overview" there), so untranslated text depends on which
        // button shows it.
        !playAgainEnabled -> getTranslation(
            (if (gameType.isQuizGame()) "result_go_back_button_text" else "result_go_back_button_text_{quizType}")
                .replace("{quizType}", gameType, false),
            "Go to Quiz Arena"
        )

        else -> ""
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp, bottom = 32.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center
    ) {
        // The guard compares against false, so only an explicit offline value blocks the tap; a
        // null value still lets the action run.
        TextButton(
            onClick = {
                // Check if the whole app is offline
                if (NetworkStatusTracker.isInternetAvailable().value == false) return@TextButton

                if (loginRequired) onLoginClick()
                else if (playAgainEnabled) onPlayAgainClick()
                else if (!playAgainEnabled) onClickGotoArena(GameScreens.Overview)
            },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp),
            shape = RoundedCornerShape(14.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Theme.colors.base.interaction,
                contentColor = Theme.colors.base.interactionCompl
            ),
        ) {
            Text(
                text = text,
                style = Theme.typography.SM.copy(
                    color = Theme.colors.base.interactionCompl,
                    fontSize = 14.sp
                )
            )
        }

        // The outlined button appears only when the primary button is doing something else (login
        // or play again). When both flags are false, the primary button already navigates to
        // Overview and no second button is drawn.
        if (playAgainEnabled || loginRequired) {
            Spacer(modifier = Modifier.height(10.dp))
            // This always navigates to GameScreens.Overview and is blocked by the same offline
            // check as the primary button.
            TextButton(
                onClick = {
                    // Check if the whole app is offline
                    if (NetworkStatusTracker.isInternetAvailable().value == false) return@TextButton
                    onClickGotoArena(GameScreens.Overview)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 48.dp),
                shape = RoundedCornerShape(14.dp),
                border = BorderStroke(1.dp, color = Theme.colors.base.interaction),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = Theme.colors.base.interaction
                )
            ) {
                Text(
                    text = getTranslation(
                        (if (gameType.isQuizGame())
                            "result_go_back_button_text"
                        else "result_go_back_button_text_{quizType}").replace("{quizType}", gameType, false),
                        "Go to overview"
                    ), style = Theme.typography.SM.copy(
                        color = Theme.colors.base.interaction,
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
}

/**
 * Stacks every card with guest sample data. The bottom buttons get both flags false, so only the
 * single go-back button renders.
 */
@Composable
@Preview
fun BottomButtonLayoutPreview() {
    TestableCompose {
        LoginCard()
        RankCardView(
            gameType = "quizarena",
            isLoggedIn = false,
            isGuest = true,
            rank = 0,
            score = 0,
            onYourRankClick = {}
        )
        ScoreCardView(
            gameType = "quizarena",
            progress = 0.6f,
            correct = 3,
            total = 5,
            points = 1200,
            isLoggedIn = false,
            streakPoints = 2500,
            streaks = 2,
            streakBonus = 200,
            attemptAnswer = stateList,
            maxStreak = 2
        )
        BottomButtonLayout("quizarena", false, false, {}, {}, {})
    }
}

/**
 * Takes a screenshot of the host activity's window once storage access is settled, saves it
 * through GamingHub.savePicture and passes the resulting URI to onShareUriReceived. On API 29 (Q)
 * and above, no storage permission is requested. Below that, the permission is requested when
 * missing, and the capture waits until the grant callback flips the flag.
 */
@Composable
fun CaptureAndShareResult(
    onShareUriReceived: (Uri?) -> Unit = { }
) {
    val context = LocalContext.current
    // Remembered so that a grant from the launcher callback survives recomposition and triggers
    // the capture branch below.
    val hasStoragePermission = remember { mutableStateOf(false) }

    // A denial leaves the flag false, so nothing is captured and onShareUriReceived is never
    // called.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            hasStoragePermission.value = true
        }
    }

    // From Q onward, WRITE_EXTERNAL_STORAGE is not checked at all and the capture proceeds
    // directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        hasStoragePermission.value = true
    } else if (ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        // The launch happens after the composition is applied, not during it. SideEffect runs
        // again on each recomposition for as long as the permission is still missing.
        SideEffect {
            launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    } else {
        hasStoragePermission.value = true
    }

    if (hasStoragePermission.value) {
        // Keyed on context, so the capture runs once when this branch enters composition (or when
        // the context changes), not on every recomposition.
        DisposableEffect(context) {
            // If no parent activity or window is found, nothing is captured and the callback is
            // never invoked.
            val activity = context.getQuizParentActivity()
            val window = activity?.window
            if (window != null) {
                val decorView = window.decorView
                // The decor view is the window's root view, so the bitmap covers the whole window
                // content rather than just this composable.
                captureView(decorView, window) { bitmap ->
                    val uri =
                        GamingHub.savePicture(
                            context = context,
                            bitmap = bitmap,
                            fileName = "card-${System.currentTimeMillis()}"
                        )
                    // The URI type is nullable and is forwarded unchanged, so callers must handle
                    // a null save result.
                    onShareUriReceived(uri)
                }
            }
            // The effect registers nothing, so there is nothing to release on dispose.
            onDispose { }
        }
    }
}

/**
 * A non-clickable card that shows only the rank heading. Its key has no "{quizType}" variant, so
 * every game type shares the same text.
 */
@Composable
fun LoginCard() {
    val shape = RoundedCornerShape(14.dp)
    // Same background rule as the other cards, so a UWCL game shows the fixed dark blue instead of
    // the theme colour.
    val containerColor =
        if (CoreModule.isUWCLGame()) Color(0xFF0C2159) else Theme.colors.elevation.elevation01
    Card(
        modifier = Modifier
            .shadow(elevation = 6.dp, ambientColor = Color(0x1F000000), spotColor = Color(0x1F000000))
            .clip(shape),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Column {
                    val text =
                        getTranslation(
                            "result_your_rank_for_this_quiz",
                            "Your ranking for this quiz"
                        )
                    Text(text = text, style = Theme.typography.MM)
                }
            }
        }
    }
}

@Composable
@Preview
fun LoginCardPreview() {
    TestableCompose {
        LoginCard()
    }
}

/**
 * Shows the ranking heading and a subtext, with the numeric rank on the right. Guests get a prompt
 * to log in; other players see their percentage line. The card responds to taps only when
 * isLoggedIn is true.
 */
@Composable
fun RankCardView(
    gameType: String,
    isLoggedIn: Boolean,
    isGuest: Boolean,
    rank: Int,
    score: Int,
    onYourRankClick: () -> Unit
) {
    val shape = RoundedCornerShape(14.dp)
    val containerColor =
        if (CoreModule.isUWCLGame()) Color(0xFF0C2159) else Theme.colors.elevation.elevation01
    val cardModifier = Modifier
        .shadow(elevation = 6.dp, ambientColor = Color(0x1F000000), spotColor = Color(0x1F000000))
        .clip(shape)
    // Without login, the plain Modifier is used, so the card has no click handling or ripple.
    val clickModifier = if (isLoggedIn) Modifier.clickable { onYourRankClick.invoke() } else Modifier
    // Bottom padding comes after clip and clickable in the chain, so the 168 dp space below the
    // content still belongs to the clickable area.
    Card(
        modifier = cardModifier
            .then(clickModifier)
            .padding(bottom = 168.dp),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        // Top Section: Your Rank
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                val text = if (isGuest) getTranslation(
                    (if (gameType.isQuizGame()) "result_guest_rank_message" else "result_guest_rank_message_{quizType}")
                        .replace("{quizType}", gameType, false),
                    "Want to see where you ranked?"
                ) else
                    getTranslation(
                        (if (gameType.isQuizGame()) "result_your_rank_for_this_quiz" else "result_your_rank_for_this_quiz_{quizType}")
                            .replace("{quizType}", gameType, false),
                        "Your ranking for this quiz"
                    )
                // For non-guests, the score value fills "{userPercentage}". For example, score 12
                // gives "You’re in the top 12% of all players!" with the fallback text.
                val subText = if (isGuest) getTranslation(
                    (if (gameType.isQuizGame())
                        "result_guest_position_message"
                    else "result_guest_position_message_{quizType}").replace("{quizType}", gameType, false),
                    "Log in or create an account to save your score – and challenge your friends!"
                ) else
                    getTranslation(
                        (if (gameType.isQuizGame())
                            "result_your_rank_at_quiz"
                        else "result_your_rank_at_quiz_{quizType}").replace("{quizType}", gameType, false),
                        "You’re in the top {userPercentage}% of all players!"
                    ).replace("{userPercentage}", "$score", false)
                Text(
                    text = text,
                    style = Theme.typography.MM.copy(
                        color = Theme.colors.neutral.text01,
                        fontSize = 16.sp
                    )
                )
                Spacer(modifier = Modifier.height(7.dp))
                Text(
                    text = subText,
                    style = Theme.typography.SR.copy(
                        color = Theme.colors.neutral.text02.copy(alpha = 0.7f),
                        fontSize = 14.sp
                    )
                )
            }
            // A rank of 0 or below hides the number entirely, as in the preview, where rank is 0.
            if (rank > 0) {
                Text(
                    text = "$rank",
                    style = Theme.typography.MM.copy(
                        color = Theme.colors.neutral.text01,
                        fontSize = 16.sp
                    )
                )
            }
        }
    }
}

/**
 * Renders the guest variant: log-in prompt text with no rank number and no click handling.
 */
@Composable
@Preview
fun RankCardViewPreview() {
    TestableCompose {
        RankCardView(
            gameType = "quizarena",
            isGuest = true,
            isLoggedIn = false,
            rank = 0,
            score = 0,
            onYourRankClick = {}
        )
    }
}

/**
 * Lays out a 128 dp ring on the left, showing the progress fraction with the correct count and
 * "out of total" inside it. On the right are the points row, a multiplier line and, for logged-in
 * players only, the streak row. The answer-state row is appended only when attemptAnswer is not
 * empty.
 */
@Composable
fun ScoreCardView(
    gameType: String,
    progress: Float,
    correct: Int,
    total: Int,
    points: Int,
    streakPoints: Int,
    isLoggedIn: Boolean,
    attemptAnswer: List<SelectedAnswerTypeEnum>,
    streaks: Int,
    streakBonus: Int,
    maxStreak: Int
) {
    val containerColor =
        if (CoreModule.isUWCLGame()) Color(0xFF0C2159) else Theme.colors.elevation.elevation01
    Card(
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 20.dp)
        ) {
            Text(
                text = getTranslation(
                    (if (gameType.isQuizGame()) "result_your_score" else "result_your_score_{quizType}")
                        .replace("{quizType}", gameType, false),
                    "Your score"
                ),
                style = Theme.typography.LM.copy(
                    color = Theme.colors.neutral.text01,
                    fontSize = 20.sp
                )
            )

            // Score Section
            Row(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                // Remembered and overwritten on every composition, so the drawBehind lambdas
                // always read the latest progress. For example, progress 0.6 draws a 216-degree
                // arc.
                val progressValue = remember { mutableStateOf(0f) }
                progressValue.value = progress

                // Converted to pixels here because drawArc's Stroke width is in pixels.
                val strokeWidth = 3.dp.toPx()
                val progressColor = Theme.colors.data.data01
                val trackColor = Theme.colors.neutral.ui06.copy(alpha = 0.25f)
                // Compose measures angles clockwise from three o'clock, so -90 starts both arcs at
                // the top of the ring.
                val startAngle = -90f

                // Background track, then the progress arc on top of it
                Column(
                    modifier = Modifier
                        .width(128.dp)
                        .height(128.dp)
                        .drawBehind {
                            // This first drawBehind paints the whole ring as the faint track.
                            drawArc(
                                color = trackColor,
                                startAngle = startAngle,
                                sweepAngle = 36000f,
                                useCenter = false,
                                style = Stroke(width = strokeWidth)
                            )
                        }
                        .drawBehind {
                            // Drawn after the track, so it sits on top. The sweep is progress
                            // times 360, so 0 draws nothing and 1 closes the ring.
                            drawArc(
                                color = progressColor,
                                startAngle = startAngle,
                                sweepAngle = progressValue.value * 360,
                                useCenter = false,
                                style = Stroke(width = strokeWidth)
                            )
                        }
                        .size(40.dp)
                        .wrapContentSize()
                        .align(Alignment.Bottom),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The ring's centre shows the correct count, not the points total.
                    Text(
                        text = "$correct",
                        style = Theme.typography.XLM.copy(
                            color = Theme.colors.neutral.text01,
                            fontSize = 32.sp
                        )
                    )
                    // The translated label and total are joined with a space, for example "out of
                    // 5".
                    Text(
                        text = "${getTranslation(
                            (if (gameType.isQuizGame()) "result_score_out_of" else "result_score_out_of_{quizType}")
                                .replace("{quizType}", gameType, false),
                            "out of"
                        )} $total",
                        style = Theme.typography.SR.copy(
                            color = Theme.colors.neutral.text02.copy(alpha = 0.7f),
                            fontSize = 14.sp
                        )
                    )
                }

                Column(
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .fillMaxWidth()
                ) {
                    // Questions Section
                    Row(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                    ) {
                        Text(
                            text = getTranslation(
                                (if (gameType.isQuizGame()) "result_correct_answer" else "result_correct_answer_{quizType}")
                                    .replace("{quizType}", gameType, false),
                                "Correct answers"
                            ),
                            style = Theme.typography.SR.copy(
                                color = Theme.colors.neutral.text01,
                                fontSize = 14.sp
                            ),
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                        )
                        // The points total sits at the right of the correct-answers label, which
                        // takes the remaining width through weight(1f).
                        Text(
                            text = "$points",
                            style = Theme.typography.LM.copy(
                                color = Theme.colors.neutral.text01,
                                fontSize = 20.sp
                            )
                        )
                    }
                    // "{point}" is filled with maxStreak. The fallback has no placeholder, so
                    // untranslated text stays "x 100 points".
                    Text(
                        text = getTranslation(
                            if (gameType.isQuizGame()) "result_x_points" else "result_x_points_game",
                            "x 100 points"
                        ).replace("{point}", "$maxStreak", false),
                        modifier = Modifier.padding(bottom = 10.dp),
                        style = Theme.typography.SR.copy(
                            color = Theme.colors.neutral.text03,
                            fontSize = 12.sp
                        )
                    )
                    HorizontalDivider(color = White10)
                    // The streak row and its multiplier line are composed only for logged-in
                    // players; guests see just the two dividers.
                    if (isLoggedIn) {
                        Row(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .fillMaxWidth()
                        ) {
                            // The key contains no "{quizType}", so the replace leaves it
                            // unchanged, and every game type shares this label.
                            Text(
                                text = getTranslation(
                                    "result_score_streaks".replace("{quizType}", gameType, false),
                                    "Streaks"
                                ),
                                style = Theme.typography.SR.copy(
                                    color = Theme.colors.neutral.text01,
                                    fontSize = 14.sp
                                ),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                            )
                            Text(
                                text = "$streakPoints",
                                style = Theme.typography.LM.copy(
                                    color = Theme.colors.neutral.text01,
                                    fontSize = 20.sp
                                )
                            )
                        }
                        // "{point}" here is filled with streakBonus, for example 200 with the
                        // preview values.
                        Text(
                            text = getTranslation("result_x_points_streak", "x 30 points")
                                .replace("{point}", "$streakBonus", false),
                            modifier = Modifier.padding(bottom = 10.dp),
                            style = Theme.typography.SR.copy(
                                color = Theme.colors.neutral.text03,
                                fontSize = 12.sp
                            )
                        )
                    }
                    // Always drawn, so guests see two dividers directly beneath each other.
                    HorizontalDivider(color = White10)
                }
            }
            // An empty list drops both the spacer and the answer-state row, so the card ends after
            // the score section.
            if (attemptAnswer.isNotEmpty()) {
                Spacer(modifier = Modifier.height(15.dp))
                AnswerStateView(attemptAnswer, streaks)
            }
        }
    }
}

/**
 * Guest sample values, so the streak section is hidden and the ring is drawn at 30 percent.
 */
@Composable
@Preview
fun ScoreCardViewPreview() {
    TestableCompose {
        ScoreCardView(
            gameType = "quizarena",
            progress = 0.3f,
            correct = 3,
            total = 5,
            points = 1200,
            isLoggedIn = false,
            streakPoints = 2500,
            streaks = 2,
            streakBonus = 200,
            attemptAnswer = stateList,
            maxStreak = 2
        )
    }
}

/**
 * Stacks the timer text above its unit label, both centred and in the ui01 colour. Both strings
 * are shown as given, with no formatting applied.
 */
@Composable
fun TimerModule(timer: String, timeType: String) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = timer,
            style = Theme.typography.XL4B.copy(
                color = Theme.colors.neutral.ui01,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center
            )
        )
        Text(
            text = timeType,
            style = Theme.typography.XSB.copy(
                color = Theme.colors.neutral.ui01,
                fontSize = 12.sp
            )
        )
    }
}

/**
 * Pads to at least two integer digits: 5 gives "05", 12 gives "12" and 123 gives "123".
 * DecimalFormat rounds fractional input, so 4.6 gives "05". If formatting throws for an
 * unsupported Number type, the plain toString() result is returned instead.
 */
fun Number.toDoubleDigitString(): String {
    // A new formatter is created on every call, so no formatter instance is shared between
    // threads.
    val formatter = DecimalFormat("00")
    return try {
        formatter.format(this)
    } catch (e: Exception) {
        this.toString()
    }
}
