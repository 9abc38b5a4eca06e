/*
 * Adapts a shared notification-permission view model to the onboarding flow. Permission state,
 * requests, descriptions and grant checks are forwarded to the injected permissionViewModel, while
 * grant and denial become one-shot OnboardingAction events on actionEvent for the screen to
 * observe. On construction it fixes a main team name and an alternate one for display.
 * openNativePermissionSettings opens the system notification settings, tracks that click, and
 * keeps one subscription to the activity's permission results, which onCleared disposes.
 */
package com.bradara.ucl.ui.onboarding.permissions

import android.content.Context
import androidx.lifecycle.ViewModel
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.ContextHelper
import com.bradara.android.core.helper.Preferences
import com.bradara.android.core.helper.SingleLiveEvent
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper
import com.bradara.feature.core.utils.notificationSettingsIntent
import com.bradara.feature.permissions.compose.NotificationPermissionStateChangeData
import com.bradara.feature.permissions.viewModel.INotificationPermissionViewModel
import com.bradara.feature.permissions.viewModel.NotificationPermissionViewModel
import com.bradara.ucl.helper.onboarding.OnboardingAction
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class OnboardingPermissionNotificationViewModel @Inject constructor(
    preferences: Preferences,
    val permissionViewModel: NotificationPermissionViewModel,
    onboardingFlowManager: OnboardingFlowManager,
) : ViewModel(), INotificationPermissionViewModel {
    val actionEvent = SingleLiveEvent<OnboardingAction?>()

    val teamName: String
    val alternateTeamName: String

    init {
        // Falls back to an empty list when teamsSubject or its current value is null.
        val teams = onboardingFlowManager.teamsSubject?.value?.map { team -> team.displayName } ?: emptyList()
        // The configured gender collection must hold at least one entry, because first() throws on
        // an empty one.
        val currentGender = UefaCoreConfiguration.getInstance().appConfig.gender.first()
        val selectedTeam = preferences.favouriteTeams()[currentGender]
        val selectedTeamName = selectedTeam?.internationalName

        // The favourite team for the current gender wins; otherwise a random onboarding team is
        // used, and with no teams the name is "". Example: no favourite and teams ["A", "B"] gives
        // "A" or "B".
        teamName = selectedTeamName ?: teams.takeIf { it.isNotEmpty() }?.random().orEmpty()
        // teamName may come from favourites and be absent from teams. Example: teamName "X" with
        // teams ["A", "B"] keeps "A" without rerolling.
        alternateTeamName = if (teams.isNotEmpty()) {
            // Starts from the first team and only rerolls while it equals the main team. The any()
            // check ends the loop when every entry is the main team, e.g. a one-team list, so the
            // alternate may still equal it.
            var alternate = teams.first()
            // Pick a team other than the main one, as long as the list has one
            while (alternate == teamName && teams.any { it != teamName }) {
                alternate = teams.random()
            }
            alternate
        }
        else ""
    }

    /**
     * These members delegate unchanged, so state and requests are owned by permissionViewModel.
     */
    override fun permissionState(): StateFlow<*> = permissionViewModel.permissionState
    override fun requestPermission() = permissionViewModel.requestPermission()
    override fun permissionDescription(): String = permissionViewModel.permissionDescription()

    /**
     * Only reports the outcome to the onboarding screen; data does not change which action is
     * posted.
     */
    override fun onPermissionDenied(data: NotificationPermissionStateChangeData) {
        actionEvent.value = OnboardingAction.NOTIFICATION_PERMISSION_DENIED
    }

    override fun onPermissionGranted(data: NotificationPermissionStateChangeData) {
        actionEvent.value = OnboardingAction.NOTIFICATION_PERMISSION_ACCEPTED
    }

    override fun trackNotificationsEnabled(enabled: Boolean) =
        GlobalTrackerHelper.UserProperty.setNotificationsEnabled(enabled)

    /**
     * Holds at most the latest permission-results subscription; it is replaced on each settings
     * launch and cleared in onCleared.
     */
    var disposables: CompositeDisposable? = null

    override fun openNativePermissionSettings(context: Context, data: NotificationPermissionStateChangeData) {
        // Nothing is launched or tracked when no activity can be found for the context.
        ContextHelper.findActivity(context)?.let { activity ->
            val intent = context.notificationSettingsIntent().also {
                activity.notificationSettingsLauncher.launch(it)
            }

            val flags = 0
            // The class name of the first activity resolving the settings intent is the tracked
            // click label; with none resolving, the click is not tracked.
            val listActivity = context.packageManager.queryIntentActivities(intent, flags).firstOrNull()?.activityInfo?.name

            if (listActivity != null) {
                GlobalTrackerHelper.Click.track(
                    "System settings - Notifications",
                    listActivity
                )
            }

            // Only a true result triggers onPermissionGranted, so a denial is not reported from
            // here. The previous subscription is disposed before the new one is stored, so
            // repeated launches do not stack listeners. When permissionResults is null, the old
            // subscription is kept.
            activity.permissionResults?.subscribe {
                if (it) onPermissionGranted(data)
            }?.let { disposable ->
                disposables?.dispose()
                disposables = CompositeDisposable().apply {
                    add(disposable)
                }
            }
        }
    }

    override fun isPermissionGranted(): Boolean {
        return permissionViewModel.isPermissionGranted()
    }

    override fun onCleared() {
        super.onCleared()
        disposables?.dispose()
        disposables = null
    }
}
