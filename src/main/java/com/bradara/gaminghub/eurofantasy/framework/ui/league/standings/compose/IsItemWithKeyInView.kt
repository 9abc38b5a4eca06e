/*
 * Reports whether any currently visible lazy list item has a key equal to the given string.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import androidx.compose.foundation.lazy.LazyListState

@Suppress("NOTHING_TO_INLINE")
inline fun isItemWithKeyInView(
    verticalScrollState: LazyListState,
    guid: String,
) = verticalScrollState.layoutInfo.visibleItemsInfo.any { it.key == guid }
