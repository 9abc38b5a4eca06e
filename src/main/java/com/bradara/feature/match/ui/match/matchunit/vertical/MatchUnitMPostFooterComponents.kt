/*
 * Defines a private composable lambda that renders the localized post-footer back-button text,
 * centered, in the theme's caption style and onSurface color.
 */
package com.bradara.feature.match.ui.match.matchunit.vertical

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.match.R

private val footerLambda: @Composable (() -> Unit) = {
    Text(
        text = stringResource(id = R.string.match_item_slot_postfooter_back_button),
        color = UefaTheme.colors.onSurface,
        textAlign = TextAlign.Center,
        style = UefaTheme.typography.caption,
    )
}
