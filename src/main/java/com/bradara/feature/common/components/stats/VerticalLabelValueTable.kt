/*
 * Draws stats items as a grid filled in row-major order, so item i sits in row i / columns and
 * column i % columns. Each column is its own equal-weight Column, so rows are not shared layout.
 * To keep rows level, each cell checks its whole row before deciding whether to reserve a blank
 * subtitle. Optional dividers go below every row except the last.
 */
package com.bradara.feature.common.components.stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.bradara.android.core.component.ui.compose.keyvalue.KeyValueComponent
import com.bradara.android.core.component.ui.compose.keyvalue.KeyValueData
import com.bradara.feature.core.quanono.compose.UefaTheme
import kotlin.math.ceil

@Composable
fun VerticalLabelValueTable(
    modifier: Modifier = Modifier,
    data: List<LabelValueTableItem>,
    columns: Int,
    showDividers: Boolean = false,
) {
    // Nothing is drawn for an empty list or zero columns; zero columns would make the division
    // below infinite and rowCount would become Int.MAX_VALUE.
    if (data.isEmpty() || columns == 0) return

    // Rounds up so a partial last row still counts: 5 items in 2 columns gives ceil(2.5) = 3 rows.
    val rowCount = ceil(data.size.toDouble() / columns).toInt()

    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .padding(bottom = UefaTheme.dimensions.spacing.xs),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With 5 items and 2 columns, column 0 shows items 0, 2 and 4, and column 1 shows
            // items 1 and 3 with an empty cell in row 2.
            for (columnIndex in 0 until columns) {
                Column(
                    modifier = Modifier.weight(1f, fill = true),
                    verticalArrangement = Arrangement.spacedBy(UefaTheme.dimensions.spacing.xs),
                    horizontalAlignment = Alignment.Start,
                ) {
                    for (rowIndex in 0 until rowCount) {
                        // A blank subtitle is kept when another item of the same row shows one, so rows stay aligned.
                        var anyHasAvgPerMatch = false
                        // Checks every cell of this row, skipping indices past the end of data,
                        // and the scan is repeated for each column.
                        for (c in 0 until columns) {
                            val index = rowIndex * columns + c
                            if (index < data.size && data[index].showAveragePerMatch) {
                                anyHasAvgPerMatch = true
                            }
                        }

                        val itemIndex = rowIndex * columns + columnIndex
                        val isLastRow = rowIndex == rowCount - 1

                        // Cells past the end of data draw nothing, but the divider below them is
                        // still drawn.
                        if (itemIndex < data.size) {
                            val item = data[itemIndex]
                            // The color is passed only when showCardColor is set, even if
                            // cardColor is non-null.
                            val colorView = if (item.showCardColor) {
                                item.cardColor
                            } else {
                                null
                            }

                            KeyValueComponent(
                                KeyValueData(
                                    item.valueDisplayString,
                                    item.displayName,
                                    if (item.showAveragePerMatch) {
                                        // A flagged item without a builder still gets a single
                                        // space, so its subtitle line is kept.
                                        item.averagePerMatchString?.build() ?: " "
                                    } else {
                                        // Returning null drops the subtitle completely when no
                                        // item in the row shows an average.
                                        if (anyHasAvgPerMatch) " " else null
                                    },
                                    KeyValueData.UIConfig(
                                        colorView,
                                        secondSubtitleTextAlignment = KeyValueData.UIConfig.SecondSubtitleTextAlignment.Start,
                                    ),
                                )
                            )
                        }

                        // Each column gets one divider after every row except the last, so n rows
                        // give n - 1 dividers.
                        if (showDividers && !isLastRow) {
                            Spacer(
                                modifier = Modifier
                                    .height(1.dp)
                                    .fillMaxWidth()
                                    .background(
                                        UefaTheme.colors.border.divider,
                                        RectangleShape,
                                    ),
                            )
                        }
                    }
                }
            }
        }
    }
}
