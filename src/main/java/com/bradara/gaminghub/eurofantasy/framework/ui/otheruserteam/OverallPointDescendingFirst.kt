/*
 * Orders players by overallPoint with the highest first. Swapping o2 and o1 makes the order
 * descending, and nulls sort last.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player

import java.util.Comparator

import kotlin.comparisons.compareValues

class OverallPointDescendingFirst : Comparator<Player> {
    override fun compare(o1: Player, o2: Player): Int = compareValues(o2.overallPoint, o1.overallPoint)
}
