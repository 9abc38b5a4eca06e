/*
 * Keeps a composable lambda that dispatches through MainLambdaRouter at index 29, together with a
 * tooltip body. showTooltip does not use that wrapped lambda. It casts the tooltip body to its
 * Function3 form and calls it directly, passing the snackbar data, Composer and change flags
 * through unchanged.
 */
package com.bradara.gaminghub.predictor.core.screens.predictions.match

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.bradara.feature.presentation.main.MainLambdaRouter
import com.bradara.gaminghub.predictor.core.screens.predictions.Tooltip

object `ComposableSingletons$AdvancedKt` {
    /**
     * Wraps the MainLambdaRouter at index 29 under a fixed integer key, exposed with the typed
     * Function3 signature.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-518208834`: Function3<SnackbarData, Composer, Int, Unit> =
        ComposableLambdaImpl(-518208834, MainLambdaRouter(29), false) as Function3<SnackbarData, Composer, Int, Unit>

    private val tooltipContent: @Composable (SnackbarData) -> Unit = { Tooltip(it) }

    /**
     * Casting is needed because a single-parameter composable lambda is invoked with the Composer
     * and change flags as extra arguments.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showTooltip(data: SnackbarData, composer: Composer, changed: Int): Unit =
        (tooltipContent as Function3<SnackbarData, Composer, Int, Unit>)(data, composer, changed)
}
