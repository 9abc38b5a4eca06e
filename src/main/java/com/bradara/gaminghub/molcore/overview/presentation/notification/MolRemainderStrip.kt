/*
 * Builds a dismissible card that asks the user to turn on notifications. It shows a translated
 * title, a tappable text action and an image, with a small close button stacked over the top-right
 * corner. The two callbacks do the actual work: the close button always calls
 * removeNotificationCard, while the text action calls onNotificationTurnOn only when
 * NetworkStatusTracker reports internet access. Colors come from Theme and ThemeColors, and
 * CoreModule.isUWCLGame picks the card background.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification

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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.bracket.core.db.dao.ThemeColors
import com.bradara.gaminghub.molcore.CoreModule
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.molcore.LocalParams
import com.bradara.gaminghub.molcore.core.ui.testing.TestableCompose
import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatusTracker
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
fun MolRemainderStrip(modifier: Modifier, removeNotificationCard: () -> Unit, onNotificationTurnOn: () -> Unit) {
    // One shape instance feeds both the clip and the Card's own shape, so the background and the
    // clipped content share the same 14dp corners.
    val shape = RoundedCornerShape(14.dp)
    // The container color is a fixed ARGB value when isUWCLGame() is true, and the theme's
    // elevation01 color otherwise.
    Card(
        modifier
            .fillMaxWidth()
            .clip(shape),
        shape = shape,
        colors = CardDefaults.cardColors(if (CoreModule.isUWCLGame()) {Color(0xFF0C2159)} else {Theme.colors.elevation.elevation01})
    ) {
        // The Box draws its children in order, so the close-button Box declared after the Row is
        // drawn on top of the text and image.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            Row(modifier = Modifier.fillMaxWidth().padding(end = 16.dp, top = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text column all the width left after the spacer and image,
                // so a long translated title wraps instead of pushing the image out.
                Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start, modifier = Modifier.padding(start = 16.dp, bottom = 16.dp).weight(fill = true, weight = 1f)) {
                    Text(text = getTranslation("notification_card_title", "Get Daily Quiz reminders and leaderboard updates!"), style = Theme.typography.MB.copy(color = ThemeColors.titleTextColor(Theme)))
                    Spacer(modifier = Modifier.height(16.dp))
                    // The text itself is the click target and there is no separate button.
                    Text(
                        text = getTranslation("notification_card_btn", "Turn on notifications"),
                        style = Theme.typography.SM.copy(color = ThemeColors.buttonTextColor(Theme)),
                        modifier = Modifier.clickable {
                            // Only react while the device is online
                            if (NetworkStatusTracker.isInternetAvailable.value) {
                                // isInternetAvailable.value is read at tap time, so the check uses
                                // the current network state rather than the state at composition.
                                // A tap while offline does nothing.
                                onNotificationTurnOn()
                            }
                        }
                    )
                }
                Spacer(modifier = Modifier.width(2.dp))
                // The negative y offset moves the image up 8dp when drawn without changing the
                // space it takes in the Row.
                Box(modifier = Modifier.padding(bottom = 16.dp, end = 16.dp).offset (y = (-8).dp).align(Alignment.CenterVertically), contentAlignment = Alignment.TopStart) {
                    // The drawable comes from the LocalParams composition local, so a caller must
                    // provide LocalParams for this to resolve.
                    Image(painterResource(LocalParams.current.drawables.quizRemainderWhistle), contentDescription = "", contentScale = ContentScale.Crop)
                }
            }
            // fillMaxWidth with TopEnd alignment places the close button in the top-right corner,
            // 8dp in from the edges.
            Box(contentAlignment = Alignment.TopEnd, modifier = Modifier.fillMaxWidth().padding(top = 8.dp, end = 8.dp)) {
                // The 26dp circle is 2dp wider than the 24dp IconButton, so a thin ring of
                // background color shows around the icon.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(26.dp)
                        .clip(CircleShape)
                        .background(color = Theme.colors.elevation.background)
                ) {
                    IconButton(
                        modifier = Modifier.size(24.dp),
                        onClick = {
                            removeNotificationCard()
                        }
                    ) {
                        Icon(modifier = Modifier.size(24.dp), imageVector = (Icons.Default.Close), contentDescription = "")
                    }
                }
            }
        }
    }
}

@Preview
@Composable
private fun MolRemainderStripPreview() {
    // The preview passes no-op callbacks, so taps in the preview do nothing.
    TestableCompose {
        MolRemainderStrip(
            modifier = Modifier,
            removeNotificationCard = {},
            onNotificationTurnOn = {}
        )
    }
}
