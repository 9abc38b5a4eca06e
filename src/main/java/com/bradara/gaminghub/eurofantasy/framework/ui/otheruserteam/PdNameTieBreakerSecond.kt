/*
 * Adds pDName as a fallback key to a given comparator. The fallback is consulted only when that
 * comparator returns zero.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

import java.util.Comparator

import kotlin.comparisons.compareValues

class PdNameTieBreakerSecond(private val previous: Comparator<Player>) : Comparator<Player> {
    override fun compare(o1: Player, o2: Player): Int {
        val result = previous.compare(o1, o2)
        return if (result == 0) {
            // Compares o1 before o2, so the order is ascending, and players with a null name come
            // first.
            compareValues(o1.pDName, o2.pDName)
        } else {
            result
        }
    }
}
