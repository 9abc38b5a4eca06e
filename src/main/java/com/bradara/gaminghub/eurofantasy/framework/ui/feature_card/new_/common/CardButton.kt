/*
 * Renders a rounded call-to-action button for feature cards, 32 dp tall and in the theme's
 * interaction colours, plus a parameterless preview overload.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
fun FeatureCardButton(
    modifier: Modifier = Modifier,
    label: String,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(32.dp).padding(horizontal = 20.dp, vertical = 0.dp),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Theme.colors.base.interaction),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp)
    ) {
        Text(
            text = label,
            color = Theme.colors.base.interactionCompl,
            textAlign = TextAlign.Center,
            style = Theme.typography.SM.copy(platformStyle = PlatformTextStyle(false)),
        )
    }
}

@Preview
@Composable
fun FeatureCardButton() {
    FeatureCardButton(label = "Create team", onClick = {})
}
