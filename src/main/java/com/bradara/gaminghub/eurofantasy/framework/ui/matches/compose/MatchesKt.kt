/*
 * Shows football rounds as swipeable pages under a tab row, with one tab per round. The tab row
 * and the pager share a single PagerState, so tapping a tab animates the pager and swiping moves
 * the tab selection. Each page lists that round's cards, either date headers or grouped match
 * cards, and match clicks are passed back to the caller. When the page changes, the selected
 * round's match day is sent to a tracking callback. A sample round feeds the preview.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.compose

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.MatchItemUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.MatchCard
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.Round
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.WindowType
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme
import kotlinx.coroutines.launch

/**
 * Sample round with one date header and one transfer-window card holding three copies of
 * DUMMY_MATCH_ITEM, used by PreviewMatches.
 */
val dummy = Round(
    "Matchday 1", 1, listOf(
        MatchCard.DateTimeCard("Tuesday 19 October"),
        MatchCard.GDMatchesCard(
            "Transfer window:20:00",
            WindowType.TRANSFER,
            listOf(
                DUMMY_MATCH_ITEM,
                DUMMY_MATCH_ITEM,
                DUMMY_MATCH_ITEM
            )
        )
    )
)

/**
 * The order of rounds sets the page order, and defaultSelectedMd is 1-based. For example, with 3
 * rounds a value of 5 becomes 4 and is clamped to page 2, while a value of 0 becomes -1 and is
 * raised to page 0.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun MatchesPager(
    rounds: List<Round>,
    defaultSelectedMd: Int,
    onMatchClick: (MatchItemUiModel.MatchItem) -> Unit = {},
    onMatchTabChangeTrackEvent: (Int) -> Unit,
    scrollBehavior: TopAppBarScrollBehavior? = TopAppBarDefaults.pinnedScrollBehavior()
) {

    val isScrolledToLatestGD = rememberSaveable { false }

    val coroutineScope = rememberCoroutineScope()
    // Match days start at 1; the initial page is clamped to the available rounds.
    val pagerState = rememberPagerState(initialPage = (defaultSelectedMd - 1).coerceAtLeast(0).coerceAtMost(rounds.size - 1), pageCount = { rounds.size })
    // Wrapping currentPage in derivedStateOf means readers recompose only when the page index
    // changes, not on every frame of a swipe.
    val currentPage by remember { derivedStateOf { pagerState.currentPage } }

    // This one horizontal connection is given both to the pager and to each page's LazyColumn.
    val nestedScrollConnection = PagerDefaults.pageNestedScrollConnection(
        pagerState,
        orientation = Orientation.Horizontal
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior!!.nestedScrollConnection)
            .background(
                Theme.colors.elevation.background, shape = RectangleShape
            ), verticalArrangement = Arrangement.Top

    ) {
        // The selected index and the indicator both read currentPage. tabPositions has one entry
        // per round, so the indicator offset stays in range while currentPage is a valid page.
        TabRow(
            modifier = Modifier
                .fillMaxWidth(),
            selectedTabIndex = currentPage,
            backgroundColor = Color.Transparent,
            contentColor = Theme.colors.neutral.text01,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[currentPage]),
                    color = Theme.colors.secondary.color_184
                )
            }
        ) {
            // Tab index equals page index, so clicking tab i scrolls the pager to rounds[i].
            rounds.forEachIndexed { index, tab ->
                val isSelected = currentPage == index

                Tab(
                    selected = isSelected,
                    onClick = {
                        coroutineScope.launch {
                            // animateScrollToPage suspends, so it runs in the composition-scoped
                            // coroutine; tween() uses its default duration and easing.
                            pagerState.animateScrollToPage(index, animationSpec = tween())
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth(),
                    selectedContentColor = Theme.colors.secondary.color_184,
                    unselectedContentColor = Theme.colors.neutral.text02,
                    text = {
                        Text(
                            text = tab.title,
                            style = if (isSelected) Theme.typography.MB else Theme.typography.MR,
                        )
                    }
                )
            }
        }

        // Up to three pages on each side of the visible one stay composed. Pages are keyed by
        // matchDay so their state follows a round if the list is reordered, which means matchDay
        // must be unique across rounds.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            beyondViewportPageCount = 3,
            verticalAlignment = Alignment.Top,
            key = { rounds[it].matchDay },
            pageNestedScrollConnection = nestedScrollConnection
        ) { tabIndex ->

            val list = remember(rounds, tabIndex) { rounds[tabIndex].matchCards }
            // The card list is remembered per rounds and tabIndex, so it is only looked up again
            // when either of them changes.
            LazyColumn(
                modifier = Modifier.nestedScroll(nestedScrollConnection),
                verticalArrangement = Arrangement.Top,
                contentPadding = PaddingValues(vertical = 16.dp)
            ) {
                // Each card is drawn by index. Any MatchCard subtype other than the two handled
                // below renders nothing.
                items(list.size) { index ->
                    when (val item = list[index]) {
                        is MatchCard.DateTimeCard -> {
                            DateItem(item.dateTimeString)
                        }

                        is MatchCard.GDMatchesCard -> {
                            // Gives the match card 16dp side insets, 4dp above and 20dp below, so
                            // consecutive groups are clearly spaced.
                            MatchGDCard(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                                    .padding(
                                        top = 4.dp,
                                        bottom = 20.dp
                                    ),
                                gdMatchesCard = item,
                                onMatchClick = onMatchClick
                            )
                        }

                        else -> {}
                    }
                }
            }
        }

    }

    // Reports the match day of the selected round whenever the page changes.
    LaunchedEffect(pagerState) {
        // snapshotFlow emits each time the page index changes. The block reads the derived
        // currentPage, and getOrNull skips reporting when that index is outside rounds.
        snapshotFlow { pagerState.currentPage }.collect {
            rounds.getOrNull(currentPage)?.let {
                onMatchTabChangeTrackEvent(it.matchDay)
            }
        }
    }
}


/**
 * Sets translationX to the page index plus the swipe offset fraction. For example, halfway from
 * page 1 to page 2 gives 1.5, applied in pixels.
 */
private fun Modifier.slidingLineTransition(
    pagerState: PagerState,
    itemCount: Float
): Modifier {
    return graphicsLayer {
        val progress = pagerState.currentPage.toFloat() + pagerState.currentPageOffsetFraction
        translationX = progress
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Preview
@Composable
fun PreviewMatches() {
    // Passing 0 exercises the clamp, which starts the preview on page 0 of three identical rounds.
    MatchesPager(defaultSelectedMd = 0, rounds = listOf(dummy, dummy, dummy), onMatchTabChangeTrackEvent = {})
}
