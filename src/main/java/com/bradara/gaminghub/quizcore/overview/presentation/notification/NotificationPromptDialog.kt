/*
 * Shows a modal bottom sheet that asks the user to turn on notifications, with a close control, a
 * bell image, a translated title and description, and two action buttons. Colors are picked at
 * composition time from CoreModule game checks, with theme colors as the fallback.
 * NotificationPromptDialog builds the sheet and passes its two action callbacks to
 * NotificationButtons, which lays out the buttons. The caller owns all three callbacks; nothing
 * here hides the sheet by itself.
 */
package com.bradara.gaminghub.quizcore.overview.presentation.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bradara.gaminghub.quizcore.CoreModule
import com.bradara.gaminghub.quizcore.getTranslation
import com.bradara.gaminghub.quizcore.localParams
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
fun NotificationPromptDialog(
    onDismissRequest: () -> Unit,
    onTurnOnNotifications: () -> Unit,
    onNotNow: () -> Unit
) {
    // Weuro is checked before UWCL in each color chain, so if both checks were true the Weuro
    // colors would win; any other game gets the theme elevation color.
    val bottomSheetBackgroundColor = if (CoreModule.isWeuroGame()) {
        Color(0xFFEEF7F9)
    } else if (CoreModule.isUWCLGame()) {
        Color(0xFF142C6A)
    } else {
        Theme.colors.elevation.elevation02
    }

    // The negated UWCL test sends every non-Weuro, non-UWCL game to the theme color and leaves
    // UWCL alone with the fixed color in the last branch.
    val closeBtnBackgroundColor = if (CoreModule.isWeuroGame()) {
        Color(0xFFEEF7F9)
    } else if (!CoreModule.isUWCLGame()) {
        Theme.colors.elevation.elevation01
    } else {
        Color(0xFF0C2159)
    }

    // This follows the same order as the close-button color: Weuro first, then the theme text
    // color for all others except UWCL.
    val textColor = if (CoreModule.isWeuroGame()) {
        Color(0xFF342E40)
    } else if (!CoreModule.isUWCLGame()) {
        Theme.colors.neutral.text01
    } else {
        Color(0xFFFFFFFF)
    }

    // The sheet's own container is transparent, so the visible background comes only from the
    // inner Box, which is clipped to the same 16dp top corners and then painted.
    val dimColor = Color.Transparent

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),

        containerColor = dimColor,

        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .background(bottomSheetBackgroundColor)
                    .padding(top = 12.dp, end = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The 24dp circle is clickable and also holds an IconButton, and both call
                // onDismissRequest, so a tap on the circle or on the icon closes the prompt the
                // same way.
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(closeBtnBackgroundColor)
                        .align(alignment = Alignment.TopEnd)
                        .clickable(onClick = onDismissRequest),
                    contentAlignment = Alignment.Center,

                    ) {
                    // At 10dp the IconButton is much smaller than the 24dp circle around it, so
                    // most taps on the close control land on the circle's clickable.
                    IconButton(
                        onClick = onDismissRequest,
                        modifier = Modifier.size(10.dp)
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }

                }
                // The Column is drawn after the close Box in the same parent, so it sits on top of
                // it where the two overlap; the start padding of 28dp and end padding of 16dp keep
                // the text off the sheet edges.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 28.dp, top = 20.dp, end = 16.dp, bottom = 50.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The bell drawable id is read from localParams.current during composition, so
                    // each game can supply its own icon.
                    Image(
                        painter = painterResource(id = localParams.current.drawables.notificationBellIcon),
                        contentDescription = null
                    )
                    Spacer(Modifier.height(20.dp))
                    // The key is passed together with an English defaultValue for the title.
                    Text(
                        text = getTranslation("notification_alert_title", defaultValue = "Never miss a quiz!"),
                        style = Theme.typography.LM.copy(color = textColor, fontSize = 20.sp, textAlign = TextAlign.Center),

                        )

                    // These two 8dp spacers add up to a 16dp gap between the title and the
                    // description.
                    Spacer(Modifier.height(8.dp))
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = getTranslation(
                            "notification_alert_description",
                            defaultValue = "Turn on notifications to get quiz reminders and leaderboard updates."
                        ),
                        style = Theme.typography.MR.copy(color = textColor, fontSize = 16.sp, textAlign = TextAlign.Center),
                    )
                    // Below the buttons there is a 50dp spacer plus the Column's 50dp bottom
                    // padding, which leaves 100dp under the "Not now" button.
                    Spacer(Modifier.height(28.dp))
                    NotificationButtons(onTurnOnNotifications,onNotNow)

                    Spacer(Modifier.height(50.dp))
                }
            }
        }
    )
}

/**
 * Draws the two full-width 48dp buttons 12dp apart; only the Weuro game gets fixed colors, and
 * every other game, UWCL included, uses the theme interaction colors.
 */
@Composable
fun NotificationButtons(onTurnOnNotifications: () -> Unit, onNotNow: () -> Unit) {
    // The Weuro check is read once and reused for all three colors below.
    val isWeuro = CoreModule.isWeuroGame()

    val primaryColor = if (isWeuro) {
        Color(0xFFD91D41)
    } else {
        Theme.colors.base.interaction
    }

    val textColorOnPrimary = if (isWeuro) {
        Color(0xFFFFFFFF)
    } else {
        Theme.colors.base.interactionCompl
    }

    // borderColor is the same as primaryColor and is used three times for "Not now": the outline,
    // the content color and the label text, so all three always match.
    val borderColor = if (isWeuro) {
        Color(0xFFD91D41)
    } else {
        Theme.colors.base.interaction
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Turn on notifications button
        Button(
            onClick = onTurnOnNotifications,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = primaryColor
            )
        ) {
            // The label color is set in the text style, not through the button colors.
            Text(
                text = getTranslation("notification_alert_Btn1", defaultValue = "Turn on notifications"),
                style = Theme.typography.SM.copy(color = textColorOnPrimary, fontSize = 14.sp, textAlign = TextAlign.Center)
            )
        }

        // Not now button
        OutlinedButton(
            onClick = onNotNow,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),

            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = borderColor
            ),
            border = androidx.compose.foundation.BorderStroke(1.dp, borderColor)
        ) {
            // The label is colored with borderColor here, so it matches the outline.
            Text(
                text = getTranslation("notification_alert_Btn2", defaultValue = "Not now"),
                style = Theme.typography.SM.copy(color = borderColor, fontSize = 14.sp, textAlign = TextAlign.Center)
            )
        }
    }
}
