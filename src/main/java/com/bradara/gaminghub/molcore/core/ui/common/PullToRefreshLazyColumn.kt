/*
 * Puts a lazy list of caller-drawn items inside Material 3's pull-to-refresh box. The caller owns
 * both the refreshing flag and the refresh action.
 */
package com.bradara.gaminghub.molcore.core.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A list of [items], each drawn by [content], that a pull from its top refreshes ([onRefresh]). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> PullToRefreshLazyColumn(
    items: List<T>,
    content: @Composable (T) -> Unit,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    // The indicator follows refreshing alone, so it stays until the caller sets it back to false
    // after onRefresh.
    PullToRefreshBox(isRefreshing = refreshing, onRefresh = onRefresh, modifier = modifier) {
        // Fills the box so the whole refresh area is the scrollable list.
        LazyColumn(Modifier.fillMaxSize(), state = state, contentPadding = contentPadding) {
            // The items have no keys, so remembered state inside content follows list position,
            // not the item.
            items(items) { item -> content(item) }
        }
    }
}
