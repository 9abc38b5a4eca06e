/*
 * Graphics-layer block that, on each call, reads the current values of three transition animation
 * states, converts them to floats and applies them to the layer scope together with the shared
 * layerOrigin.
 */
package com.bradara.feature.fanpass.front.component

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.bradara.feature.fanpass.front.component.animation.layerOrigin

class FanPassGraphicsLayerLambda(
        scaleState: Transition.TransitionAnimationState<*, *>,
        alphaState: Transition.TransitionAnimationState<*, *>,
        offsetState: Transition.TransitionAnimationState<*, *>,
        val kind: Int,
) : Function1<GraphicsLayerScope, Unit> {

    /**
     * The transition states are kept as plain State, so each invoke reads the latest animated
     * value; a value that is not a Number makes the cast throw.
     */
    val scaleState: State<*> = scaleState
    val alphaState: State<*> = alphaState
    val offsetState: State<*> = offsetState

    override fun invoke(p1: GraphicsLayerScope) {
        p1.run {
            // All three branches run the same steps, so kind does not change the outcome.
            when (kind) {
                0 -> {
                    b((scaleState.value as Number).toFloat())
                    f0(layerOrigin)
                    s((alphaState.value as Number).toFloat())
                    g((offsetState.value as Number).toFloat())
                }
                1 -> {
                    b((scaleState.value as Number).toFloat())
                    f0(layerOrigin)
                    s((alphaState.value as Number).toFloat())
                    g((offsetState.value as Number).toFloat())
                }
                else -> {
                    b((scaleState.value as Number).toFloat())
                    f0(layerOrigin)
                    s((alphaState.value as Number).toFloat())
                    g((offsetState.value as Number).toFloat())
                }
            }
        }
    }
}
