/*
 * Holds the id, label, active and inactive styles and sort state of a toggleable header cell;
 * order is null and sorting off unless given.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem

import androidx.compose.ui.text.TextStyle

import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.Order

data class ToggleableHeaderRowData(
    val id : String,
    val text: String,
    val activeTextStyle: TextStyle,
    val inactiveTextStyle : TextStyle,
    val order: Order? = null,
    val isSortingEnable: Boolean = false
)
