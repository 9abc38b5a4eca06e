/*
 * Lays out the league dashboard as one lazily built scrolling column inside the padding given by
 * the caller. Its scroll is linked to the top app bar's scroll behavior, so the bar reacts as the
 * list moves. Every item comes from leagueDashboardLazyContent, which receives the screen state,
 * both event callbacks, the ad unit, the isEot flag, tracking and the screen params unchanged.
 * Only the item spacing depends on uiState here.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import android.os.Bundle

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.framework.ui.common.LocalFantasyWindowInset
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toDp
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueShareGraphicContract

/**
 * Opting in is required because TopAppBarScrollBehavior is an experimental Material3 API. The
 * AnimatedVisibilityScope receiver means this can only be called from an animated-visibility or
 * animated-content block.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AnimatedVisibilityScope.LeagueDashboardAnimatedContent(
    values: PaddingValues,
    scrollBehavior: TopAppBarScrollBehavior,
    uiState: LeagueDashboardUiState,
    sponsor: Sponsor?,
    uiEvents: (LeagueDashboardUiEvent) -> Unit,
    shareGraphicUiState: LeagueShareGraphicContract.State,
    shareGraphicUiEvents: (LeagueShareGraphicContract.Event) -> Unit,
    adUnitId: String?,
    isEot: Boolean,
    track: Track?,
    screenParams: Bundle
) {
    // The nestedScroll connection sends the list's scroll deltas to scrollBehavior, which lets the
    // top app bar collapse and expand with the list.
    LazyColumn(
        modifier = Modifier
            .padding(values)
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        // Keeps the last item clear of the bottom window inset
        contentPadding = PaddingValues(
            bottom = LocalFantasyWindowInset.current.bottom.toDp + 24.dp
        ),
        verticalArrangement = if (uiState.showInviteUi) {
            // Gaps are 12 dp while the invite UI is shown and 24 dp otherwise.
            Arrangement.spacedBy(12.dp)
        } else {
            Arrangement.spacedBy(24.dp)
        },
    ) {
        // Arguments go by position, so they must match leagueDashboardLazyContent's own order, which
        // starts with sponsor, unlike this function's.
        leagueDashboardLazyContent(
            sponsor,
            uiState,
            uiEvents,
            shareGraphicUiState,
            shareGraphicUiEvents,
            adUnitId,
            isEot,
            track,
            screenParams
        )
    }
}
