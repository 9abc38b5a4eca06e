/*
 * Adds a final tiebreak after status rank and content id, reached only when both tie, ordering the
 * remaining items by their dateTime.
 */
package com.bradara.feature.match.ui.match.allmatchescard.model

import com.bradara.feature.match.ui.data.MatchUnitUiModel
import java.util.Comparator

class SecondThenByComparator<T>(private val comparator: FirstThenByComparator<Any>) :
    Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val result = comparator.compare(o1, o2)
        // Dates compare as text through toString, character by character, not as date values.
        return if (result == 0) compareValues(
            (o1 as MatchUnitUiModel).content.dateTime.toString(),
            (o2 as MatchUnitUiModel).content.dateTime.toString()
        )
        else result
    }
}
