/*
 * Adds a tiebreak to MatchStatusComparator: items with equal status rank are ordered by content
 * id.
 */
package com.bradara.feature.match.ui.match.allmatchescard.model

import com.bradara.feature.match.ui.data.MatchUnitUiModel
import java.util.Comparator

class FirstThenByComparator<T>(private val comparator: MatchStatusComparator<Any>) : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val result = comparator.compare(o1, o2)
        // On a tie the ids decide via compareValues, where a null id sorts before any non-null
        // one.
        return if (result == 0) compareValues(
            (o1 as MatchUnitUiModel).content.id,
            (o2 as MatchUnitUiModel).content.id
        )
        else result
    }
}
