/*
 * Keeps one shared composable lambda, in a nested object, that draws a Toolbar with default
 * arguments.
 */
package com.bradara.feature.stats.hub

import androidx.compose.runtime.Composable

import com.bradara.android.core.component.ui.compose.toolbar.Toolbar

object ComposableSingletons {
    object StatsHubScreenComponentKt {
        val toolbarLambda = @Composable {
            Toolbar()
        }
    }
}
