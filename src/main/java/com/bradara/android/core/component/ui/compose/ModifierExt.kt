package com.bradara.android.core.component.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Adds a [border] outline to the [Modifier] with the specified [radius].
 * *This modifier is simply a shortcut for .[border] with ready-to-use color gradient and alpha*.
 *
 * It also has @Composable guarantee.
 *
 * @receiver the [Modifier] to which the border is added.
 * @param radius the [Float] describing the radius of the rounded corners of the border.
 *
 */
@Composable
fun Modifier.cardBorder(radius: Float): Modifier {
    // A fixed 1 dp border fading from light grey at alpha 25 of 255 at the top to fully
    // transparent at the bottom.
    return border(1.dp, Brush.verticalGradient(
        listOf(
            Color(red = 221, green = 221, blue = 221, alpha = 25),
            Color(red = 221, green = 221, blue = 221, alpha = 0),
        )), RoundedCornerShape(radius.dp)
    )
}

/**
 * Conditionally applies a [Modifier] to the current modifier chain based on the [condition].
 *
 * @param condition The condition to evaluate.
 * @param elseModifier The modifier to apply [Modifier] if [condition] is `false`.
 * @param ifModifier The modifier to apply [Modifier] if [condition] is `true`.
 * @return A [Modifier] representing the conditional combination of the current modifier chain.
 */
fun Modifier.conditional(
    condition: Boolean,
    elseModifier: Modifier.() -> Modifier = { Modifier },
    ifModifier: Modifier.() -> Modifier,
): Modifier = if (condition) {
    // The lambdas receive a fresh Modifier rather than the receiver, and the result is appended
    // with then, so the existing chain is kept.
    then(ifModifier(Modifier))
} else {
    then(elseModifier(Modifier))
}


fun Modifier.drawOverlay(): Modifier {
    return drawWithContent {
        // Content is drawn first so the rectangle sits on top of it and dims it with black at 35%
        // opacity.
        drawContent()
        drawRect(
            color = Color.Black,
            alpha = .35f
        )
    }
}
