/*
 * Holds an untinted close icon drawn from the cross image, and a MolRemainderStrip instance whose
 * two callbacks are empty.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.bradara.gaminghub.molcore.R

/**
 * Composable lambdas used by [MolRemainderStrip], kept as single shared instances.
 */
internal object ComposableSingletonsMolRemainderStripKt {
    /**
     * Image applies no tint by default, so the drawable shows its own colors.
     */
    val closeIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.gh_quiz_ic_cross),
            contentDescription = "Close",
        )
    }
    /**
     * With a bare Modifier and no-op lambdas, taps on this instance have no effect.
     */
    val remainderStrip: @Composable () -> Unit = {
        MolRemainderStrip(Modifier, {}, {})
    }
}
