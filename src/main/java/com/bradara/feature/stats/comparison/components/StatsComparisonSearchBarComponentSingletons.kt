/*
 * Holds the search icon as one top-level composable lambda, so each search bar is handed the same
 * instance as its leading icon.
 */
package com.bradara.feature.stats.comparison.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable

import com.bradara.feature.core.quanono.compose.UefaTheme

internal val searchIconLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Search,
        contentDescription = null,
        tint = UefaTheme.colors.neutral.icon,
    )
}
