/*
 * Exposes the leagues-home loading shimmer as content for an AnimatedVisibility block.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal val leaguesHomeShimmer: @Composable AnimatedVisibilityScope.() -> Unit
    get() = {
        LeaguesHomePlaceholderShimmer()
    }
