/*
 * Extension that colours a view's background from a player's UI state. An added player wins over a
 * recoverable one, and any other state is transparent.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import android.view.View
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getContextCompactColor
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState

fun View.handleBackgroundState(state: PlayerUiState) {
    val backgroundResId = when {
        state.isPlayerAddedInList -> R.color.eurofantasy_primary03
        state.isRecoverable -> R.color.eurofantasy_elevation01
        else -> android.R.color.transparent
    }
    // The colour resource id is turned into a colour value through the view's context before it is
    // applied.
    this.setBackgroundColor(context.getContextCompactColor(backgroundResId))
}
