/*
 * Keeps two composable lambdas as shared singleton fields, each wrapping ButtonLabelLambda with
 * its own selector, 9 or 10, and a fixed key.
 */
package com.bradara.feature.yourTeams.add

import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.bradara.feature.presentation.main.ButtonLabelLambda

object ComposableSingletonsAddYourTeamsScreen {
    @JvmField
    val headerLambda = ComposableLambdaImpl(543532673, ButtonLabelLambda(9), false)

    @JvmField
    val footerLambda = ComposableLambdaImpl(65569474, ButtonLabelLambda(10), false)
}
