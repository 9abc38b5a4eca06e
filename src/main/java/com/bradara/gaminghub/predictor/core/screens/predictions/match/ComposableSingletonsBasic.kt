/*
 * Keeps a composable lambda that wraps ComposableLambdaRouter at index 0, which routes back to
 * showTooltip here, together with the tooltip body. Invoking the wrapped lambda goes through the
 * router to showTooltip and then to Tooltip with the snackbar data.
 */
package com.bradara.gaminghub.predictor.core.screens.predictions.match

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.bradara.gaminghub.predictor.core.screens.predictions.Tooltip

object `ComposableSingletons$BasicKt` {
    /**
     * Built with index 0, so calls reach the first branch of ComposableLambdaRouter.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$1161208722`: Function3<SnackbarData, Composer, Int, Unit> =
        ComposableLambdaImpl(1161208722, ComposableLambdaRouter(0), false) as Function3<SnackbarData, Composer, Int, Unit>

    private val tooltipContent: @Composable (SnackbarData) -> Unit = { Tooltip(it) }

    /**
     * Calls the tooltip body directly rather than through the wrapped lambda, so this step does
     * not go through the router.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showTooltip(data: SnackbarData, composer: Composer, changed: Int): Unit =
        (tooltipContent as Function3<SnackbarData, Composer, Int, Unit>)(data, composer, changed)
}
