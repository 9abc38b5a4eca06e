package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import androidx.compose.runtime.Composable
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose.BackButton

/**
 * Renders the back navigation button of the League Dashboard screen header.
 *
 * @param onNavigationClick Callback invoked when the back button is clicked.
 */
private class BackButtonContent(private val onNavigationClick: () -> Unit) {
    /**
     * Delegates the drawing to the shared `BackButton` composable, passing down the click handler.
     */
    @Composable
    operator fun invoke() {
        // The click handler is fixed at construction; changing where back leads needs a new
        // instance.
        BackButton(onNavigationClick)
    }
}
