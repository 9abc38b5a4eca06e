/*
 * Renders a leaderboard header: a fixed label on the left and a horizontally scrolling strip of
 * column titles, each with optional sort arrows and an underline for the active sort.
 * LeaderboardHeaderRowItem hands both parts to BaseHorizontalScrollableRow with the caller's
 * ScrollState and draws one TextWithToggleArrow per toggleable column. Each column reports its
 * measured width into a state map keyed by column id. Once every column has reported, the widths
 * go to columnWidthCallback. Taps on a sortable column send that column's data back through
 * onRowItemToggle. The header keeps no sort state of its own and only draws the order each column
 * carries.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toDp
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.Order
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * Preview sample. Every sample column uses Order.ASC, so any of them with sorting enabled is drawn
 * as the active column, with its ascending arrow at full colour.
 */
val SAMPLE_TOGGLE_ROW_ITEM_1 = ToggleableHeaderRowData(
    id = "md_transfers",
    text = "MD transfers",
    activeTextStyle = TextStyle(color = DialogColors.selectedTextColor()),
    inactiveTextStyle = TextStyle(color = DialogColors.unselectedTextColor()),
    order = Order.ASC,
)

val SAMPLE_TOGGLE_ROW_ITEM_2 = ToggleableHeaderRowData(
    id = "tot_pts",
    text = "Overall pts",
    activeTextStyle = TextStyle(color = DialogColors.selectedTextColor()),
    inactiveTextStyle = TextStyle(color = DialogColors.unselectedTextColor()),
    order = Order.ASC,
)

val SAMPLE_TOGGLE_ROW_ITEM_3 = ToggleableHeaderRowData(
    id = "wildcard",
    text = "Wildcard",
    activeTextStyle = TextStyle(color = DialogColors.selectedTextColor()),
    inactiveTextStyle = TextStyle(color = DialogColors.unselectedTextColor()),
    order = Order.ASC,
)

val SAMPLE_TOGGLE_ROW_ITEM_4 = ToggleableHeaderRowData(
    id = "limitless",
    text = "Limitless",
    activeTextStyle = TextStyle(color = DialogColors.selectedTextColor()),
    inactiveTextStyle = TextStyle(color = DialogColors.unselectedTextColor()),
    order = Order.ASC,
)

/**
 * Preview header with a 190 dp width and the four sample columns above, in display order.
 */
val DUMMY_HEADER_ROW_DATA = HeaderData(
    width = 190.dp,
    text = "Rank",
    textStyle = TextStyle(color = theme.colors.neutral.text02),
    toggleableColumns = listOf(
        SAMPLE_TOGGLE_ROW_ITEM_1,
        SAMPLE_TOGGLE_ROW_ITEM_2,
        SAMPLE_TOGGLE_ROW_ITEM_3,
        SAMPLE_TOGGLE_ROW_ITEM_4,
    ),
)

/**
 * The scrollState is passed straight to BaseHorizontalScrollableRow, and this function never reads
 * the scroll position itself.
 */
@Composable
fun LeaderboardHeaderRowItem(
    modifier: Modifier = Modifier,
    headerData: HeaderData,
    onRowItemToggle: (ToggleableHeaderRowData) -> Unit = {},
    scrollState: ScrollState,
    columnWidthCallback: (headerDataWidths: Map<String, Dp>) -> Unit = {},
) {
    // Captured here so the tap handler can play haptic feedback on the hosting view before calling
    // onRowItemToggle.
    val view = LocalView.current
    // Width of each toggleable column in Dp, keyed by column id
    val widthInDpMap = remember(headerData.id) { mutableStateMapOf<String, Dp>() }

    // The label goes in collapsingComposable and the column titles in scrollingRowComposable; how
    // each slot is placed is decided by BaseHorizontalScrollableRow.
    BaseHorizontalScrollableRow(
        modifier = modifier,
        collapsingComposable = {
            Text(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .padding(top = 24.dp, bottom = 12.dp),
                text = headerData.text,
                style = headerData.textStyle,
            )
        },
        scrollingRowComposable = {
            headerData.toggleableColumns.forEach { rowData ->
                TextWithToggleArrow(
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            // Access width in pixels and convert it to Dp
                            val widthInDp = coordinates.size.width.toDp
                            // Store the width in the MutableMap
                            widthInDpMap[rowData.id] = widthInDp
                        },
                    rowData = rowData,
                    toggleColumn = {
                        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                        onRowItemToggle(it)
                    },
                )
            }
        },
        scrollState = scrollState,
    )

    // The effect is keyed on a copy of the map contents, so it reruns whenever a width changes. Widths are
    // reported only once every toggleable column has an entry. An empty column list never triggers
    // the callback.
    LaunchedEffect(widthInDpMap.toMap()) {
        // Because the map is keyed by id, two columns that share an id fill a single entry, so the
        // sizes never match and the callback is never called. With four distinct columns, nothing
        // is sent until the fourth width arrives.
        if (headerData.toggleableColumns.isNotEmpty() && widthInDpMap.size == headerData.toggleableColumns.size) {
            columnWidthCallback(widthInDpMap)
            // Widths are logged in map iteration order, joined with ", ".
            Logger.i("WIDTH:" + widthInDpMap.values.joinToString { it.value.toString() })
        }
    }
}

@Composable
@Preview
fun PreviewHeaderRow() {
    // Static preview. ScrollState(0) starts at offset zero, and both callbacks keep their no-op
    // defaults.
    LeaderboardHeaderRowItem(
        headerData = DUMMY_HEADER_ROW_DATA, scrollState = ScrollState(0),
    )
}

@Composable
@Preview
fun PreviewTextWithToggleArrow() {
    // Both styles are identical here, and TextWithToggleArrow takes its text colour from
    // DialogColors by sort state, not from these styles.
    TextWithToggleArrow(
        rowData = ToggleableHeaderRowData("md_pts", "Md pts", TextStyle(DialogColors.textColor()), TextStyle(DialogColors.textColor()), Order.ASC),
        toggleColumn = {},
    )
}

/**
 * The caller's modifier is applied to the inner Row, not the Box. An onGloballyPositioned passed
 * in therefore measures the Row, including its padding.
 */
@Composable
fun TextWithToggleArrow(
    modifier: Modifier = Modifier,
    rowData: ToggleableHeaderRowData,
    toggleColumn: (rowData: ToggleableHeaderRowData) -> Unit,
) {
    // Stored in whole dp: a measured 57.6 dp becomes 57, which is drawn as 57.dp. It starts at 0,
    // so the divider has zero width until the first measurement runs.
    var activeSelectionDividerWidth by remember { mutableIntStateOf(0) }
    // BottomCenter alignment places the divider at the bottom of the Box, centred under the Row.
    Box(
        modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Modifier order matters here. The caller's modifier comes before the padding, so the
        // width it reports includes the padding. The onGloballyPositioned at the end follows the
        // padding and sees only the content, so the divider spans the text and arrows without the
        // padding. Columns with id "wildcard" or "limitless" get 24 dp horizontal padding instead
        // of 12, which adds 24 dp to their reported width.
        val textWithToggleArrowModifier = modifier
            .padding(top = 24.dp, bottom = 12.dp)
            .then(if (rowData.id != "wildcard" && rowData.id != "limitless") Modifier.padding(horizontal = 12.dp) else Modifier.padding(horizontal = 24.dp))
            .then(
                if (rowData.isSortingEnable) {
                    // Only sortable columns react to taps; the others also show no arrows.
                    Modifier.clickable { toggleColumn(rowData) }
                } else {
                    Modifier
                },
            )
            .onGloballyPositioned { coordinates ->
                // Divider below the header matches the header's measured width
                activeSelectionDividerWidth = coordinates.size.width.toDp.value.toInt()
            }
        Row(
            modifier = textWithToggleArrowModifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Highlighted only when the column is sortable and has a non-null order; a null order
            // marks a column that is not the active sort.
            Text(
                text = rowData.text,
                color = if (rowData.isSortingEnable && rowData.order != null) {
                    DialogColors.selectedTextColor()
                } else {
                    DialogColors.unselectedTextColor()
                },
            )
            // The arrows are stacked in a Column. The first is the drawable rotated 180° and is
            // labelled ascending; the second is unrotated and labelled descending.
            if (rowData.isSortingEnable) {
                // The 6 dp gap appears only together with the arrows.
                Spacer(Modifier.width(6.dp))

                Column {
                    Image(
                        painter = painterResource(R.drawable.eurofantasy_ic_fantasy_dropdown_arrow),
                        contentDescription = "Ascending order",
                        modifier = Modifier
                            .width(6.dp)
                            .height(4.dp)
                            .rotate(180f),
                        colorFilter = if (rowData.order != null) {
                            // With ASC, this arrow is full colour and the descending arrow is at
                            // half alpha. With no order, both arrows use the neutral text colour.
                            if (rowData.order == Order.ASC) {
                                ColorFilter.tint(theme.colors.base.interaction)
                            } else {
                                ColorFilter.tint(theme.colors.base.interaction.copy(alpha = 0.5f))
                            }
                        } else {
                            ColorFilter.tint(theme.colors.neutral.text02)
                        },
                    )
                    Image(
                        painter = painterResource(R.drawable.eurofantasy_ic_fantasy_dropdown_arrow),
                        contentDescription = "Descending order",
                        modifier = Modifier
                            .width(6.dp)
                            .height(4.dp),
                        colorFilter = if (rowData.order != null) {
                            // Mirror of the ascending arrow: full colour only for DESC.
                            if (rowData.order == Order.DESC) {
                                ColorFilter.tint(theme.colors.base.interaction)
                            } else {
                                ColorFilter.tint(theme.colors.base.interaction.copy(alpha = 0.5f))
                            }
                        } else {
                            ColorFilter.tint(theme.colors.neutral.text02)
                        },
                    )
                }
            }
        }
        // Underlines only the active sorted column. Its width is read from
        // activeSelectionDividerWidth, which updates after each layout of the Row.
        if (rowData.isSortingEnable && rowData.order != null) {
            Divider(
                modifier = Modifier
                    .width(
                        activeSelectionDividerWidth.dp,
                    ),
                color = theme.colors.base.interaction,
            )
        }
    }
}
