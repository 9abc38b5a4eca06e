/*
 * Shows a modal bottom sheet asking the user to turn on notifications, with a bell image, a
 * translated title and description, and two full-width buttons stacked one above the other. The
 * caller's three callbacks pass straight through. The sheet's own dismissal and the drawn close
 * cross both call onDismissRequest, and NotificationButtons forwards the two button clicks.
 * Colours come from Theme unless CoreModule.isUWCLGame() is true (sheet background, close circle,
 * text) or CoreModule.isWeuroGame() is true (buttons), in which case fixed colour literals are
 * used. No state is held, so each recomposition re-reads these checks and the translations.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bradara.gaminghub.molcore.CoreModule
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.molcore.LocalParams
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * Bottom sheet asking the user to turn on notifications.
 * Dismissal and the button actions are handled by the caller.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationPromptDialog(
    onDismissRequest: () -> Unit,
    onTurnOnNotifications: () -> Unit,
    onNotNow: () -> Unit,
) {
    // All three values depend on the same CoreModule.isUWCLGame() check, and titleTextColor is
    // reused for the description, so the title and body text always change colour together.
    val containerBg = if (CoreModule.isUWCLGame()) Color(0xFF142C6A) else Theme.colors.elevation.background
    val closeButtonBg = if (CoreModule.isUWCLGame()) Color(0xFF0C2159) else Theme.colors.elevation.elevation01
    val titleTextColor = if (CoreModule.isUWCLGame()) Color(0xFFFFFFFF) else Theme.colors.neutral.text01

    // onDismissRequest is passed on unchanged, so the sheet stays on screen until the caller
    // removes this composable from composition.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = Color.White,
    ) {
        // Clipping with the same 16dp top corners as the sheet shape keeps containerBg inside the
        // sheet's rounded outline. The 12dp top and end padding places the close circle 12dp from
        // the top-right corner and also insets the Column on those two sides.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                .background(containerBg)
                .padding(top = 12.dp, end = 12.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Both this Box's clickable and the IconButton inside it call onDismissRequest, so a
            // tap anywhere in the 24dp circle dismisses, whichever of the two receives it.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(closeButtonBg)
                    .align(Alignment.TopEnd)
                    .clickable { onDismissRequest() },
                contentAlignment = Alignment.Center
            ) {
                IconButton(onClick = onDismissRequest, modifier = Modifier.size(10.dp)) {
                    // Draws the close cross inside the 10dp square. With pad at 0, each line runs
                    // corner to corner, and the round caps reach past the corners by half the
                    // 1.5dp stroke width.
                    Canvas(modifier = Modifier.size(10.dp)) {
                        val strokeWidth = 1.5.dp.toPx()
                        val pad = 0f
                        // First diagonal, from top-left to bottom-right.
                        drawLine(
                            color = Color.White,
                            start = Offset(pad, pad),
                            end = Offset(size.width - pad, size.height - pad),
                            strokeWidth = strokeWidth,
                            cap = StrokeCap.Round
                        )
                        // Second diagonal, from top-right to bottom-left, which completes the X.
                        drawLine(
                            color = Color.White,
                            start = Offset(size.width - pad, pad),
                            end = Offset(pad, size.height - pad),
                            strokeWidth = strokeWidth,
                            cap = StrokeCap.Round
                        )
                    }
                }
            }

            // Content block: top-aligned, horizontally centered
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 28.dp, top = 20.dp, end = 16.dp, bottom = 50.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The bell drawable id is read from LocalParams.current, so a LocalParams value
                // must be provided higher in the composition tree. With contentDescription null,
                // accessibility services treat the image as decorative.
                Image(
                    painter = painterResource(LocalParams.current.drawables.notificationBell),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.height(20.dp))

                // Both texts are looked up by key through getTranslation, with an English string
                // passed as the second argument. Keeping the key stable matters more than the
                // English text.
                Text(
                    text = getTranslation("notification_alert_title","Never miss a quiz!"),
                    style = Theme.typography.LM.copy(
                        color = titleTextColor,
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = getTranslation("notification_alert_description",
                        "Turn on notifications to get quiz reminders and leaderboard updates.",
                    ),
                    style = Theme.typography.MR.copy(
                        color = titleTextColor,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                )
                // The 28dp gap separates the description from the buttons. Add it to
                // NotificationButtons' 12dp internal spacing when checking the layout height.
                Spacer(modifier = Modifier.height(28.dp))

                // Action buttons
                NotificationButtons(
                    onTurnOnNotifications = { onTurnOnNotifications() },
                    onNotNow = { onNotNow() }
                )
                // This 50dp spacer adds to the Column's 50dp bottom padding, which leaves 100dp
                // below the Not now button.
                Spacer(modifier = Modifier.height(50.dp))
            }
        }
    }
}

/**
 * Stacks a filled button above an outlined one, 12dp apart, each full width and 48dp tall. Its
 * colours depend on CoreModule.isWeuroGame(), not on the dialog's isUWCLGame() check, so it can be
 * reused on its own.
 */
@Composable
fun NotificationButtons(
    onTurnOnNotifications: () -> Unit,
    onNotNow: () -> Unit
) {
    // When the Weuro check is true, the filled button's background, the outline border and the
    // outlined label share one literal colour, and the filled button's label uses another.
    // Otherwise they map to Theme.colors.base.interaction and interactionCompl.
    val primaryButtonColor = if (CoreModule.isWeuroGame()) Color(0xFFD91D41) else Theme.colors.base.interaction
    val primaryButtonTextColor = if (CoreModule.isWeuroGame()) Color(0xFFFFFFFF) else Theme.colors.base.interactionCompl
    val outlineButtonColor = if (CoreModule.isWeuroGame()) Color(0xFFD91D41) else Theme.colors.base.interaction

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only containerColor is overridden here. The label colour comes from the explicit color
        // in the Text style, not from the button's content colour.
        Button(
            onClick = onTurnOnNotifications,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = primaryButtonColor
            )
        ) {
            Text(
                text = getTranslation("notification_alert_Btn1","Turn on notifications"),
                style = Theme.typography.SM.copy(
                    color = primaryButtonTextColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                ),
            )
        }

        // outlineButtonColor is applied in three places: the border, contentColor and the Text
        // style. Changing only one of them leaves the button's parts mismatched.
        OutlinedButton(
            onClick = onNotNow,
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            border = BorderStroke(1.dp, outlineButtonColor),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = outlineButtonColor)
        ) {
            Text(
                text = getTranslation("notification_alert_Btn2","Not now"),
                style = Theme.typography.SM.copy(
                    color = outlineButtonColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                ),
            )
        }
    }
}
