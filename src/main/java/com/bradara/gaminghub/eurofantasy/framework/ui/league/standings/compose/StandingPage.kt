/*
 * Renders a league standings screen: a scaffold with a collapsing app bar showing the league name
 * and a back button, over a lazy list filled by standingLazyColumnContent. The list watches
 * whether the current user's row, matched by an item key equal to the user's guid, is laid out on
 * screen. When it is not, a copy of that row is pinned to the bottom of the box and the list gains
 * matching bottom padding so its last rows stay reachable. One horizontal scroll state is shared
 * by the list rows and the pinned row so they scroll sideways together.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalFantasyWindowInset
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalSponsorInfo
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiState
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.DUMMY_HEADER_ROW_DATA
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.DUMMY_STANDING_USER_INFO
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.LEADERBOARD_ROW_ITEM_HEIGHT
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.LeaderboardBodyRowItem
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose.CollapsingAppBarWithBackgroundImage
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * Clicks on enabled rows are reported through uiEvent, and the back arrow calls
 * navigationIconClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StandingPageContent(
    uiState: StandingUiState = StandingUiState(),
    isEot: Boolean = false,
    uiEvent: (StandingUiEvent) -> Unit = {},
    navigationIconClick: () -> Unit = {}
) {
    // Starts false, so there is no pinned row or padding until the effect below has seen the first
    // layout.
    val isSelfItemShouldShow = remember { mutableStateOf(false) }
    // Its nestedScrollConnection is attached to the LazyColumn, so vertical list scrolling
    // collapses the app bar before the list itself moves.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // Shared with the pinned row so that its columns stay aligned with the list rows when scrolled
    // sideways.
    val horizontalScrollState = rememberScrollState()
    val verticalScrollState = rememberLazyListState()
    val sponsor = LocalSponsorInfo.current
    // The bottom bar is empty, so the bottom inner padding only covers what the Scaffold reserves
    // itself.
    Scaffold(
        topBar = {
            CollapsingAppBarWithBackgroundImage(
                uiState.leagueInfoBundle?.leagueName ?: "",
                painterResource(com.bradara.gaminghub.eurofantasy.R.drawable.eurofantasy_bg_overview_header),
                scrollBehavior,
                WindowInsets(top = LocalFantasyWindowInset.current.top),
                {
                    IconButton(onClick = navigationIconClick) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                { },
                { },
            )
        },
        bottomBar = { },
        containerColor = theme.colors.elevation.background,
    ) { it ->
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = it.calculateTopPadding(), bottom = it.calculateBottomPadding()),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Fills the box; the pinned row is drawn after it in the same BottomCenter box, so it
            // overlays the list's bottom edge.
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .nestedScroll(scrollBehavior.nestedScrollConnection),
                state = verticalScrollState,
                // leave room for the pinned row of the current user
                contentPadding = PaddingValues(bottom = if (isSelfItemShouldShow.value) LEADERBOARD_ROW_ITEM_HEIGHT else 0.dp),
            ) {
                // Receives the same horizontal scroll state as the pinned row.
                standingLazyColumnContent(sponsor, uiState, uiEvent, horizontalScrollState)
            }

            if (isSelfItemShouldShow.value) {
                // The flag only decides visibility; if there is no row data for the current user,
                // nothing is pinned even though the list padding is still reserved.
                uiState.myLeaderboardRowData?.let {
                    LeaderboardBodyRowItem(
                        modifier =
                            if (!it.isDisabled) {
                                Modifier.clickable { uiEvent(StandingUiEvent.ClickLeaderboardItem(it)) }
                            } else {
                                Modifier
                            },
                        bodyRowItemData = it,
                        scrollState = horizontalScrollState,
                    )
                }
            }
        }

        // Keyed on the guid so a new user rebuilds the derived state around the new key;
        // derivedStateOf recomputes on layout changes but only notifies readers when the Boolean
        // result changes.
        val isItemWithKeyInView by remember(uiState.user?.guid) {
            val guid = uiState.user?.guid
            derivedStateOf {
                verticalScrollState.layoutInfo.visibleItemsInfo.any { item ->
                    item.key == guid
                }
            }
        }

        // Restarts only when the derived Boolean flips, not on every scroll frame, and copies its
        // negation into the flag that drives the pinned row and the bottom padding.
        LaunchedEffect(isItemWithKeyInView) {
            // For example, scrolling the user's row off screen flips the value to false, so the
            // pinned row appears and the padding grows by one row height.
            isSelfItemShouldShow.value = !isItemWithKeyInView
        }
    }
}

@Preview
@Composable
fun PreviewStandingPage() {

    // The range 0..50 gives 51 identical rows; both lambda arguments are ignored.
    val listData = (0..50).mapIndexed { _, _ ->
        DUMMY_STANDING_USER_INFO.copy()
    }

    // Uses fixed sample header and body data so the screen can be previewed without a view model.
    return StandingPageContent(
        uiState =
            StandingUiState(
                null,
                null,
                "9 members",
                true,
                emptyList(),
                null,
                headerData = DUMMY_HEADER_ROW_DATA,
                bodyRowData = listData
            ),
        isEot = false,
        uiEvent = {},
        navigationIconClick = {}
    )
}
