/*
 * Draws an optional clickable leagues card, with a title and bordered button on the left and a
 * themed image on the right. A theme flag chooses between two placements for the image, which
 * changes its padding and vertical alignment in the row. The card and the button both call the
 * same onClick.
 */
package com.bradara.gaminghub.predictor.core.screens.predictions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.predictor.core.R
import com.bradara.gaminghub.predictor.core.theme.custom
import com.bradara.gaminghub.predictor.core.theme.themeDrawables
import com.bradara.gaminghub.predictor.core.theme.themeParams
import com.bradara.gaminghub.predictor.core.ui.ButtonBorder
import com.bradara.gaminghub.predictor.core.ui.Card
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * MagicNumber is suppressed for the literal paddings 16 and 8 below. When show is false the
 * function emits nothing, so the card takes up no space.
 */
@Suppress("MagicNumber")
@Composable
fun CardLeagues(
    show: Boolean = true,
    onClick: () -> Unit,
) {
    val isNewLayout = themeParams().isNewLeagueCardLayout
    // With the new layout, the image sits at the row's bottom with 0 dp top and bottom padding and
    // 8 dp end padding. Otherwise it sits at the top with 16 dp on all three of those sides.
    val rowVerticalAlignment = if (isNewLayout) Alignment.Bottom else Alignment.Top
    val imgContentPadding = if (isNewLayout) 0 else 16
    val imgEndPadding = if (isNewLayout) 8 else 16

    if (show) {
        Card(
            backgroundColor = Theme.colors.custom().bgCardLeagues,
            onClick = onClick,
        ) {
            // IntrinsicSize.Min sets the row's height to the tallest child's minimum height. This
            // gives the image's align a bounded height to move within, and it lets the column's
            // SpaceBetween spread the title and button apart.
            Row(
                modifier =
                    Modifier.height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) is measured after the image, so the column gets only the width left
                // over. This keeps fillMaxWidth from pushing the image out of the row.
                Column(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .weight(1f, fill = true),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.gh_predictor_card_leagues_title),
                        modifier = Modifier.padding(bottom = 12.dp),
                        style = Theme.typography.SM,
                    )
                    ButtonBorder(
                        title = R.string.gh_predictor_card_leagues_button,
                        isCornerShapeRounded = true,
                        buttonClick = onClick,
                    )
                }

                // A null contentDescription marks the image as decorative for accessibility
                // services. Its align overrides the row's Top alignment for this child only.
                Image(
                    painter = painterResource(id = themeDrawables().imgCardLeagues),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(
                                top = imgContentPadding.dp,
                                end = imgEndPadding.dp,
                                bottom = imgContentPadding.dp,
                            ).align(rowVerticalAlignment),
                )
            }
        }
    }
}
