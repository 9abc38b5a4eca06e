package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.MemberUiItem

private class MdPointsDescendingComparator<T> : Comparator<T> {
    /**
     * Swapped arguments sort highest first; unparsable match day points count as 0.
     */
    override fun compare(o1: T, o2: T) = compareValues(
        (o2 as MemberUiItem).currentGdPt.toIntOrNull() ?: 0,
        (o1 as MemberUiItem).currentGdPt.toIntOrNull() ?: 0
    )
}
