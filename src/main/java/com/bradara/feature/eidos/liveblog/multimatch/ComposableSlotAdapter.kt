/*
 * Turns two composable bodies into one three-argument function. The constructor used fixes mode
 * and what content holds: a nullable item index for a liveblog item, or a result screen state for
 * a summary card. invoke then casts its arguments to the scope, Composer and change flags that the
 * chosen body expects.
 */
package com.bradara.feature.eidos.liveblog.multimatch

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.MOLResultScreenContractor
import com.bradara.gaminghub.molcore.gamemol.presentation.scorecard.invokeSummaryCardContent

/**
 * Three-argument composable slot; [mode] 0 renders a liveblog item, any other value a result summary card.
 */
class ComposableSlotAdapter : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set only by the constructors: 0 for the liveblog item and 1 for the summary card, and invoke
     * treats every value other than 0 as the summary card.
     */
    val mode: Int
    val padding: Float
    val content: Any?

    constructor(padding: Float, state: MOLResultScreenContractor.State) {
        mode = 1
        this.padding = padding
        content = state
    }

    override fun invoke(container: Any?, contentItem: Any?, changedFlags: Any?): Any? {
        when (mode) {
            0 -> {
                val itemIndex: Int? = this.content as Int?
                val scope: LazyItemScope = container as LazyItemScope
                val composer: Composer = contentItem as Composer
                val changed: Int = changedFlags as Int
                // When composer.A returns false, MultiMatchItem is not called and composer.l runs
                // instead.
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    MultiMatchItem(itemIndex, this.padding, composer, 0)
                } else {
                    composer.l()
                }
                return Unit
            }

            else -> {
                val state: MOLResultScreenContractor.State = this.content as MOLResultScreenContractor.State
                val scope: ColumnScope = container as ColumnScope
                val composer: Composer = contentItem as Composer
                val changed: Int = changedFlags as Int
                // This branch returns whatever invokeSummaryCardContent returns, while mode 0
                // always returns Unit.
                return invokeSummaryCardContent(
                    this.padding,
                    state,
                    scope,
                    composer,
                    changed
                )
            }
        }
    }

    constructor(itemIndex: Int?, padding: Float) {
        mode = 0
        content = itemIndex
        this.padding = padding
    }
}
