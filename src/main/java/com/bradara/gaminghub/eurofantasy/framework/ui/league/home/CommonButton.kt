/*
 * Defines the league home screen's two shared button styles: a filled button and a text button
 * with an optional leading icon. Both are 32dp tall, have no elevation or border, and use 10dp
 * corners. Their label is drawn in the theme's SM typography with the caller's text colour. The
 * click lambda passes straight through to the Material button.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.ui.shared.theme.euro.getTheme

/**
 * Filled button. Its background is the dialog accent colour when enabled and the theme interaction
 * colour at 50% alpha when disabled, unless the caller passes other colors. The label defaults to
 * the on-accent colour.
 */
@Composable
fun FantasyButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        backgroundColor = DialogColors.accentColor(),
        disabledBackgroundColor = getTheme().colors.base.interaction.copy(alpha = 0.5f)
    ),
    text: String,
    textColor: Color = DialogColors.onAccentColor(),
    clickCallback: () -> Unit = {}
) {
    Button(
        onClick = clickCallback,
        modifier = modifier
            .height(32.dp),
        enabled = enabled,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = MaterialTheme.shapes.medium.copy(
            topStart = CornerSize(10.dp), topEnd = CornerSize(10.dp),
            bottomStart = CornerSize(10.dp), bottomEnd = CornerSize(10.dp)
        ),
        border = null,
        colors = colors
    ) {
        Text(
            text,
            style = getTheme().typography.SM.copy(
                color = textColor
            )
        )
    }
}

/**
 * Text button with no background of its own. The label defaults to the accent colour, and the
 * padding defaults to Material's text-button padding.
 */
@Composable
fun FantasyTextButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: Painter? = null,
    textColor: Color = DialogColors.accentColor(),
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    clickCallback: () -> Unit = {}
) {
    TextButton(
        onClick = clickCallback,
        modifier = modifier
            .height(32.dp),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = MaterialTheme.shapes.medium.copy(
            topStart = CornerSize(10.dp), topEnd = CornerSize(10.dp),
            bottomStart = CornerSize(10.dp), bottomEnd = CornerSize(10.dp)
        ),
        border = null,
        contentPadding = contentPadding
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // When icon is null, no icon or spacer is laid out. Otherwise the icon uses the label
            // as its content description and is tinted to match the text, with an 8dp gap before
            // the label.
            icon?.let {
                Icon(icon, text, tint = textColor)
                Spacer(modifier = Modifier.size(8.dp))
            }
            Text(
                text,
                style = getTheme().typography.SM.copy(
                    color = textColor
                )
            )
        }
    }
}
