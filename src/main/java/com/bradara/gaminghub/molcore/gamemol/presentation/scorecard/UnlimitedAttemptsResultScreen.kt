/*
 * Builds the result screen shown after an unlimited-attempts quiz, along with the cards it is made
 * of. UnlimitedAttemptsResultScreen reads uiState from MOLResultScreenViewModel and the current
 * user from GamingHubAuthManager, then passes that state down to stateless composables:
 * ResultFeedbackCard, ResultSummaryCard, then RankCardView for users who are not logged in or
 * ScoreCardLeaderboard for logged-in ones, with BottomButtonLayout drawn over the bottom. Sharing
 * is a round trip: the top-bar action calls captureScreen(), the view model raises
 * processCaptureScreen, CaptureAndShareResult returns a Uri, and screenCaptured() is then called
 * on the view model. Logging in from this screen sets a flag that a LaunchedEffect later uses to
 * navigate back to the overview.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.core.library.GamingHubAuthManager
import com.bradara.gaminghub.molcore.CoreModule
import com.bradara.gaminghub.molcore.Event
import com.bradara.gaminghub.molcore.LocalParams
import com.bradara.gaminghub.molcore.LocalTracking
import com.bradara.gaminghub.molcore.LocaleGameConfig
import com.bradara.gaminghub.molcore.custom
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.molcore.core.navigation.GameScreens
import com.bradara.gaminghub.molcore.core.ui.common.ScreenWithTopBar
import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatusTracker
import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.AsyncCacheImage
import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.MaxLengthText
import com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModelContract
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.RankingModel
import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel
import com.bradara.gaminghub.molcore.overview.presentation.toMolCardItemTypeEnum
import com.bradara.gaminghub.molcore.overview.presentation.notification.InvokedFrom
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * Evaluated once, when the file's top-level properties are initialised, not on each recomposition.
 * The three colour stops feed the horizontal gradient that ResultSummaryCard shows as a thin strip
 * above the score.
 */
val TOP_BORDER_GRADIENT = if (CoreModule.isUCLGame()) {
    listOf(Color(0xFF0232FF), Color(0xFFFFD300), Color(0xFF9A00FF))
} else {
    listOf(Color(0xFF00F084), Color(0xFF00EEFF), Color(0xFFFF6D4F))
}

@Composable
fun ResultFeedbackCard(state: MOLResultScreenContractor.State) {
    // Guest users get text chosen from totalRightAnswer. Non-guest users take heading, description
    // and imageUrl straight from state. Both paths produce a Triple that is destructured into the
    // three values.
    val (heading, description, imageUrl) = if (state.isGuestUser) {
        when (state.totalRightAnswer) {
            // Buckets by correct answers: 0, 1..5, 6..10, 11..19, and everything else. For
            // example, 7 gives the "Good work!" texts with an empty image URL, while 20 reaches
            // the else branch. In the two image branches, a null playerResultImage makes the safe
            // call yield null, and toString() then turns it into the text "null".
            0 -> Triple(
                getTranslation("player_name_ouch_heading", "Ouch!"),
                getTranslation("player_name_ouch_support", "You drew a blank… See if you can do better next time!"),
                ""
            )

            in 1..5 -> Triple(
                getTranslation("player_name_unlucky_heading", "Unlucky!"),
                getTranslation("player_name_unlucky_support", "You got a few right – can you do better next time?"),
                ""
            )

            in 6..10 -> Triple(
                getTranslation("player_name_good_work_heading", "Good work!"),
                getTranslation("player_name_good_work_support", "Solid performance! But can you achieve an elite score?"),
                ""
            )

            in 11..19 -> Triple(
                getTranslation("player_name_congrats_heading", "Congrats!"),
                getTranslation("player_name_congrats_support", "You're a Champions League expert! Try again – let's see if you can go over 20!"),
                state.playerResultImage?.playerImageCongrats.toString()
            )

            else -> Triple(
                getTranslation("player_name_amazing_heading", "Wow, amazing stuff!"),
                getTranslation("player_name_amazing_support", "Incredible quizzing. You're flying up the leaderboard!"),
                state.playerResultImage?.playerImageAmazing.toString()
            )
        }
    } else {
        // Non-guest values are used as given; no fallback text is applied here.
        Triple(
            state.heading,
            state.description,
            state.imageUrl
        )
    }

    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column {
            // The header area has a fixed height of 210dp. The summary background image is cropped
            // to fill it, and the result image is layered on top in the same Box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(210.dp)
            ) {
                Image(
                    painter = painterResource(id = LocalParams.current.drawables.scoreCardSummaryBg),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )

                // graphicsLayer changes only how the image is drawn, not how it is measured. The
                // 200dp size and 30dp bottom padding still decide layout, so the header keeps its
                // 210dp height whatever the scale.
                AsyncCacheImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(200.dp)
                        .padding(bottom = 30.dp)
                        .graphicsLayer {
                            // Enlarge the image and shift it down
                            scaleX = 1.6f
                            scaleY = 1.6f
                            // This first offset is adjusted again below rather than used as is.
                            translationY = 100.dp.toPx()
                            shape = RectangleShape
                            clip = true
                            // Added to the earlier value, so the final shift is 100dp − 45dp =
                            // 55dp down, converted to pixels for the current density.
                            translationY += (-45).dp.toPx()
                        },
                    data = imageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
            }

            // Text panel below the header image, on the base background, holding the heading and
            // then the description.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Theme.colors.base.bg)
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 12.dp)
            ) {
                Column {
                    Text(
                        text = heading,
                        style = Theme.typography.headerTitleExpanded.copy(
                            color = Theme.colors.neutral.text04,
                        ),
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = description,
                        style = Theme.typography.MR.copy(
                            color = Theme.colors.neutral.text04,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Shows the player's total points and, for non-guest users, their high and average scores.
 */
@Composable
fun ResultSummaryCard(state: MOLResultScreenContractor.State) {
    // A guest gets a 190dp card, anyone else 315dp. The extra height makes room for the High Score
    // and Average Score row, which only non-guests see. Because clip comes before background,
    // content taller than the fixed height is cut off at the rounded edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(if (state.isGuestUser) 190.dp else 315.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(Theme.colors.base.bg)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        Text(
            text = getTranslation("result_summary", "Summary"),
            modifier = Modifier.align(Alignment.TopStart),
            style = Theme.typography.LM.copy(color = Theme.colors.neutral.text01)
        )

        // The 42dp top padding pushes this column below the "Summary" title, which is aligned
        // TopStart in the same Box.
        Column(
            modifier = Modifier
                .padding(top = 42.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Height of the gradient strip left visible above the inner card
            val shadowElevation = if (CoreModule.isUCLGame() || CoreModule.isUWCLGame()) 1.5f else 0f

            // Layering order: outer Card, then a Box filled with the gradient, then an inner Card
            // offset down by shadowElevation. The inner card covers the gradient except for the
            // strip left above it.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
            ) {
                Box(
                    modifier = Modifier
                        .background(Brush.horizontalGradient(TOP_BORDER_GRADIENT))
                        .fillMaxWidth()
                ) {
                    // With 1.5f the gradient shows as a 1.5dp line on top. With 0f the inner card
                    // starts at the top and covers the gradient completely.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = shadowElevation.dp),
                        shape = RoundedCornerShape(14.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = Theme.colors.base.secondary02
                        ),
                    ) {
                        // UWCL games get a fixed background colour here; other games use
                        // elevation01. The 1dp border uses the same 14dp corner radius as the
                        // cards so the outlines match.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    if (CoreModule.isUWCLGame()) Color(0xFF0C2159) else Theme.colors.elevation.elevation01
                                )
                                .border(
                                    width = 1.dp,
                                    color = Theme.colors.neutral.ui01,
                                    shape = RoundedCornerShape(14.dp)
                                ),
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(Theme.colors.elevation.elevation01)
                                    .padding(top = 20.dp, bottom = 25.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center
                            ) {
                                Text(
                                    text = getTranslation("result_summary_your_score", "You Scored"),
                                    style = Theme.typography.XSM.copy(color = Theme.colors.neutral.text01)
                                )
                                Spacer(modifier = Modifier.height(4.dp))
                                // totalPoint is shown as a bare number through the string
                                // template, with no unit suffix, unlike ScoreBox.
                                Text(
                                    text = "${state.totalPoint}",
                                    style = Theme.typography.XL3M.copy(color = Theme.colors.neutral.text01)
                                )
                            }
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(20.dp))
            // The High Score and Average Score row is only added for non-guest users; guests see
            // just the total.
            if (!state.isGuestUser) {
                Spacer(modifier = Modifier.height(12.dp))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(112.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Each box gets weight 1f, so after the 16dp gap the two split the row
                        // width equally.
                        ScoreBox(
                            getTranslation("result_high_score", "High Score"),
                            "${state.highScore}",
                            Modifier
                                .weight(1f)
                        )
                        ScoreBox(
                            getTranslation("result_average_score", "Average Score"),
                            "${state.avgScore}",
                            Modifier.weight(1f)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders one leaderboard row: a rank and name column of fixed width, then the average and total
 * scores.
 */
@Composable
fun ScoreBoardLeaderboardItem(rankingModel: RankingModel) {
    // Read once here and captured by the drawBehind lambda below, which runs during drawing rather
    // than in composition.
    val selfRankIndicatorColor = Theme.colors.base.primary
    Box(
        modifier = Modifier
            .run {
                // run lets the modifier chain branch. For the player's own rank it adds a shadow,
                // the self-rank background and a left accent line; for any other row it returns
                // the chain unchanged.
                if (rankingModel.isSelfRank) {
                    shadow(
                        elevation = 6.dp,
                        ambientColor = Color(0x1F000000),
                        spotColor = Color(0x1F000000)
                    )
                        .background(Theme.colors.custom().fullLeaderboardSelfRankBg)
                        .drawBehind {
                            // Draws a vertical line from (0, 0) to (0, height), which is the left
                            // edge of the row. The horizontal padding comes later in the chain, so
                            // it does not move the line. The 5dp stroke is centred on x = 0, so
                            // half of it falls outside the row.
                            drawLine(
                                color = selfRankIndicatorColor,
                                start = Offset(0f, 0f),
                                end = Offset(0f, size.height),
                                strokeWidth = 5.dp.toPx()
                            )
                        }
                } else this
            }
            .fillMaxWidth()
            .height(65.dp)
            .padding(horizontal = 16.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Rank and player name
            Row(
                modifier = Modifier.width(160.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The rank's length limit comes from LocaleGameConfig, so it can vary by locale.
                MaxLengthText(
                    text = rankingModel.rank.toString(),
                    maxLength = LocaleGameConfig.current.leaderboardMaxRankLength,
                    style = Theme.typography.XSR.copy(
                        color = Theme.colors.neutral.text01,
                        fontSize = 12.sp
                    )
                )

                // Player Column (weighted)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, end = 10.dp)
                        .weight(1f)
                ) {
                    // For the player's own row the translated template has "{userName}" replaced.
                    // For example, a name "Player1" with the default template becomes "Player1
                    // (You)". Other rows show the name unchanged.
                    val textToDisplay =
                        if (rankingModel.isSelfRank) {
                            getTranslation(
                                "leaderboard_self_rank_text",
                                "{userName} (You)"
                            )
                                .replace(
                                    "{userName}",
                                    rankingModel.name
                                )
                        } else {
                            rankingModel.name
                        }
                    // Limited to one line so long names don't make the 65dp row taller.
                    Text(
                        text = textToDisplay,
                        maxLines = 1,
                        style = androidx.compose.ui.text.TextStyle(
                            color = Theme.colors.neutral.text01,
                            fontWeight = FontWeight(600),
                            fontSize = 14.sp,
                            lineHeight = 21.sp
                        )
                    )
                }
            }

            // This weighted spacer takes the width left over after the fixed 160dp rank and name
            // column.
            Spacer(modifier = Modifier.weight(1f))

            // Score Columns (Horizontal Scroll)
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The average score is limited to a maxLength of 3 and centred in an 80dp column.
                // The total uses the same width, so the columns line up from row to row.
                MaxLengthText(
                    text = rankingModel.avgScore.toString(),
                    maxLength = 3,
                    style = Theme.typography.SM.copy(
                        color = Theme.colors.neutral.text01,
                        fontSize = 14.sp
                    ),
                    modifier = Modifier.width(80.dp),
                    textAlign = TextAlign.Center
                )
                // Unlike the average, the total's limit comes from LocaleGameConfig.
                MaxLengthText(
                    text = rankingModel.totalPoint.toString(),
                    maxLength = LocaleGameConfig.current.leaderboardMaxPointLength,
                    style = Theme.typography.SM.copy(
                        color = Theme.colors.neutral.text01,
                        fontSize = 14.sp
                    ),
                    modifier = Modifier.width(80.dp),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
    // Horizontal Divider at the bottom
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 16.dp),
        color = Theme.colors.neutral.ui02
    )
}

/**
 * Draws a titled score tile. For example, ("High Score", "1200") shows "High Score" above "1200
 * pts". The caller's modifier comes first in the chain, so a weight passed in sets the width,
 * while the height is fixed at 90dp.
 */
@Composable
fun ScoreBox(title: String, score: String, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .height(90.dp)
            .border(
                width = 1.dp,
                color = Theme.colors.neutral.ui01,
                shape = RoundedCornerShape(14.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The padding leaves 46dp of the 90dp height for the two texts and the spacer. SpaceEvenly
        // spreads whatever room is left over.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, top = 20.dp, end = 30.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = Theme.typography.XSM.copy(color = Theme.colors.neutral.text02)
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The " pts" suffix is fixed text and is not passed through getTranslation.
            Text(
                text = "$score pts",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = Theme.typography.LB.copy(color = Theme.colors.neutral.text01)
            )
        }
    }
}

/**
 * Shows a preview of the leaderboard: column headers, one row per entry in rankingUserList, and a
 * "View leaderboard" link.
 */
@Composable
fun ScoreCardLeaderboard(
    state: MOLResultScreenContractor.State,
    onViewLeaderboardClick: () -> Unit = {}
) {
    // The 168dp bottom padding is applied before clip and background, so it adds empty space below
    // the card rather than inside it. Inside the screen's scroll, this lets the card scroll clear
    // of the bottom button bar that is drawn over it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 168.dp)
            .clip(RoundedCornerShape(14.dp)) // Clip the box to the rounded shape
            .background(Theme.colors.base.bg)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            Row {
                // The 160dp width matches the rank and name column in ScoreBoardLeaderboardItem,
                // so the "Rank" header sits above the ranks.
                Box(
                    modifier = Modifier
                        .width(160.dp)
                        .padding(16.dp)
                ) {
                    Text(
                        text = getTranslation("rank_leaderboard", "Rank"),
                        style = Theme.typography.XS2.copy(color = Theme.colors.neutral.text02)
                    )
                }

                Spacer(modifier = Modifier.width(12.dp))
                // The header score labels scroll horizontally on their own. Each row's score
                // columns have their own scroll state, so they do not scroll together with the
                // header.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    Text(
                        text = getTranslation("result_average", "Average"),
                        modifier = Modifier.width(46.dp),
                        textAlign = TextAlign.Center,
                        style = Theme.typography.XS2.copy(color = Theme.colors.neutral.text02)
                    )
                    Text(
                        text = "Total",
                        modifier = Modifier.width(60.dp),
                        textAlign = TextAlign.End,
                        style = Theme.typography.XS2.copy(color = Theme.colors.neutral.text02)
                    )
                }
            }

            HorizontalDivider(color = Theme.colors.neutral.ui02)

            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
            ) {
                // Each entry produces its row followed by a divider. An empty list leaves just the
                // header and the link.
                state.rankingUserList.forEach { rankingModel ->
                    ScoreBoardLeaderboardItem(rankingModel = rankingModel)
                }

                Text(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, bottom = 20.dp)
                        .clickable {
                            // Connectivity is checked at tap time. When isInternetAvailable.value
                            // is false, the tap does nothing and gives no feedback.
                            if (NetworkStatusTracker.isInternetAvailable.value) {
                                onViewLeaderboardClick()
                            }
                        },
                    text = getTranslation("result_view_leaderboard", "View leaderboard"),
                    color = Color(0xFF00EEFF),
                    style = Theme.typography.SM
                )
            }
        }
    }
}

@Composable
fun UnlimitedAttemptsResultScreen(
    onBackPressed: (GameScreens) -> Unit = {},
    onShareClick: (String) -> Unit = {},
    onLoginClick: (String) -> Unit = {},
    openLeaderBoard: () -> Unit,
    molResultScreenViewModel: MOLResultScreenViewModel = hiltViewModel(),
    mainState: MainViewModelContract.State = MainViewModelContract.State(),
    sharedModel: SharedNotificationViewModel = hiltViewModel(),
    onNavigationIconClick: () -> Unit,
    onScreenCapturedClick: (Uri) -> Unit = {},
    onYourRankClick: (gameId: String) -> Unit
) {
    val track = LocalTracking.current
    val scrollState = rememberScrollState()

    // observeAsState recomposes the screen whenever the auth user changes. Until the LiveData
    // emits, the value is null, which is treated as not logged in.
    val currentUser = GamingHubAuthManager.getUser()
        .observeAsState().value

    // True when there is no user or the user is anonymous, and false only for a non-anonymous
    // user.
    val isUserNotLogin = when {
        currentUser != null && currentUser.anonymous.not() -> false

        else -> true
    }
    val uiState = molResultScreenViewModel.uiState

    var loginState by remember {
        mutableStateOf<InvokedFrom?>(null)
    }

    // Set by the login button so the effect below can tell whether a change to logged-in came from
    // this screen. It is held by remember, so it survives recomposition but not a configuration
    // change.
    var isLoginCTAClick by remember {
        mutableStateOf(false)
    }

    // Recomputed only when gameType or gaTitle changes. It is passed to every trackCTA event on
    // this screen.
    val typeTrackingKey = remember(uiState.gameType, uiState.gaTitle) {
        toMolCardItemTypeEnum(uiState.gameType, uiState.gaTitle)
    }


    // Runs on first composition and again each time the login status flips. The value of
    // isLoginCTAClick is read when the effect runs.
    LaunchedEffect(key1 = isUserNotLogin) {
        val currentUser = isUserNotLogin
        // When not logged in, the view model is loaded with the anonymous player's last game from
        // mainState.
        if (currentUser) {
            molResultScreenViewModel.setScoreCardDetails(mainState.anonymousMOLLastGameDetails)
        } else if (isLoginCTAClick) {
            // Reached once the user becomes logged in after tapping the login button. A user who
            // was already logged in on first composition has the flag false, so nothing happens.
            onBackPressed(GameScreens.Overview)
        }
    }

    // With no tracking provider, track is null and so is bundle. The screen path is built from
    // gameType, for example "/quiz-score-<gameType>", and the placeholder map fills in the quiz id
    // and page names.
    val bundle = remember(uiState.gameId, uiState.gameType, uiState.gaTitle) {
        track?.getScreenParams(
            "/quiz-score-${uiState.gameType}",
            mapOf(
                "{quizId}" to uiState.gameId,
                "{GA_PageTitle}" to uiState.gaPageTitle,
                "{GA_PageName}" to uiState.gaPageName
            )
        )
    }

    val gameTitle = uiState.gameTitle

    val overviewHeaderBg =
        painterResource(id = LocalParams.current.drawables.overviewHeaderBg)

    // The top bar's back action does not navigate. It logs a ShareResults event and asks the view
    // model to capture the screen, which starts the share flow handled at the bottom of this
    // function.
    ScreenWithTopBar(
        toolbarTitle = "This season's start",
        GameScreens.QuizResult,
        painter = overviewHeaderBg,
        onBackClick = {
            track?.trackCTA(Event.ShareResults(typeTrackingKey), bundle)
            molResultScreenViewModel.captureScreen()
        },
    ) {
        // UWCL games get a fixed background colour; other games use the theme's background.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (CoreModule.isUWCLGame()) Color(0xFF001241) else Theme.colors.elevation.background
                )
        ) {
            // The content scrolls vertically, while the bottom button Box below is aligned to the
            // bottom of the outer Box and drawn on top of it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
            ) {
                ResultFeedbackCard(uiState)
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp)
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 16.dp)
                    ) {
                        ResultSummaryCard(uiState)

                        // Users who are not logged in see the rank card; logged-in users see the
                        // leaderboard preview instead. The two conditions are opposites, so
                        // exactly one is shown.
                        if (isUserNotLogin) {
                            Spacer(modifier = Modifier.height(16.dp))
                            // Inside this branch isUserNotLogin is true, so isLoggedIn receives
                            // false and the ViewRanking event is tracked with false.
                            RankCardView(
                                gameType = uiState.gameType,
                                isLoggedIn = !isUserNotLogin,
                                isGuest = uiState.isGuestUser,
                                score = uiState.pctl,
                                rank = uiState.userRank,
                                onYourRankClick = {
                                    track?.trackCTA(Event.ViewRanking(typeTrackingKey, !isUserNotLogin), bundle)
                                    onYourRankClick(uiState.gameId)
                                },
                            )
                        }
                        if (!isUserNotLogin) {
                            Spacer(modifier = Modifier.height(16.dp))
                            // The leaderboard link passes straight through to openLeaderBoard.
                            ScoreCardLeaderboard(uiState) { openLeaderBoard() }
                        }
                    }
                }
            }

            // Fixed to the bottom and drawn over the scrolling content, on the elevation01
            // background.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Theme.colors.elevation.elevation01)
                    .align(Alignment.BottomCenter)
            ) {
                // This gameId comes from LocalParams and is read during composition for use in the
                // login callback. It is separate from uiState.gameId.
                val gameId = LocalParams.current.gameId
                // The arguments are positional: game type, logged-in flag, not-logged-in flag,
                // then the callbacks for the quiz arena, play again and login, in that order.
                BottomButtonLayout(
                    uiState.gameType,
                    !isUserNotLogin,
                    isUserNotLogin,
                    { screen: GameScreens ->
                        track?.trackCTA(Event.GoToQuizArena(typeTrackingKey, !isUserNotLogin), bundle)
                        // Whichever screen BottomButtonLayout supplies is passed through to
                        // onBackPressed unchanged.
                        onBackPressed(screen)
                    },
                    {
                        track?.trackCTA(Event.PlayAgain(typeTrackingKey), bundle)
                        // Builds a MOLGameScreen route from the current game's settings in uiState
                        // and hands the route string to onLoginClick.
                        onLoginClick(
                            GameScreens.MOLGameScreen.createRoute(
                                gameTitle,
                                uiState.gameId,
                                uiState.gameType,
                                uiState.gaTitle,
                                uiState.isMediaQuiz,
                                uiState.isDifficultyTimer,
                                uiState.defaultDifficulty,
                                uiState.difficultyTimer,
                                uiState.gaPageTitle,
                                uiState.gaPageName,
                                uiState.gaPageSubType,
                                uiState.isUnlimitedQuestions
                            )
                        )
                    },
                    {
                        track?.trackCTA(Event.LoginOrRegister(typeTrackingKey), bundle)
                        GamingHub.login(gameId)
                        // Set after starting login so that, once the auth user becomes
                        // non-anonymous, the LaunchedEffect above navigates to
                        // GameScreens.Overview.
                        isLoginCTAClick = true
                    }
                )
            }
        }
    }

    // CaptureAndShareResult is composed only while the view model reports a capture in progress. A
    // non-null Uri is forwarded to onScreenCapturedClick, and screenCaptured() is called whether
    // or not a Uri arrived.
    if (uiState.processCaptureScreen) {
        CaptureAndShareResult(onShareUriReceived = {
            it?.let(onScreenCapturedClick)
            molResultScreenViewModel.screenCaptured()
        })
    }
}
