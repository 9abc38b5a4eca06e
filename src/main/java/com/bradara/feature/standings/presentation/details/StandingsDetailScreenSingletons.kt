/*
 * Holds the toolbar composable as one shared top-level lambda value.
 */
package com.bradara.feature.standings.presentation.details

import androidx.compose.runtime.Composable

import com.bradara.android.core.component.ui.compose.toolbar.Toolbar

internal val toolbarLambda: @Composable () -> Unit = {
    Toolbar()
}
