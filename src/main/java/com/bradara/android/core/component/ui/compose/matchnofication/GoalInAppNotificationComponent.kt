/*
 * Shows a goal notification card while a caller-owned boolean state is true, gives haptic feedback
 * when it appears and sets that state back to false after three seconds. The caller shows the card
 * by setting visible to true, and this composable hides it. NotificationContent draws the card: a
 * 48dp logo loaded with Coil, a one-line scores text and an optional one-line overall score.
 * Tapping the card calls onClickAction but does not change visible, so the card still hides only
 * through the timer.
 */
package com.bradara.android.core.component.ui.compose.matchnofication

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.bradara.android.core.component.ui.compose.createImageRequestBuilder
import com.bradara.feature.core.quanono.compose.UefaTheme
import kotlinx.coroutines.delay

@Composable
fun GoalInAppNotificationComponent(data: GoalInAppNotificationData, visible: MutableState<Boolean>, onClickAction: () -> Unit) {
    val haptic = LocalHapticFeedback.current

    // Both effects are keyed on data. If a new instance is equal to the previous one by data class
    // equality while the card is still shown, neither the haptic nor the timer restarts.
    if (visible.value) {
        NotificationContent(data, onClickAction)

        // Runs once each time a notification is shown, not on every recomposition.
        LaunchedEffect(data) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }

    // This is kept separate from the haptic effect, so restarting the timer and firing the haptic
    // stay independent coroutines with the same key.
    if (visible.value) {
        // Hides the notification again after it has been shown
        LaunchedEffect(data) {
            // The effect is tied to this composable, so leaving composition cancels the pending
            // hide and visible stays true.
            // A new notification restarts the timer and cancels the previous one.
            delay(3000L)
            // On the next recomposition both if blocks are false, so the card and both effects
            // leave composition. Setting visible to true again later starts both effects afresh.
            visible.value = false
        }
    }
}

/**
 * Draws the card from data and calls onClickAction on tap. It holds no state of its own and can be
 * used without the timer logic.
 */
@Composable
fun NotificationContent(data: GoalInAppNotificationData, onClickAction: () -> Unit) {
    // Insets the card 8dp from the sides and 24dp from the top of its container.
    Box(modifier = Modifier.padding(start = 8.dp, top = 24.dp, end = 8.dp)) {
        // clickable comes after padding(16.dp), so taps on that 16dp band inside the rounded
        // surface do not call onClickAction.
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clip(RoundedCornerShape(UefaTheme.dimensions.cornerRadius.large))
                .background(UefaTheme.colors.background.surface)
                .padding(16.dp)
                .clickable(onClick = { onClickAction() }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val localContext = LocalContext.current

            // Coil shows the same logo placeholder in three cases: while loading, when loading
            // fails, and when scorerLogo is null.
            val image: Painter = rememberAsyncImagePainter(
                model = localContext.createImageRequestBuilder()
                    .data(data.scorerLogo)
                    .placeholder(UefaTheme.images.placeholders.logo)
                    .error(UefaTheme.images.placeholders.logo)
                    .fallback(UefaTheme.images.placeholders.logo)
                    .build()
            )

            // Image
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier.size(48.dp)
            )

            // Spacer between image and texts
            Spacer(Modifier.width(UefaTheme.dimensions.spacing.small))

            // Column for scores and overall score
            Column(
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth()
                    .padding(end = UefaTheme.dimensions.spacing.small),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The text column is fixed at 48dp to match the logo height, and its scores line
                // is clamped to one line.
                Row {
                    // Text for scores
                    Text(
                        text = data.scoresText.resolve(),
                        fontSize = UefaTheme.dimensions.fontSizes.medium,
                        maxLines = 1,
                        style = UefaTheme.typography.body
                    )
                }

                // When overallScoreText is null, only the scores line is drawn and the column
                // keeps its 48dp height.
                data.overallScoreText?.let {

                    Text(
                        text = it,
                        fontSize = UefaTheme.dimensions.fontSizes.medium,
                        maxLines = 1,
                        style = UefaTheme.typography.caption
                    )
                }
            }
        }
    }
}
