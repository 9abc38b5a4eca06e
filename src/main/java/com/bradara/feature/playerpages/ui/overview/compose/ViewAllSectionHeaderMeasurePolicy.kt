/*
 * Measures and places the view-all header's children with a ConstraintLayout measurer and the
 * inline constraint set. Reading the two shared states inside measure subscribes this pass to
 * them, so a change to either triggers a new measure. The placeables map filled while measuring is
 * the one the placement block then uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bradara.feature.playerpages.ui.overview.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer

internal class ViewAllSectionHeaderMeasurePolicy(
    private val stateBefore: MutableState<Unit?>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val stateAfter: MutableState<Unit?>,
) :
    MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Read only to subscribe this measure pass to the state, and the value itself is
        // discarded.
        stateBefore.value
        val result = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            Optimizer.OPTIMIZATION_STANDARD
        )
        stateAfter.value
        return layout(result.width, result.height) {
            with(measurer) {
                // Uses the placeables map built by this pass's performMeasure, so it must run
                // after that call.
                performLayout(measurables, placeables)
            }
        }
    }
}
