/*
 * Renders the core predictor showcase with this module's theme config and the optional bundle.
 */
package com.bradara.gaminghub.uwclpredictor

import android.os.Bundle
import androidx.annotation.Keep
import androidx.compose.runtime.Composable

@Keep
@Composable
fun Showcase(data: Bundle? = null) {
    com.bradara.gaminghub.predictor.core.Showcase(getConfig(), data)
}
