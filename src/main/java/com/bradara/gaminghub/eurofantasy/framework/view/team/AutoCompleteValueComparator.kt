/*
 * Sorts players highest value first; each argument is cast to Player, so any other type throws
 * ClassCastException.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

class AutoCompleteValueComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val jug1: Player = first as Player
        val jug2: Player = second as Player
        return jug2.value.compareTo(jug1.value)
    }
}
