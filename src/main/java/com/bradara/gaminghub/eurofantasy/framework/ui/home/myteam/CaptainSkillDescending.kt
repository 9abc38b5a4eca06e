/*
 * Orders players by skill, highest first, by swapping the arguments to compareValues.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

class CaptainSkillDescending : Comparator<Player> {
    override fun compare(a: Player, b: Player) = compareValues(b.skill, a.skill)
}
