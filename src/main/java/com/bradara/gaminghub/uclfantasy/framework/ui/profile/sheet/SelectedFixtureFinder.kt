/*
 * Returns the first fixture in the given stats that is on the matchday fixed at construction. Null
 * stats or no matching fixture give null.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.profile.sheet

import com.bradara.gaminghub.uclfantasy.business.domain.player.profile.Fixture
import com.bradara.gaminghub.uclfantasy.business.domain.player.profile.PlayerDetailStats

internal class SelectedFixtureFinder(private val mdId: Int) :
    (PlayerDetailStats?) -> Fixture? {
    override fun invoke(stats: PlayerDetailStats?): Fixture? {
        return stats?.fixtures?.firstOrNull { it.mdId == mdId }
    }
}
