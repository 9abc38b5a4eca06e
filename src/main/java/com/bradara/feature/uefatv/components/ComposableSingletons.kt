/*
 * Holds one composable lambda built from a ComposableLambdaAdapter as a single object-level
 * instance, so every reader shares it rather than creating a new one.
 */
package com.bradara.feature.uefatv.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.bradara.feature.pollgames.ui.components.ComposableLambdaAdapter

object `ComposableSingletons$UefaTvLanguageBottomSheetKt` {
    val `lambda-1`: ComposableLambdaImpl = ComposableLambdaImpl(-560432659,
            ComposableLambdaAdapter(14), false)
}
