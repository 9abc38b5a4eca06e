package com.bradara.gaminghub.bracket.core.screens

import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/** The elevations the game's screens cast shadows with (the shared theme gives none). */
internal object Shadows {
    val elevation02 = 2.dp
}

internal val Theme.shadows: Shadows get() = Shadows
