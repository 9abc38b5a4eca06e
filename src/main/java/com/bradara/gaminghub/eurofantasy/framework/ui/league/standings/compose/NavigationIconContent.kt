/*
 * Draws a back-arrow ActionIconButton whose click runs the navigation callback given at
 * construction.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose.ActionIconButton

internal class NavigationIconContent(
    private val navigationIconClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // remember is keyed on navigationIconClick, so a different callback instance gets a fresh
        // wrapper, while an unchanged one keeps the same wrapper across recompositions.
        ActionIconButton(
            icon = Icons.Filled.ArrowBack,
            onClick = remember(navigationIconClick) { NavigationIconClickAction(navigationIconClick) }
        )
    }
}
