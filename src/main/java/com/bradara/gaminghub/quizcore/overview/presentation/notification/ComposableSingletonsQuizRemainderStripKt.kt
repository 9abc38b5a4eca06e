/*
 * Holds one shared composable lambda that renders QuizRemainderStrip with an empty Modifier and
 * no-op handlers, so neither button does anything.
 */
package com.bradara.gaminghub.quizcore.overview.presentation.notification

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ObjectPropertyName")
object ComposableSingletonsQuizRemainderStripKt {

    @JvmField
    val quizRemainderContent: @Composable (() -> Unit) = @Composable {
        QuizRemainderStrip(
            modifier = Modifier,
            onButtonClick = {},
            onCloseClick = {}
        )
    }
}
