/*
 * Renders the body of a feature card as a full-width, horizontally centered column: a title, a
 * description, and a button, separated by fixed spacers. Both texts share the dialog text colour.
 * A preview shows the card at a fixed height with sample text.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * The preview passes a 180dp height through the caller modifier, so it shows how the content fits
 * inside a bounded box.
 */
@Preview
@Composable
fun CardConstantPreview() {
    CardContent(
        modifier = Modifier.height(180.dp),
        title = "Football Fantasy",
        desc = "Who are you backing to light up the Champions League?",
        buttonText = "Create team",
        buttonClick = { }
    )
}

@Composable
fun CardContent(
    modifier: Modifier = Modifier,
    title: String,
    desc: String,
    buttonText: String,
    buttonClick: () -> Unit
) {
    // The caller's modifier comes first and then fillMaxWidth is added, so any size the caller
    // sets limits the outer box. The inner column does not receive that modifier.
    Box(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(20.dp))

            // Turning off includeFontPadding drops the font's extra top and bottom padding. This
            // keeps the title's visible top close to the 20dp spacer. The description keeps the
            // default padding.
            Text(
                text = title,
                color = DialogColors.textColor(),
                style = Theme.typography.SM.copy(
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false
                    )
                ),
                textAlign = TextAlign.Center
            )

            Text(
                text = desc,
                modifier = Modifier.padding(top = 4.dp),
                style = Theme.typography.LM,
                color = DialogColors.textColor(),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(20.dp))

            // Each click on the button calls buttonClick.
            FeatureCardButton(
                label = buttonText,
                onClick = { buttonClick() }
            )

            // The bottom gap is 32dp, larger than the 20dp top gap.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
