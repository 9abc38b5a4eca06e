/*
 * Orders players by skill, lowest first, by passing both skill values to compareValues.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

// Comparators ordering players by skill (ascending/descending)
class CaptainSkillAscending : Comparator<Player> {
    override fun compare(a: Player, b: Player) = compareValues(a.skill, b.skill)
}
