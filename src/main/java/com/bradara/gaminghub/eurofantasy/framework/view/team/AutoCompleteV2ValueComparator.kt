/*
 * Orders players by descending value by comparing the second player's value to the first's; both
 * arguments must be Player.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

class AutoCompleteV2ValueComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val jug1: Player = first as Player
        val jug2: Player = second as Player
        return jug2.value.compareTo(jug1.value)
    }
}
