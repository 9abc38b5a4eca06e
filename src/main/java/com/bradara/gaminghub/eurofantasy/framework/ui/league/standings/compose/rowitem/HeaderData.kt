package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors

import java.util.UUID

/**
 * @param id unique identifier of the header
 * @param width the width of the header
 * @param text name of the header
 * @param textStyle the style of the text for the header
 * @param toggleableColumns a list of columns which are attributed to the header
 */
data class HeaderData(
    val id: String = UUID.randomUUID().toString(),
    val width: Dp,
    val text: String,
    val textStyle: TextStyle = TextStyle(color = DialogColors.defaultTextColor()),
    val toggleableColumns: List<ToggleableHeaderRowData>
)
