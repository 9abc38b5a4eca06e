/*
 * Holds one shared composable lambda for lazy list items. The lambda draws a spacer padded by the
 * system bar insets.
 */
package com.bradara.gaminghub.predictor.core.screens.h2h

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$MatchDayKt` {
    /**
     * The Spacer has no size of its own. Its height comes only from the system bars inset padding.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.windowInsetsPadding(WindowInsets.systemBars)
        )
    }
}
