/*
 * Builds the Compose UI for a leaderboard list: a collapsing top bar over a card with one row per
 * quiz leaderboard taken from LeaderBoardViewModel's uiState, a sponsor strip above it and a
 * banner ad below. Tapping a row or its arrow passes that row's model up, but only while the
 * network reports online. LeaderBoardBaseScreen turns the model into a QuizLeaderBoardRanking
 * route for its quizId and hands the route to navigateToScreen. A separate logged-out panel offers
 * a button that starts GamingHub login for the current game. Previews render each piece with
 * default or placeholder data.
 */
package com.bradara.gaminghub.molcore.leaderboard.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.bradara.gaminghub.core.library.GamingHub
import com.bradara.gaminghub.core.library.GamingHubAuthManager
import com.bradara.gaminghub.molcore.CoreModule
import com.bradara.gaminghub.molcore.LocalParams
import com.bradara.gaminghub.molcore.LocalTracking
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.molcore.core.navigation.GameScreens
import com.bradara.gaminghub.molcore.core.ui.gaminghub.TrackScreenEvent
import com.bradara.gaminghub.molcore.core.ui.screens.BottomAdView
import com.bradara.gaminghub.molcore.core.ui.screens.HorizontalSponsorStrip
import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatusTracker
import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.BackNavigationIcon
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.UserRankLeaderBoardModel
import com.bradara.gaminghub.molcore.overview.presentation.CollapsingAppBarWithBackgroundImage
import com.bradara.gaminghub.molcore.overview.presentation.MolCardItemTypeEnum
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * Hosts the leaderboard list. onBackClick is wired to the top bar's back icon, and
 * navigateToScreen receives one route string per tapped row; both default to no-ops so previews
 * can call the screen bare. The Material3 opt-in covers the experimental top app bar scroll
 * behaviour.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeaderBoardBaseScreen(
    onBackClick: () -> Unit = {},
    navigateToScreen: (String) -> Unit = {},
) {
    val tracking = LocalTracking.current
    val listState = rememberLazyListState()

    // hiltViewModel scopes the view model to the nearest ViewModelStoreOwner. Its uiState supplies
    // the quizId, the GA page fields and the list of rows shown below.
    val leaderboardViewModel = hiltViewModel<LeaderBoardViewModel>()
    val uiState = leaderboardViewModel.uiState


    val isLoggedIn = GamingHubAuthManager.getUser().value?.anonymous?.not() ?: false
    // exitUntilCollapsed shrinks the header as content scrolls up and expands it again only once
    // scrolling returns to the top. Its nestedScrollConnection is attached to the Scaffold so
    // scrolling in child lists drives it.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    // remember has no keys, so these params are computed once, on first composition, from whatever
    // uiState holds then; later changes to quizId or the GA fields do not rebuild them. The map
    // keys are brace-wrapped placeholders for the tracking provider. Because tracking may be null,
    // screenParams may be null too.
    val screenParams = remember {
        tracking?.getScreenParams(
            "/leaderboard",
            params = mapOf(
                "{quizId}" to uiState.quizId,
                "{GA_PageTitle}" to uiState.gaPageTitle,
                "{GA_PageName}" to uiState.gaPageName,
                "{GA_PageSubType}" to uiState.gaPageSubType
            )
        )
    }
    // The same screenParams value feeds both the screen-view event and the sponsor strip below, so
    // both report the same page context.
    TrackScreenEvent(screenParams)
    // The Scaffold padding is applied after the Box background, so the colour fills the whole area
    // while the content starts below the app bar.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            CollapsingAppBarWithBackgroundImage(
                scrollBehavior = scrollBehavior,
                title = getTranslation("leaderboard_title", "Leaderboards"),
                backgroundImage = painterResource(id = LocalParams.current.drawables.overviewHeaderBg),
                navigationIcon = {
                    BackNavigationIcon(
                        navBack = { onBackClick() }
                    )
                }
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    when {
                        // UWCL games use a fixed colour literal instead of the theme's elevation
                        // background, and the card below follows the same split.
                        CoreModule.isUWCLGame() -> Color(0xFF001241)
                        else -> Theme.colors.elevation.background
                    }
                )
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth()
            ) {

                // Top Sponsor Strip
                HorizontalSponsorStrip(screenParams)

                // The card with 14dp corners holds the column header row, a divider and the
                // scrollable list of leaderboards.
                Card(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(14.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = when {
                            CoreModule.isUWCLGame() -> Color(0xFF0C2159)
                            else -> Theme.colors.elevation.elevation01
                        }
                    )
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp)
                    ) {
                        // weight(1f) on the first label makes it take all the width the Rank label
                        // leaves, which pushes Rank to the end edge.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp, vertical = 8.dp),
                        ) {
                            Text(
                                text = getTranslation("leaderboard_table_columnheader1", "Leaderboard"),
                                style = Theme.typography.SR.copy(
                                    color = Theme.colors.neutral.text02
                                ),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                            )
                            Text(
                                text = getTranslation("leaderboard_table_columnheader2", "Rank"),
                                style = Theme.typography.SR.copy(
                                    color = Theme.colors.neutral.text02
                                )
                            )
                        }

                        HorizontalDivider(
                            color = Theme.colors.neutral.ui02,
                            modifier = Modifier.padding(horizontal = 16.dp)
                        )
                        // listState is hoisted into the screen, so the scroll position survives
                        // recomposition of the list.
                        LazyColumn(state = listState) {
                            // Each row's click builds the route from the clicked model's own
                            // quizId, not from uiState.quizId, so every row opens its own ranking.
                            // With three rows, indexes 0 and 1 get a divider and index 2 does not.
                            itemsIndexed(items = uiState.leaderBoardModel) { index, leaderBoardModel ->
                                LeaderBoardRankItemUser(
                                    leaderBoardModel = leaderBoardModel,
                                    onItemClick = { value ->
                                        navigateToScreen(
                                            GameScreens.QuizLeaderBoardRanking.createRoute(
                                                value.quizId
                                            )
                                        )
                                    }
                                )
                                // No divider after the last row
                                if (index < uiState.leaderBoardModel.size - 1) {
                                    HorizontalDivider(
                                        color = Theme.colors.neutral.ui02,
                                        modifier = Modifier.padding(start = 58.dp, end = 16.dp)
                                    )
                                }
                            }
                        }
                    }
                }

                // Bottom Leaderboard Screen Banner Ad
                BottomAdView()
            }
        }
    }
}

/**
 * Full-size prompt asking the user to log in. The caller's modifier comes before the background
 * and fillMaxSize, so padding or size constraints added by the caller sit outside the coloured
 * area.
 */
@Composable
fun LeaderBoardNotLoginState(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(Theme.colors.base.interactionCompl)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // spacedBy puts a fixed 32dp gap between the title, the text and the button. The title's
        // extra 120dp top padding pushes the whole group down from the top edge.
        Column(
            verticalArrangement = Arrangement.spacedBy(32.dp, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            Text(
                text = getTranslation("leaderboard_not_login_title", "Challenge your friends"),
                modifier = Modifier.padding(top = 120.dp),
                style = Theme.typography.LM.copy(
                    color = Theme.colors.neutral.text01
                )
            )

            Text(
                text = getTranslation(
                    "leaderboard_not_login_content",
                    "Who’s got the best quiz knowledge? Log in and find out!"
                ),
                style = Theme.typography.MR.copy(
                    color = Theme.colors.neutral.text02.copy(alpha = 0.7f),
                    textAlign = TextAlign.Center
                )
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Theme.colors.base.interaction,
                        shape = RoundedCornerShape(14.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // LocalParams.current can only be read during composition, so gameId is captured
                // here for use inside the click lambda, which is not composable.
                val gameId = LocalParams.current.gameId
                // Only the Text is clickable, not the rounded Box around it, so the tap target is
                // the label plus its padding.
                Text(
                    text = getTranslation("leaderboard_not_login_button_content", "Log in or register"),
                    modifier = Modifier
                        .padding(start = 24.dp, end = 24.dp, top = 15.dp, bottom = 14.dp)
                        .clickable(onClick = {
                            GamingHub.login(gameId)
                        }),
                    style = Theme.typography.SM.copy(
                        color = Theme.colors.base.interactionCompl
                    )
                )
            }
        }
    }
}

/**
 * Renders the full screen with its default no-op callbacks, still resolving the view model through
 * hiltViewModel.
 */
@Composable
@Preview
fun LeaderBoardScreenPreview() {
    LeaderBoardBaseScreen()
}

@Composable
@Preview
fun LeaderBoardNotLoginStatePreview() {
    LeaderBoardNotLoginState()
}

/**
 * One 58dp leaderboard row. onItemClick receives this row's model and is invoked from both the row
 * click and the arrow button, each time only when NetworkStatusTracker reports internet available.
 */
@Composable
fun LeaderBoardRankItemUser(
    leaderBoardModel: UserRankLeaderBoardModel,
    onItemClick: (leaderBoardModel: UserRankLeaderBoardModel) -> Unit,
) {
    val user = GamingHubAuthManager.getUser().value
    // A null user counts as logged out, and so does an anonymous one.
    val isLoggedIn = user != null && !user.anonymous

    Box(
        modifier = Modifier
            .height(height = 58.dp)
            .fillMaxWidth()
            .clickable(onClick = {
                if (NetworkStatusTracker.isInternetAvailable().value) {
                    // Taps while offline are dropped without any feedback.
                    onItemClick(leaderBoardModel)
                }
            })
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val context = LocalContext.current
            // This request is rebuilt on every recomposition. rememberAsyncImagePainter is then
            // used to load it.
            val imageRequest = ImageRequest.Builder(context)
                .data(leaderBoardModel.leadIamge)
                .placeholder(LocalParams.current.drawables.molGameLogo)
                .error(LocalParams.current.drawables.molGameLogo)
                .build()
            // MOL game rows with a logged-in user get a freshly built request; all other rows use
            // imageRequest from above. Either way the image is leadIamge, with molGameLogo shown
            // while it loads and if loading fails.
            val painter = if (leaderBoardModel.quiztypeid == MolCardItemTypeEnum.MOL_GAME.type && isLoggedIn) {
                rememberAsyncImagePainter(
                    ImageRequest.Builder(context)
                        .data(leaderBoardModel.leadIamge)
                        .placeholder(LocalParams.current.drawables.molGameLogo)
                        .error(LocalParams.current.drawables.molGameLogo)
                        .build()
                )
            } else {
                rememberAsyncImagePainter(imageRequest)
            }
            // A null contentDescription marks the logo as decorative, so accessibility services
            // skip it.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 13.dp)
                    .size(32.dp)
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth()
            ) {
                // weight(1f) here comes from the outer Column's scope, so the row takes that
                // column's full height inside the 58dp box. CenterVertically then centres the
                // texts, the rank and the arrow within it.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .weight(1f)
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        Text(
                            text = leaderBoardModel.leaderboardtitle,
                            style = Theme.typography.MB.copy(
                                color = Theme.colors.neutral.text01
                            )
                        )
                        // The translation's {totalplayer} token is replaced with totalPlayer; for
                        // example, "{totalplayer} players" with "120" becomes "120 players". A
                        // translation without the token is shown unchanged.
                        Text(
                            text = getTranslation(
                                "leaderboard_total_player_text",
                                "{totalplayer} players"
                            ).replace(
                                "{totalplayer}",
                                leaderBoardModel.totalPlayer
                            ),
                            style = Theme.typography.XSR.copy(
                                color = Theme.colors.neutral.text03
                            )
                        )
                    }

                    // userRank is shown exactly as the string the model carries, with no number
                    // formatting.
                    Text(
                        text = leaderBoardModel.userRank,
                        style = Theme.typography.SB.copy(
                            color = Theme.colors.neutral.text01
                        )
                    )

                    // The 4dp spacer separates the rank text from the arrow button.
                    Spacer(Modifier.size(4.dp))
                    // The arrow is its own clickable inside the clickable Box. A tap on it is
                    // consumed by the IconButton, so onItemClick runs once, under the same online
                    // check as the row.
                    IconButton(
                        onClick = {
                            // Navigate to LeaderBoardRanking screen
                            if (NetworkStatusTracker.isInternetAvailable().value) {
                                onItemClick(leaderBoardModel)
                            }
                        },
                        modifier = Modifier
                            .size(24.dp)
                    ) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Default.KeyboardArrowRight,
                            "Next to Leaderboards",
                            tint = Theme.colors.base.interaction
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview
fun PreviewLeaderBoardRankItem1() {
    // Twelve positional strings fill the model, nearly all empty. The row therefore shows a blank
    // title and rank, and the players line renders as " players" after the empty totalPlayer
    // replaces the token.
    val leaderBoardModel = UserRankLeaderBoardModel(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "TODO()",
        "",
        "",
        ""
    )
    LeaderBoardRankItemUser(leaderBoardModel) { }
}
