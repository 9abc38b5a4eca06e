/*
 * Defines a lazy-list item that shows the translated matchday heading, falling back to "Transfers
 * by matchday", as full-width text in the theme's LB style with the dialog text color.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transferpointsummary.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.ui.shared.theme.euro.getTheme

/**
 * The two padding calls add up, giving the text 20 dp above, 16 dp below and 16 dp on each side.
 */
val transferPointsByMatchdayItem: @Composable LazyItemScope.() -> Unit = {
    val txt = getTranslation("points_by_matchday", "Transfers by matchday")
    val style = getTheme().typography.LB
    Text(
        text = txt,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp, bottom = 16.dp)
            .padding(horizontal = 16.dp),
        style = style.copy(color = DialogColors.textColor())
    )

}
