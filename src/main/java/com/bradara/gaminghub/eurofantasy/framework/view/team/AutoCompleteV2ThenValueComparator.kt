package com.bradara.gaminghub.eurofantasy.framework.view.team

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

/**
 * Consults the wrapped comparator first and, only when it reports a tie, orders the two players by
 * descending value.
 */
class AutoCompleteV2ThenValueComparator<T> constructor(private val previous: Comparator<T>) :
    Comparator<T> {

    override fun compare(first: T, second: T): Int {
        val result = previous.compare(first, second)
        return if (result == 0) {
            val jug1: Player = first as Player
            val jug2: Player = second as Player
            // Comparing the second player's value to the first's reverses the natural order.
            jug2.value.compareTo(jug1.value)
        } else {
            result
        }
    }
}
