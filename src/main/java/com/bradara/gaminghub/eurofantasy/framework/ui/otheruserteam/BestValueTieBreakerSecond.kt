/*
 * Extends any player comparator with a secondary key: when it returns zero, players are ranked by
 * bestValueForMd.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

import java.util.Comparator

import kotlin.comparisons.compareValues

class BestValueTieBreakerSecond(private val previous: Comparator<Player>) : Comparator<Player> {
    override fun compare(o1: Player, o2: Player): Int {
        val result = previous.compare(o1, o2)
        return if (result == 0) {
            // The argument order is reversed, so larger values come first and nulls come after all
            // others.
            compareValues(o2.bestValueForMd, o1.bestValueForMd)
        } else {
            result
        }
    }
}
