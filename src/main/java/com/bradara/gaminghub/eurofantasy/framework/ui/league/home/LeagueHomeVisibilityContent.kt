/*
 * Renders the league home list as a callable object that fits an animated-visibility content
 * lambda. State, event callback, scroll behavior and isEot are fixed at construction, and
 * LeagueItemsBuilder fills the list.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

// Helper class for league home visibility animation content lambda
@OptIn(ExperimentalMaterial3Api::class)
internal class LeagueHomeVisibilityContent(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val uiState: LeagueHomeUiState,
    private val uiEvent: (LeagueHomeUiEvent) -> Unit,
    private val isEot: Boolean
) {
    /**
     * The scope is ignored, so the list has no per-item enter or exit animation. A new instance is
     * needed to show newer state.
     */
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") animatedVisibilityScope: AnimatedVisibilityScope) {
        // The nested scroll connection passes list scrolling to the top app bar's scroll behavior,
        // so the bar reacts to list movement.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            contentPadding = PaddingValues(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = LeagueItemsBuilder(uiState, uiEvent, isEot)
        )
    }
}
