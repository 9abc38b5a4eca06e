package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose.ActionIconButton

/**
 * Renders the back navigation button of the League Dashboard screen header.
 *
 * @param onNavigationClick Callback invoked when the back button is clicked.
 */
internal class BackButtonContent(private val onNavigationClick: () -> Unit) {
    /**
     * Draws the shared back-arrow action button, passing down the click handler.
     */
    @Composable
    operator fun invoke() {
        // The click handler is fixed at construction; changing where back leads needs a new
        // instance.
        ActionIconButton(icon = Icons.Filled.ArrowBack, onClick = onNavigationClick)
    }
}
