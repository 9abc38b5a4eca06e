/*
 * Draws a Material 3 button with the brand's primary colour as its container and the given text as
 * its only content. Taps go to onClick, which does nothing by default.
 */
package com.bradara.android.core.component.ui.compose.buttons

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bradara.feature.core.quanono.compose.UefaTheme

/**
 * The main button of a screen: the text on the theme's primary colour.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
) {
    // With enabled set to false, the button takes no taps.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = UefaTheme.colors.brand.primary01),
    ) {
        Text(text = text)
    }
}
