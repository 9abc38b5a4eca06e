/*
 * Wraps a StatItem with the range used to normalize its current, previous and next values, while
 * keeping the raw current value as the display text.
 */
package com.bradara.gaminghub.uclfantasy.framework

import com.bradara.gaminghub.uclfantasy.framework.ui.common.scaleTo

data class StatItemContract(
    val item: StatItem,
    val maxValue: Float,
    val minValue: Float
) {

    val currentValue: Float =
        normalize(item.currentValue, minValue, maxValue)
    /**
     * A missing value is normalized as 0; hasPrevious and hasNext tell a real value apart from a
     * missing one.
     */
    val previousValue: Float =
        normalize(item.previousValue ?: 0f, minValue, maxValue)
    val nextValue: Float =
        normalize(item.nextValue ?: 0f, minValue, maxValue)
    val text: String =
        item.currentValue.scaleTo()

    val hasNext: Boolean = item.nextValue != null
    val hasPrevious: Boolean = item.previousValue != null
}
