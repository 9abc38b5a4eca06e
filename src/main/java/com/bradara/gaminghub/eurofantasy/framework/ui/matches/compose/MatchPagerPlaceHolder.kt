/*
 * Draws a static loading skeleton for the match pager out of Spacers filled with the
 * eurofantasy_white_10 color, stacked in a padded full-width Column. A top row of four short
 * blocks is followed by two repeats of a 200dp-wide bar above a full-width 270dp card, with 32dp
 * gaps between stacked pieces. It takes no parameters or state, so it draws the same layout every
 * time; the preview function only renders it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.R

@Composable
fun MatchPagerPlaceHolder() {
    // Padding is applied before fillMaxWidth, so every child, including the full-width cards, is
    // inset 16dp from each side of the available width.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
    ) {
        // Four 90dp blocks with three 20dp gaps: 4 × 90 + 3 × 20 = 420dp of row width, not
        // counting the Column padding.
        Row(
            modifier = Modifier
        ) {
            // A Spacer draws nothing itself, so the colour comes only from the background
            // modifier; both width and height are set so the block has a visible size.
            Spacer(
                modifier = Modifier
                    .width(90.dp)
                    .height(24.dp)
                    .background(
                        color = colorResource(id = R.color.eurofantasy_white_10),
                        shape = RectangleShape
                    )
            )
            // Uncoloured Spacers like this one only add space between blocks.
            Spacer(
                modifier = Modifier
                    .width(20.dp)
            )
            Spacer(
                modifier = Modifier
                    .width(90.dp)
                    .height(24.dp)
                    .background(
                        color = colorResource(id = R.color.eurofantasy_white_10),
                        shape = RectangleShape
                    )
            )
            Spacer(
                modifier = Modifier
                    .width(20.dp)
            )
            Spacer(
                modifier = Modifier
                    .width(90.dp)
                    .height(24.dp)
                    .background(
                        color = colorResource(id = R.color.eurofantasy_white_10),
                        shape = RectangleShape
                    )
            )
            Spacer(
                modifier = Modifier
                    .width(20.dp)
            )
            Spacer(
                modifier = Modifier
                    .width(90.dp)
                    .height(24.dp)
                    .background(
                        color = colorResource(id = R.color.eurofantasy_white_10),
                        shape = RectangleShape
                    )
            )
        }
        // 32dp vertical gap; the same gap separates each stacked item below.
        Spacer(
            modifier = Modifier
                .height(32.dp)
        )
        // Narrow bar with square corners, unlike the rounded cards.
        Spacer(
            modifier = Modifier
                .width(200.dp)
                .height(24.dp)
                .background(
                    color = colorResource(id = R.color.eurofantasy_white_10),
                    shape = RectangleShape
                )
        )
        Spacer(
            modifier = Modifier
                .height(32.dp)
        )
        // Spans the Column's full inner width, with corners rounded by 4dp.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(270.dp)
                .background(
                    color = colorResource(id = R.color.eurofantasy_white_10),
                    shape = RoundedCornerShape(4.dp)
                )
        )
        Spacer(
            modifier = Modifier
                .height(32.dp)
        )
        // Second bar-and-card pair, the same size as the first.
        Spacer(
            modifier = Modifier
                .width(200.dp)
                .height(24.dp)
                .background(
                    color = colorResource(id = R.color.eurofantasy_white_10),
                    shape = RectangleShape
                )
        )
        Spacer(
            modifier = Modifier
                .height(32.dp)
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(270.dp)
                .background(
                    color = colorResource(id = R.color.eurofantasy_white_10),
                    shape = RoundedCornerShape(4.dp)
                )
        )
    }
}

/**
 * Renders the placeholder in the Android Studio preview with default settings.
 */
@Preview
@Composable
fun PreviewMatchPagerPlaceHolder() {
    MatchPagerPlaceHolder()
}
