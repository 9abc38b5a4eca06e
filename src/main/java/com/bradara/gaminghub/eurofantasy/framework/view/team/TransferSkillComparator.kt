/*
 * Orders players by skill in ascending natural order; each argument is cast to Player.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

class TransferSkillComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val jug1: Player = first as Player
        val jug2: Player = second as Player
        return jug1.skill.compareTo(jug2.skill)
    }
}
