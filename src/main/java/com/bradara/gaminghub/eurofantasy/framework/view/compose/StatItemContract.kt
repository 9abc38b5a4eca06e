/*
 * Places a StatItem's values on the scale set by minValue and maxValue, and keeps display text and
 * neighbour flags.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.compose

import com.bradara.gaminghub.eurofantasy.framework.ui.common.scaleTo

data class StatItemContract(
    val item: StatItem,
    val maxValue: Float,
    val minValue: Float
) {
    val currentValue = normalize(item.currentValue, minValue, maxValue)
    /**
     * A missing neighbour is normalized as zero, so only hasPrevious and hasNext tell a real value
     * from an absent one.
     */
    val previousValue = normalize(item.previousValue ?: 0f, minValue, maxValue)
    val nextValue = normalize(item.nextValue ?: 0f, minValue, maxValue)
    val text = item.currentValue.scaleTo()
    val hasNext = item.nextValue != null
    val hasPrevious = item.previousValue != null
}
