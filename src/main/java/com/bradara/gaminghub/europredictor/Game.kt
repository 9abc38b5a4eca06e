/*
 * Exposes a kept composable that opens the shared predictor game screen using this module's euro
 * config.
 */
package com.bradara.gaminghub.europredictor

import android.os.Bundle

import androidx.annotation.Keep
import androidx.compose.runtime.Composable

import com.bradara.gaminghub.predictor.core.Game as PredictorGame

@Keep // don't obfuscate
@Composable
fun Game(bundle: Bundle? = null) {
  PredictorGame(config = config, bundle = bundle)
}
