package com.bradara.gaminghub.bracket.core.screens.dialogs

import androidx.compose.ui.graphics.Color
import com.bradara.gaminghub.ui.shared.theme.euro.getTheme

/** The games' dialog and table colours by role, from the competition's theme. */
object DialogColors {
    /** Text of a table cell or header. */
    fun defaultColor(): Color = getTheme().colors.neutral.text01

    fun defaultTextColor(): Color = getTheme().colors.neutral.text01

    /** A small label (e.g. under a stat card's indicator). */
    fun labelColor(): Color = getTheme().colors.neutral.text02

    /** A primary button's fill and its text. */
    fun accentColor(): Color = getTheme().colors.base.interaction

    fun onAccentColor(): Color = getTheme().colors.base.interactionCompl
}
