/*
 * Exposes a kept composable that delegates to the quiz core game with this module's gameConfig.
 */
package com.bradara.gaminghub.euroquiz

import android.os.Bundle

import androidx.annotation.Keep
import androidx.compose.runtime.Composable

import com.bradara.gaminghub.quizcore.CoreModule

@Keep
@Composable
fun Game(bundle: Bundle? = null) {
    CoreModule.Game(config = gameConfig, bundle = bundle)
}
