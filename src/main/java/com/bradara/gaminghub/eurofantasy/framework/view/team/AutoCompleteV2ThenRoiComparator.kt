package com.bradara.gaminghub.eurofantasy.framework.view.team

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

/**
 * Breaks ties left by the wrapped comparator by descending roi, with null counted as 0.0; any
 * nonzero result from the wrapped comparator is returned unchanged.
 */
class AutoCompleteV2ThenRoiComparator<T> constructor(private val previous: Comparator<T>) :
    Comparator<T> {

    override fun compare(first: T, second: T): Int {
        val result = previous.compare(first, second)
        return if (result == 0) {
            val jug1: Player = first as Player
            val jug2: Player = second as Player
            // The second player's roi comes first, so higher roi sorts earlier.
            val value1: Double = jug2.roi ?: 0.0
            val value2: Double = jug1.roi ?: 0.0
            value1.compareTo(value2)
        } else {
            result
        }
    }
}
