/*
 * Returns a player's value as a comparable key for value-based ordering.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

private object ValueKeySelector : (Player) -> Comparable<*>? {
    override fun invoke(player: Player): Comparable<*>? {
        return player.value
    }
}
