/*
 * Orders players by ascending benchPosition with compareValues, so a null position sorts before
 * any non-null one.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

class BenchPositionComparator :  Comparator<Player> {
    override fun compare(first: Player, second: Player): Int {
        return compareValues(first.benchPosition, second.benchPosition)
    }
}
