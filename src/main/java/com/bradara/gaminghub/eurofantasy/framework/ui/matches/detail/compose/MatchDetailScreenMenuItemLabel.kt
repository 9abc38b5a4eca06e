/*
 * Renders the text of one more-menu entry as a left-aligned label with vertical padding, using the
 * dialog body text style and a fixed on-light text color resource.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter.SpinnerItem

internal class MatchDetailScreenMenuItemLabel(private val item: SpinnerItem<MenuItemEnum>) {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        Text(text = item.label,
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxSize(1f),
            color = colorResource(id = R.color.eurofantasy_text01_on_light),
            textAlign = TextAlign.Left,
            style = DialogColors.bodyTextStyle())
    }
}
