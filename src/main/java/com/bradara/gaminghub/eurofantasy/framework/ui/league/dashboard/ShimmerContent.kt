/*
 * Shows the league dashboard loading shimmer, dimmed to 70 percent opacity and inset by the
 * padding values passed to the constructor.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

internal class ShimmerContent(private val values: PaddingValues) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Alpha comes before padding in the chain, so the dimming covers the shimmer's whole
        // padded area.
        LeagueDashboardShimmer(
            modifier = Modifier
                .alpha(0.7f)
                .padding(values)
        )
    }
}
