package com.bradara.ucl.ui.onboarding.permissions

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.bradara.android.core.ui.base.BaseActivity
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper
import com.bradara.feature.core.utils.createNotificationSettingsIntent
import com.bradara.feature.permissions.compose.NotificationPermissionStateChangeData
import kotlinx.coroutines.launch

/**
 * Opens the system notification settings, tracks which settings screen was opened and then lets
 * the view model follow up on the permission state.
 */
class OpenNotificationSettingsAction(@JvmField val context: Context, @JvmField val viewModel: NotificationPermissionScreenViewModel, @JvmField val stateChangeData: NotificationPermissionStateChangeData) : (AppCompatActivity) -> Unit {
    override fun invoke(baseActivity: AppCompatActivity) {
        // If the activity is not a BaseActivity, nothing happens: no settings screen, no tracking
        // and no follow-up.
        val activity = baseActivity as? BaseActivity
        if (activity != null) {
            val settingsIntent =
                context.createNotificationSettingsIntent()
            activity.notificationSettingsLauncher.launch(settingsIntent)
            val resolveInfo =
                context.packageManager.queryIntentActivities(
                    settingsIntent,
                    0
                )
            // The settings screen is only tracked when at least one activity matches the intent.
            val settingsName = resolveInfo.firstOrNull()?.activityInfo?.name
            if (settingsName != null) {
                GlobalTrackerHelper.Click.track(
                    "System settings - Notifications",
                    settingsName
                )
            }

            // The follow-up runs in viewModelScope, so it is cancelled with the view model. It is
            // started right after the launch rather than from the launcher's result.
            viewModel.viewModelScope.launch {
                onReturnedFromNotificationSettings(
                    activity,
                    viewModel,
                    stateChangeData
                )
            }
        }
    }
}
