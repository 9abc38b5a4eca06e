/*
 * Returns a player's roi, which may be null, as a comparable key.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

private object RoiKeySelector : (Player) -> Comparable<*>? {
    override fun invoke(player: Player): Comparable<*>? {
        return player.roi
    }
}
