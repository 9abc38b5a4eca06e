/*
 * Adds the standings screen's rows to a lazy list in a fixed order: an optional sponsor item, an
 * optional new-joinee message, the leaderboard header, then either one placeholder while loading
 * or one item per body row. Most blocks build content from a factory whose result is then invoked
 * with the item scope. Clicks and load-more requests go back only through uiEvent. The same
 * horizontal ScrollState is passed to the header, the placeholder and every leaderboard row.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.FantasyTextButton
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiState
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.LeaderboardBodyItemData
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.LeaderboardBodyRowItem
import com.bradara.gaminghub.ui.shared.theme.euro.theme

@OptIn(ExperimentalFoundationApi::class)
internal fun LazyListScope.standingLazyColumnContent(
    sponsor: Sponsor?,
    uiState: StandingUiState,
    uiEvent: (StandingUiEvent) -> Unit,
    horizontalScrollState: ScrollState
) {
    //Sponsor
    sponsor?.let {
        // Added only when a sponsor is present. The order of these item calls sets the order on
        // screen.
        item {
            SponsorItem(it, uiEvent)(this)
        }
    }

    // Adding new joinee message
    uiState.newJoineeMessageData?.let { newJoineeMessageData ->
        item {
            NewJoineeItem(newJoineeMessageData, uiEvent)(this)
        }
    }

    //Leaderboard: Adding the header
    item {
        // The header is always added, even while loading or when bodyRowData is empty.
        StickyHeaderContent(uiState, uiEvent, horizontalScrollState)(this)
    }

    //Leaderboard
    if (uiState.showLoader) {
        // While showLoader is true, a single placeholder replaces all body rows and bodyRowData is
        // ignored.
        item {
            PlaceholderItemContent(uiState, horizontalScrollState)(this)
        }
    } else {
            // Keys must be unique within the list because Compose rejects duplicate keys. Stable
            // keys also let rows keep their state and animate when the data changes.
            items(
                items = uiState.bodyRowData,
                key = LeaderboardBodyKeySelector
            ){ rowItem ->
                when (rowItem) {
                    is LeaderboardBodyItemData.LeaderboardItem -> {
                        // animateItem relies on the item key to animate insertions, removals and
                        // moves.
                        Box(
                            modifier = Modifier.animateItem(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Disabled rows get no clickable modifier, so tapping them sends no
                            // event.
                            LeaderboardBodyRowItem(
                                modifier = if(rowItem.isDisabled) Modifier else Modifier.clickable(
                                    onClick = { uiEvent(StandingUiEvent.ClickLeaderboardItem(rowItem)) }
                                ),
                                bodyRowItemData = rowItem,
                                scrollState = horizontalScrollState
                            )
                            // The divider is drawn over the bottom edge of the row inside the same
                            // Box rather than below it.
                            HorizontalDivider(
                                modifier = Modifier.align(Alignment.BottomCenter),
                                color = theme.colors.neutral.ui01
                            )
                        }
                    }

                    is LeaderboardBodyItemData.LoaderItem -> {
                        // A hidden loader row still takes a slot in the list but draws nothing.
                        if (!rowItem.hide) {
                            Box(
                                modifier = Modifier
                                    .height(60.dp)
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.Center,
                            ) {
                                // While more rows are loading, a spinner replaces the load-more
                                // button.
                                if(rowItem.isLoading) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(24.dp),
                                        color = colorResource(R.color.eurofantasy_interaction),
                                        strokeWidth = 2.dp
                                    )
                                } else {
                                    // Every {{NumberOfRows}} token in the translated text is
                                    // replaced with loadMoreCount. For example, a count of 25
                                    // turns the token into "25".
                                    FantasyTextButton(
                                        text = getTranslation(
                                            "LoadMoreXRows",
                                            "LoadMoreXRows"
                                        ).replace(
                                            "{{NumberOfRows}}",
                                            uiState.loadMoreCount.toString()
                                        ),
                                        clickCallback = LoadMoreAction(uiEvent)
                                    )
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
    }
}
