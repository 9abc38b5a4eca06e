package com.google.firebase

import com.bradara.android.core.ui.card.statistics.viewmodel.StatisticsItemCardViewModel
import io.reactivex.functions.Function

/**
 * A merged lambda of the app's statistics loaders that R8 moved into this package: 29 takes a
 * zipped item of a statistics card as its inner card.
 */
class InnerCardMapper(private val case: Int) : Function<Any, Any> {

    override fun apply(value: Any): Any = when (case) {
        29 -> value as StatisticsItemCardViewModel
        else -> throw IllegalArgumentException("No case $case")
    }
}
