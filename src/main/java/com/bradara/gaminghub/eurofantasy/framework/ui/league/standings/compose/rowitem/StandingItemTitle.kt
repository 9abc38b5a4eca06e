/*
 * Models the title cell of a standings row as text alone, text with a drawable icon, or text on a
 * coloured shaped background. Every variant defaults its style to the theme's MB typography
 * recoloured with the dialog default colour.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem

import androidx.annotation.DrawableRes
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.ui.shared.theme.euro.getTheme

/**
 * Each variant redeclares text and textStyle in its own constructor, so data class equality and
 * copy cover them.
 */
sealed class StandingItemTitle(open val text: String, open val textStyle: TextStyle) {
    data class Text(
        override val text: String,
        override val textStyle: TextStyle = getTheme().typography.MB.copy(color = DialogColors.defaultColor())
    ) : StandingItemTitle(text, textStyle)

    data class TextWithIcon(
        @DrawableRes val icon: Int,
        override val text: String,
        override val textStyle: TextStyle = getTheme().typography.MB.copy(color = DialogColors.defaultColor())
    ) : StandingItemTitle(text, textStyle)

    /**
     * backgroundColor has no default, so keeping the default textStyle means passing
     * backgroundColor by name.
     */
    data class TextWithBackground(
        override val text: String,
        override val textStyle: TextStyle = getTheme().typography.MB.copy(color = DialogColors.defaultColor()),
        val backgroundColor: Color,
        // Corner size given in percent
        val backgroundShape: Shape = RoundedCornerShape(2)
    ) : StandingItemTitle(text, textStyle)
}
