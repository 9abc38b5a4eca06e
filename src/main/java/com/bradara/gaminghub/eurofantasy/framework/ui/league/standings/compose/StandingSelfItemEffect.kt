/*
 * Sets the flag for showing the self item to true exactly when the tracked item is not in view,
 * and to false otherwise.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.standingSelfItemEffect(
    isItemWithKeyInView: State<Boolean>,
    isSelfItemShouldShow: MutableState<Boolean>,
) {
    isSelfItemShouldShow.value = !isItemWithKeyInView.value
}
