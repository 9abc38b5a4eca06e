/*
 * Orders items by the number each item's player maps to in the given map, with the supplied
 * comparator deciding how two such numbers compare.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerAndPosition

class TransferOrderComparator<T> constructor(
    private val comparator: Comparator<Int?>, private val orderById: Map<Player?, Int>
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aValue = a as PlayerAndPosition
        val bValue = b as PlayerAndPosition
        // A player missing from the map, or a null player with no entry, yields null here, so the
        // supplied comparator has to accept null.
        return comparator.compare(orderById[aValue.player],
            orderById[bValue.player])
    }
}
