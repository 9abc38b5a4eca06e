package com.bradara.gaminghub.bracket.core.screens.dialogs

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.bradara.gaminghub.ui.shared.theme.euro.getTheme

/** A dialog's plain text: its style and colour from the competition's theme. */
fun textStyle(): TextStyle = getTheme().typography.SM

fun textColor(): Color = DialogColors.textColor()
