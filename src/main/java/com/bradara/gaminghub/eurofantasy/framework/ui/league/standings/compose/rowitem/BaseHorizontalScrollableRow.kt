package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 *@param modifier a modifier like align or fill size
 *@param collapsingComposable composable to be attached to the start of the scrollable row
 *@param scrollingRowComposable the horizontal leaderboard row
 *@param scrollState: the scroll state to be passed to the scrolling row
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BaseHorizontalScrollableRow(
    modifier: Modifier = Modifier,
    collapsingComposable: @Composable BoxScope.() -> Unit,
    scrollingRowComposable: @Composable RowScope.() -> Unit,
    scrollState: ScrollState
) {
    Box(
        modifier = modifier.height(LEADERBOARD_ROW_ITEM_HEIGHT),
        contentAlignment = Alignment.CenterStart
    ) {
        // zIndex 1 draws this box above the scrolling Row (zIndex 0). Both start at the left edge
        // of the outer Box, so scrolled content slides underneath it.
        Box(
            modifier = Modifier
                .width(COLLAPSING_VIEW_WIDTH)
                .zIndex(1f),
            contentAlignment = Alignment.TopStart
        ) {
            collapsingComposable()
        }
        //overscroll is disabled here so that when the user swipes to the left, it doesn't cause its stretch or overscroll behavior
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            Row(
                modifier = Modifier
                    .zIndex(0f)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 190dp - 36dp - 8dp = 146dp, so the divider and scrolling content begin inside
                // the collapsing area, right after the emoticon and its gap.
                Spacer(modifier = Modifier.width(COLLAPSING_VIEW_WIDTH - EMOTICON_IMAGE_SIZE - SPACER_SIZE_BETWEEN_EMOJI_AND_NAME))
                // divider line, only visible once the row has scrolled past the emoticon and its spacing
                Spacer(modifier = Modifier
                    .width(1.dp)
                    .fillMaxHeight()
                    .graphicsLayer {
                        // The divider switches between fully hidden and fully shown with no fade
                        // once the scroll offset reaches 36dp + 16dp = 52dp, converted to pixels
                        // here. Reading scrollState inside graphicsLayer means scrolling only
                        // redraws this layer and does not recompose the row.
                        alpha =
                            if (scrollState.value >= ((EMOTICON_IMAGE_SIZE + 16.dp).toPx())) 1f else 0f
                    }
                    .background(theme.colors.neutral.ui01))

                // This uses the same scrollState that the divider's alpha reads, so both stay in
                // step.
                Row(
                    modifier = Modifier
                        .horizontalScroll(scrollState)
                        .padding(end = 16.dp, start = 36.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    scrollingRowComposable()

                }

            }
        }

    }
}

/**
 * Changing this also moves the spacer width, which sets where the scrolling content starts.
 */
val COLLAPSING_VIEW_WIDTH = 190.dp
val LEADERBOARD_ROW_ITEM_HEIGHT = 60.dp
val EMOTICON_IMAGE_SIZE = 36.dp
val SPACER_SIZE_BETWEEN_EMOJI_AND_NAME = 8.dp
