/*
 * Renders the league home screen. A collapsing header carries back, home and overflow-menu
 * actions, and the body below it switches between a shimmer placeholder and the real content on
 * uiState.showLoader. User actions leave the screen only as callbacks or LeagueHomeUiEvent values,
 * so the caller owns the data; the only local state is whether the overflow menu is open. One
 * exitUntilCollapsedScrollBehavior is shared by the header, the content column's nestedScroll and
 * LeagueHomeVisibilityContent, so scrolling the body collapses the header. Pull-to-refresh sends
 * InvokePullToRefresh and shows uiState.isRefreshing in an indicator drawn on top.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalFantasyWindowInset
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.shimmerBrush
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose.CollapsingAppBarWithBackgroundImage

/**
 * Every parameter has a default, so previews can call this with just a state. The opt-ins cover
 * the Material pull-refresh APIs and the Material3 top-bar scroll behavior.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun LeagueHome(
    uiState: LeagueHomeUiState = LeagueHomeUiState(),
    isEot: Boolean = false,
    uiEvent: (LeagueHomeUiEvent) -> Unit = {},
    onHomeButtonClick: () -> Unit = {},
    onBackArrowClick: () -> Unit = {},
    onMoreMenuItemClick: (MenuItemEnum) -> Unit = {}
) {
    // remember keeps the menu flag across recompositions only, so the menu closes when the
    // composable leaves the composition.
    var isMoreMenuExpanded by remember {
        mutableStateOf(false)
    }
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    // The refresh callback only sends an event; the indicator keeps spinning until the caller sets
    // uiState.isRefreshing back to false.
    val pullRefreshState =
        rememberPullRefreshState(uiState.isRefreshing, { uiEvent(LeagueHomeUiEvent.InvokePullToRefresh) })


    // The arguments to CollapsingAppBarWithBackgroundImage are passed by position, so their order
    // must match its parameter order.
    Scaffold(
        modifier = Modifier,
        containerColor = colorResource(id = R.color.eurofantasy_background),
        topBar = {
            CollapsingAppBarWithBackgroundImage(
                getTranslation(
                    "leagues",
                    "Leagues"
                ),
                painterResource(id = R.drawable.eurofantasy_bg_overview_header),
                scrollBehavior,
                WindowInsets(top = LocalFantasyWindowInset.current.top),
                {
                    Row {
                        IconButton(onClick = onBackArrowClick) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                        IconButton(onClick = onHomeButtonClick) {
                            Icon(imageVector = Icons.Filled.Home, contentDescription = null)
                        }
                    }
                },
                {
                    Box {
                        // The DropdownMenu sits in the same Box as this button, so it opens
                        // anchored next to the icon.
                        IconButton(onClick = { isMoreMenuExpanded = true }) {
                            Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
                        }
                        DropdownMenu(
                            expanded = isMoreMenuExpanded,
                            onDismissRequest = { isMoreMenuExpanded = false }
                        ) {
                            // Builds one item per MenuItemEnum constant, in declaration order,
                            // labelled with the raw constant name. The menu is closed before the
                            // item is forwarded, so it is already shut if the callback navigates
                            // away.
                            MenuItemEnum.values().forEach { item ->
                                DropdownMenuItem(
                                    text = { Text(text = item.name) },
                                    onClick = {
                                        isMoreMenuExpanded = false
                                        onMoreMenuItemClick(item)
                                    }
                                )
                            }
                        }
                    }
                }
            )
        }
    ) {
        // padding(it) keeps the body clear of the top bar. pullRefresh makes the whole body a drag
        // target. Box draws later children above earlier ones, so the indicator, added last, sits
        // over both content layers.
        Box(
            modifier = Modifier
                .padding(it)
                .pullRefresh(pullRefreshState)
        ) {
            // The two AnimatedVisibility blocks use opposite conditions. While showLoader changes,
            // both stay composed and overlap in the Box as one fades out and the other fades in.
            AnimatedVisibility(
                visible = uiState.showLoader,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                LeaguesHomePlaceholderShimmer()
            }
            AnimatedVisibility(
                visible = !uiState.showLoader,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Attaching nestedScroll here feeds the body's scroll deltas to the shared
                // scrollBehavior, which is what collapses and expands the header.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(scrollBehavior.nestedScrollConnection)
                ) {
                    // The result of LeagueHomeVisibilityContent is invoked with the
                    // AnimatedVisibility scope. That scope is named explicitly because the
                    // Column's scope is the nearer receiver.
                    LeagueHomeVisibilityContent(scrollBehavior, uiState, uiEvent, isEot)(this@AnimatedVisibility)
                }
            }

            PullRefreshIndicator(
                refreshing = uiState.isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                backgroundColor = Color.White,
                contentColor = Color.Black
            )
        }
    }
}

/**
 * Skeleton of the loaded layout, drawn at 0.7 alpha with 24dp gaps: a 60%-wide heading bar, a
 * 140dp block, three 80dp rows, a second heading bar and two more rows.
 */
@Composable
fun LeaguesHomePlaceholderShimmer() {
    val shape = RoundedCornerShape(6.dp)
    Column(
        modifier = Modifier
            .alpha(0.7f)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {

        // This zero-size Spacer and the one at the end still count as children for spacedBy, so
        // each adds a 24dp gap before the first bar or after the last.
        Spacer(modifier = Modifier.padding(0.dp))
        // Each bar calls shimmerBrush() itself, and all bars use the same 6dp rounded shape.
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .height(30.dp)
                .background(shimmerBrush(), shape)
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
                .background(shimmerBrush(), shape)
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(shimmerBrush(), shape)
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(shimmerBrush(), shape)
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(shimmerBrush(), shape)
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .height(30.dp)
                .background(shimmerBrush(), shape)
        )

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(shimmerBrush(), shape)
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .background(shimmerBrush(), shape)
        )
        Spacer(modifier = Modifier.padding(0.dp))
    }
}

@Preview
@Composable
fun PreviewLeagueHome() {
    // Passing showLoader = false shows the loaded content in the preview instead of the shimmer;
    // isEot is false.
    LeagueHome(LeagueHomeUiState(showLoader = false), false)
}

@Preview
@Composable
fun PreviewLeaguesHomePlaceholderShimmer() {
    // Previews the placeholder alone, outside the scaffold and header.
    LeaguesHomePlaceholderShimmer()
}
