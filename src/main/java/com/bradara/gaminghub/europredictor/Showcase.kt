/*
 * Exposes a kept composable that renders the shared predictor showcase, passing the optional
 * bundle and the euro config through.
 */
package com.bradara.gaminghub.europredictor

import android.os.Bundle

import androidx.annotation.Keep
import androidx.compose.runtime.Composable

import com.bradara.gaminghub.predictor.core.Showcase as PredictorShowcase

@Keep
@Composable
fun Showcase(bundle: Bundle? = null) {
  PredictorShowcase(config = config, bundle = bundle)
}
