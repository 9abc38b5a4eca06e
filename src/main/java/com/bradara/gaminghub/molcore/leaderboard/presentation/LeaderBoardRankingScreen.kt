/*
 * Shows a leaderboard screen in Jetpack Compose. It has a collapsing top bar with a share action,
 * a sponsor strip, a heading row and a lazy list of ranked entries read from the view model's
 * uiState, plus a load-more row when it applies. One tracking bundle, built from the quiz id, game
 * type and page titles, is used for the screen-view event, the share event and the sponsor strip.
 * The current user's row is found by guid, and while it is scrolled out of view a copy is pinned
 * to the bottom of the screen and the list gets matching bottom padding. The heading and each rank
 * item get the same horizontal ScrollState.
 */
package com.bradara.gaminghub.molcore.leaderboard.presentation

import android.util.Log
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bradara.gaminghub.molcore.CoreModule
import com.bradara.gaminghub.molcore.Event
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.molcore.LocalParams
import com.bradara.gaminghub.molcore.LocalTracking
import com.bradara.gaminghub.molcore.core.ui.gaminghub.TrackScreenEvent
import com.bradara.gaminghub.molcore.core.ui.screens.LoadingScreen
import com.bradara.gaminghub.molcore.core.ui.screens.HorizontalSponsorStrip
import com.bradara.gaminghub.molcore.core.ui.testing.TestableCompose
import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.BackNavigationIcon
import com.bradara.gaminghub.molcore.overview.presentation.CollapsingAppBarWithBackgroundImage
import com.bradara.gaminghub.molcore.overview.presentation.toMolCardItemTypeEnum
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * Reads uiState straight from the view model on each recomposition, so every derived value below
 * follows the view model's latest state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeaderBoardRankingScreen(
    viewModel: LeaderBoardViewModel,
    onNavigationClick: () -> Unit,
    onSocialShareClick: () -> Unit,
) {
    val uiState = viewModel.uiState
    val track = LocalTracking.current
    // Recomputed only when gameType or gaTitle changes; the result is the event type sent with the
    // share click.
    val typeTracking = remember(viewModel.uiState.gameType, uiState.gaTitle) {
        viewModel.uiState.gameType.toMolCardItemTypeEnum(uiState.gaTitle)
    }
    // Keyed on quizId, gameType and gaTitle only, so a change to gaPageTitle, gaPageName or
    // gaPageSubType alone keeps the earlier bundle. Null when no tracker is provided. For example,
    // gameType "quiz" gives the screen path "/leaderboard-quiz".
    val bundle = remember(uiState.quizId, uiState.gameType, uiState.gaTitle) {
        track?.getScreenParams(
            "/leaderboard-${uiState.gameType}",
            mapOf(
                "{quizId}" to uiState.quizId,
                "{GA_PageTitle}" to uiState.gaPageTitle,
                "{GA_PageName}" to uiState.gaPageName,
                "{GA_PageSubType}" to uiState.gaPageSubType,
            ),
        )
    }
    // Waits until both quizId and gameType are non-empty, so the blank initial state is never
    // tracked as a screen view.
    if (uiState.quizId.isNotEmpty() && uiState.gameType.isNotEmpty()) {
        TrackScreenEvent(
            gaData = bundle,
        )
    }
    val lazyAlpha = rememberLazyListState()

    val scrollState = rememberScrollState()
    // Whenever userGuid changes, the list jumps back to its first item, so a new user never starts
    // at the previous user's scroll offset.
    LaunchedEffect(uiState.userGuid) {
        lazyAlpha.scrollToItem(0)
    }
    var showGuestDialog by remember(uiState.userRankPosition) {
        derivedStateOf { }
        mutableStateOf(false)
    }
    // The app bar collapses as content scrolls up and expands again only when the content is back
    // at the top; the Scaffold's nestedScroll modifier feeds it the list's scroll events.
    val topBarBehaviour = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(topBarBehaviour.nestedScrollConnection),
        topBar = {
            CollapsingAppBarWithBackgroundImage(
                title = if (CoreModule.isWeuroGame()) uiState.leaderboardtitle else getTranslation("leaderboard_ranking_title", "Leaderboard"),
                backgroundImage = painterResource(LocalParams.current.drawables.overviewHeaderBg),
                scrollBehavior = topBarBehaviour,
                navigationIcon = {
                    BackNavigationIcon({ onNavigationClick() })
                },
                actions = {
                    IconButton(onClick = {
                        track?.trackCTA(
                            eventName = Event.LeaderboardShare(typeTracking),
                            gaData = bundle,
                        )
                        onSocialShareClick()
                    }) {
                        // Tapping the share icon tracks the share event first and then calls
                        // onSocialShareClick.
                        shareIconContent()
                    }
                },
            )
        },
    ) { paddingValues ->
        val bgColor = if (CoreModule.isUWCLGame()) {
            // UWCL games use a fixed colour here; every other game takes the theme's background
            // colour.
            Color(0xFF001241)
        } else {
            Theme.colors.elevation.background
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(bgColor)
                .padding(paddingValues),
        ) {
            // Same state object that the userGuid effect scrolls, so that reset applies to the
            // list shown below.
            val listState = lazyAlpha

            // Resolve the current user's guid, ignoring a self rank left over from a previous user
            val guidFromRankingList = uiState.rankingUserList.find { it.isSelfRank }?.guid
            // If rankingUserList marks a self rank whose guid differs from userGuid, userGuid
            // wins. For example, a self-rank guid "a" with userGuid "b" gives "b". With no self
            // rank, userGuid is used as is.
            val guid = if (guidFromRankingList != null && guidFromRankingList != uiState.userGuid) {
                // Only log if we're ignoring a stale value
                Log.w(
                    "LeaderBoardDebug",
                    "IGNORING stale sticky rank from previous user: rankingUserList.guid=$guidFromRankingList, current userGuid=${uiState.userGuid}",
                )
                uiState.userGuid
            } else {
                guidFromRankingList ?: uiState.userGuid
            }

            // -1 when guid is null or absent from the loaded rankingList; recomputed only when the
            // list or guid changes.
            val index = remember(uiState.rankingList, guid) {
                val idx = if (guid != null) {
                    uiState.rankingList.indexOfFirst { it.guid == guid }
                } else {
                    -1
                }
                idx
            }

            // Check if user item is currently visible in the LazyColumn
            val isUserItemVisible by remember(listState, index) {
                // Reads layoutInfo, so it re-evaluates on every scroll and stays false whenever
                // index is -1.
                derivedStateOf {
                    index != -1 && listState.layoutInfo.visibleItemsInfo.any { it.index == index }
                }
            }

            // True when the user's guid is known and the user is found in rankingList or in rankingUserList
            val isAtCurrentPosition by remember(uiState.rankingUserList, index, guid, uiState.userGuid) {
                // Also true when the user is missing from the loaded page but has an entry in
                // rankingUserList whose guid equals userGuid. For example, the user is ranked
                // 500th and only the top 50 rows are loaded.
                derivedStateOf {
                    guid != null &&
                        (index != -1 || uiState.rankingUserList.any { it.guid == guid && it.guid == uiState.userGuid })
                }
            }

            // In the not-loaded case, isUserItemVisible is always false, so the sticky row stays
            // shown however the list is scrolled.
            val isSticky by remember(index, isUserItemVisible, guid, isAtCurrentPosition) {
                // Show sticky item if user position is found AND the item is not currently visible
                derivedStateOf { isAtCurrentPosition && !isUserItemVisible }
            }

            // Animate padding to make space for the sticky item so list content isn't hidden
            val animatedBottomPadding by animateDpAsState(
                targetValue = if (isSticky) 65.dp else 0.dp,
                label = "StickyBottomPadding",
            )

            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // The sponsor strip receives the same tracking bundle as the screen events.
                    HorizontalSponsorStrip(bundle)
                    LeaderBoardRankHeading(
                        headingTitle = uiState.leaderboardtitle,
                        scrollState = scrollState,
                    )
                    // While loading, the spinner replaces the list entirely, but listState
                    // survives because it is remembered above this branch.
                    if (uiState.showLoader) {
                        LoadingScreen(
                            isLoading = true,
                        )
                    } else {
                        // Bottom padding animates between 0 and 65dp as isSticky toggles, so the
                        // last rows can scroll clear of the pinned row.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(bottom = animatedBottomPadding),
                            state = listState,
                        ) {
                            // Items are keyed by guid, so guids in rankingList must be unique;
                            // LazyColumn throws on duplicate keys.
                            items(
                                uiState.rankingList,
                                key = { it.guid },
                            ) { item ->
                                LeaderBoardRankItem(item, scrollState)
                            }
                            // Guest users never see the load-more row, even when showLoadMore is
                            // true.
                            if (uiState.showLoadMore && !uiState.isGuestUser) {
                                item {
                                    ItemLoadMore(
                                        count = uiState.leaderboardLoadMoreCount,
                                        loadMore = {
                                            viewModel.fetchNextRanking()
                                        },
                                    )
                                }
                            }
                        }
                    }
                }

                // Observe the indices of the visible items
                LaunchedEffect(listState) {
                    snapshotFlow {
                        listState.layoutInfo.visibleItemsInfo.map { it.index }
                    }.collect { }
                }

                // Pin the user's own row to the bottom while it is out of view
                if (isSticky) {
                    // getOrNull(-1) returns null, so when the user is not in the loaded page the
                    // item falls back to the matching rankingUserList entry.
                    val stickyPosition = index
                    val stickyItem = uiState.rankingList.getOrNull(stickyPosition)
                        ?: uiState.rankingUserList.firstOrNull { it.guid == guid }
                    if (stickyItem != null) {
                        // Declared after the Column inside the same Box, so it is drawn on top of
                        // the list and anchored to its bottom edge.
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth(),
                        ) {
                            LeaderBoardRankItem(stickyItem, scrollState)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the column labels above the rank list; the Row of score labels scrolls horizontally with
 * the scroll state passed in.
 */
@Composable
fun LeaderBoardRankHeading(
    modifier: Modifier = Modifier,
    headingTitle: String,
    scrollState: ScrollState,
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 10.dp),
    ) {
        // Empty box used as vertical spacing above the heading row
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 16.dp),
        ) {}
        Row {
            // The caller's modifier is applied only to this fixed-width label box, not to the
            // outer Column.
            Box(modifier = modifier.width(188.dp)) {
                Text(
                    text = getTranslation("rank_leaderboard", "Rank"),
                    style = Theme.typography.XS2.copy(color = Theme.colors.neutral.text01),
                )
            }
            Spacer(Modifier.weight(1f, true))
            // Each score label is 80dp wide. Weuro games add a Correct% label before Total pts, so
            // the rows must lay out the same columns to stay aligned.
            Row(
                modifier = Modifier
                    .horizontalScroll(scrollState)
                    .fillMaxWidth(),
            ) {
                if (CoreModule.isWeuroGame()) {
                    Text(
                        text = getTranslation("correct_percentage", "Correct%"),
                        modifier = Modifier.width(80.dp),
                        textAlign = TextAlign.Center,
                        style = Theme.typography.XS2.copy(color = Theme.colors.neutral.text01),
                    )
                }
                Text(
                    text = getTranslation("points_leaderboard", "Total pts"),
                    modifier = Modifier.width(80.dp),
                    textAlign = TextAlign.Center,
                    style = Theme.typography.XS2.copy(color = Theme.colors.neutral.text01),
                )
            }
        }
    }
}

/**
 * Draws a 44dp rounded bar with a fixed centered label between previous and next icon buttons.
 */
@Composable
fun LeaderBoardTabBar(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(Theme.colors.elevation.background, RoundedCornerShape(14.dp))
                .padding(start = 12.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = {}) {
                previousIconContent()
            }
            // weight(1f) gives the label all the width left between the two icon buttons.
            Text(
                text = "Prize Quiz",
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                textAlign = TextAlign.Center,
                style = Theme.typography.SM.copy(color = Theme.colors.neutral.text01, fontSize = 14.sp),
            )
            IconButton(onClick = {}) {
                nextIconContent()
            }
        }
    }
}

/**
 * Previews the heading inside TestableCompose with its own fresh scroll state.
 */
@Composable
@Preview
fun LeaderBoardRankHeadingPreview() {
    TestableCompose {
        LeaderBoardRankHeading(modifier = Modifier, scrollState = rememberScrollState(), headingTitle = "Rank")
    }
}
