/*
 * Exposes a kept composable that delegates to the quiz core card with this module's gameConfig.
 */
package com.bradara.gaminghub.euroquiz

import android.os.Bundle

import androidx.annotation.Keep
import androidx.compose.runtime.Composable

import com.bradara.gaminghub.quizcore.CoreModule

@Keep
@Composable
fun Card(bundle: Bundle? = null) {
    CoreModule.Card(config = gameConfig, bundle = bundle)
}
