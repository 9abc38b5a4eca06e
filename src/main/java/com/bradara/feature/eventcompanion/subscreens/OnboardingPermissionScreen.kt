/*
 * Shows the notification permission step of the onboarding: a scrolling column of sample
 * notification cards, a title, a subtitle and an allow button. The button checks the permission
 * first. If it is already given, the button reports it granted. Otherwise it asks the system
 * through a launcher on Android 13 and later, or opens the app's notification settings on older
 * versions. Every outcome goes to the view model with the same screen name.
 */
package com.bradara.feature.eventcompanion.subscreens

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.bradara.android.core.component.ui.compose.notification.permissions.FakeNotificationData
import com.bradara.feature.permissions.compose.NotificationPermissionStateChangeData
import com.bradara.feature.permissions.viewModel.INotificationPermissionViewModel

/**
 * The step that asks for the notification permission: sample [notifications] of what the app will send, the
 * [pushPermissionTitle] and [pushPermissionSubtitle], and the allow button, which asks the system (or, where the
 * system no longer asks, opens the app's notification settings). The answer goes to the [viewModel].
 */
@Composable
fun OnboardingPermissionScreen(
    viewModel: INotificationPermissionViewModel,
    notifications: List<FakeNotificationData>,
    pushPermissionTitle: String,
    pushPermissionSubtitle: String,
    allowButtonText: String,
    borderButtonColor: Color,
    gradientBorderColor: Color,
) {
    val context = LocalContext.current
    // Recreated on each recomposition; it only carries this screen's name, so every outcome is
    // reported as coming from here.
    val data = NotificationPermissionStateChangeData(SCREEN_NAME)
    // Registered once for the composition; the answer is tracked first, then routed to the granted
    // or denied handler.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.trackNotificationsEnabled(granted)
        if (granted) viewModel.onPermissionGranted(data) else viewModel.onPermissionDenied(data)
    }
    // Scrolls, so the button stays reachable even with many sample cards.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())
            .padding(start = 24.dp, end = 24.dp, top = 56.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One bordered, rounded card per sample, in list order; an empty list shows only the texts
        // and the button.
        notifications.forEach { notification ->
            Column(
                modifier = Modifier.fillMaxWidth()
                    .border(1.dp, gradientBorderColor, RoundedCornerShape(12.dp))
                    .background(notification.background, RoundedCornerShape(12.dp))
                    .padding(12.dp),
            ) {
                // White text over each sample's own background colour, in the order title,
                // notification title, details.
                Text(text = notification.title.build(), color = Color.White, style = MaterialTheme.typography.labelSmall)
                Text(text = notification.notificationTitle.build(), color = Color.White, style = MaterialTheme.typography.titleSmall)
                Text(text = notification.details.build(), color = Color.White, style = MaterialTheme.typography.bodySmall)
            }
        }
        Text(text = pushPermissionTitle, style = MaterialTheme.typography.headlineSmall)
        Text(text = pushPermissionSubtitle, style = MaterialTheme.typography.bodyMedium)
        // Read at composition and set as the button's content description for accessibility
        // services.
        val description = viewModel.permissionDescription()
        Button(
            modifier = Modifier.semantics { contentDescription = description },
            colors = ButtonDefaults.buttonColors(containerColor = borderButtonColor),
            onClick = {
                viewModel.requestPermission()
                when {
                    // When notifications are already allowed, this goes straight to the granted
                    // handler without the launcher, so trackNotificationsEnabled is not called on
                    // this path.
                    viewModel.isPermissionGranted() -> viewModel.onPermissionGranted(data)
                    // POST_NOTIFICATIONS is a runtime permission from Android 13 on; if the system
                    // no longer shows its dialog, the callback receives false and the denied
                    // handler runs.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    else -> viewModel.openNativePermissionSettings(context, data)
                }
            },
        ) {
            Text(text = allowButtonText)
        }
    }
}

/**
 * The screen name carried by every NotificationPermissionStateChangeData from this step.
 */
private const val SCREEN_NAME = "onboarding - notifications"
