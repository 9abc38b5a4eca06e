/*
 * Exposes a kept composable that renders the shared predictor card with this module's euro-themed
 * config.
 */
package com.bradara.gaminghub.europredictor

import android.os.Bundle

import androidx.annotation.Keep
import androidx.compose.runtime.Composable

import com.bradara.gaminghub.predictor.core.Card as PredictorCard

@Keep // don't obfuscate
@Composable
fun Card(bundle: Bundle? = null) {
  PredictorCard(config = config, bundle = bundle)
}
