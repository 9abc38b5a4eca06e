/*
 * Sorts players by descending roi, with a null roi counted as 0.0; any non-Player argument fails
 * the cast.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

class AutoCompleteV2RoiComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val jug1: Player = first as Player
        val jug2: Player = second as Player
        // Swapping the operands puts higher roi first: 3.0 against 1.5 returns -1.
        val value1: Double = jug2.roi ?: 0.0
        val value2: Double = jug1.roi ?: 0.0
        return value1.compareTo(value2)
    }
}
