package com.bradara.ucl.helper.onboarding

import android.content.Context
import com.bradara.android.core.api.Success
import com.bradara.android.core.component.data.TeamDataModel
import com.bradara.android.core.rest.repository.CompetitionRepository
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.HomeOpener
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.permissions.viewModel.NotificationPermissionViewModel
import com.bradara.ucl.ui.onboarding.followingclubs.OnboardingFollowingClubsFragmentBuilder
import com.bradara.ucl.ui.onboarding.gdpr.OnboardingGdprScreenFragment
import com.bradara.ucl.ui.onboarding.permissions.OnboardingPermissionNotificationFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The onboarding after the splash: consent (GDPR) first, then the notification permission (while the system has not
 * given it and the user has not answered), then the teams to follow, then home. A step is taken while its
 * remote-settings item is enabled and the user has not gone through it; the steps gone through are kept.
 */
@Singleton
class OnboardingFlowManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val rsRepository: RSRepository,
    private val homeOpener: HomeOpener,
    private val navigator: Provider<Navigator>,
    private val notificationPermission: NotificationPermissionViewModel,
) {
    private var deepLinkOpened = false

    /** The season's teams, loaded before the permission step, which names them in its sample notifications. */
    var teamsSubject: BehaviorSubject<List<TeamDataModel>>? = null

    /** A deep link opened during the onboarding shows its own screen at the end instead of home. */
    fun setDeepLinkOpened(opened: Boolean) {
        deepLinkOpened = opened
    }

    /** A link that opened its screen: the end of the onboarding shows it instead of home. */
    fun setDeepLinkHandled(handled: Boolean) {
        deepLinkOpened = handled
    }

    /** The next step the user has to go through, or null when the onboarding is done. */
    fun getNextOnboardingStep(context: Context): OnboardingStep? {
        val done = preferences(context).getStringSet(KEY_DONE_STEPS, null).orEmpty()
        return STEPS.firstOrNull { (step, type) -> step.name !in done && rsRepository.getContent(type)?.enabled == true }
            ?.first
    }

    /** Keeps the step that [action] ends as gone through, and opens the next step's screen, or home once none is left. */
    fun handleAction(action: OnboardingAction?) {
        val step = when (action) {
            OnboardingAction.PICK_FOLLOWING_TEAMS_SKIP, OnboardingAction.PICK_FOLLOWING_TEAMS_CONTINUE ->
                OnboardingStep.PICK_FOLLOWING_TEAMS
            OnboardingAction.YOUR_TEAMS_DONE_OR_SKIP -> OnboardingStep.YOUR_TEAMS
            OnboardingAction.GDPR_DONE -> OnboardingStep.GDPR
            // The permission itself is the system's: only that the user answered is kept.
            else -> null
        }
        if (action == OnboardingAction.NOTIFICATION_PERMISSION_ACCEPTED ||
            action == OnboardingAction.NOTIFICATION_PERMISSION_DENIED ||
            action == OnboardingAction.NOTIFICATION_PERMISSION_SKIP
        ) {
            preferences(context).edit().putBoolean(KEY_PERMISSION_ANSWERED, true).apply()
        }
        if (step != null) {
            val prefs = preferences(context)
            prefs.edit().putStringSet(KEY_DONE_STEPS, prefs.getStringSet(KEY_DONE_STEPS, null).orEmpty() + step.name)
                .apply()
        }
        openNextStep(context)
    }

    /** Shows the screen of the next step, or home when no step is left (a deep link opened shows its own screen). */
    fun openNextStep(context: Context) {
        val step = getNextOnboardingStep(context)
        when {
            step == OnboardingStep.GDPR -> navigator.get().openFragment(OnboardingGdprScreenFragment(), false, true)
            asksNotificationPermission(context) -> withTeams(context) {
                navigator.get().openFragment(OnboardingPermissionNotificationFragment(), false, true)
            }
            step == OnboardingStep.PICK_FOLLOWING_TEAMS ->
                navigator.get().openFragment(OnboardingFollowingClubsFragmentBuilder().build(), false, true)
            step == null -> if (!deepLinkOpened) homeOpener.openHome()
            else -> {}
        }
    }

    /**
     * Runs [then] once the season's teams are in [teamsSubject]: loaded the first time (the permission step reads them as
     * it opens); a failed load leaves it unset.
     */
    private fun withTeams(context: Context, then: () -> Unit) {
        if (teamsSubject != null) return then()
        CompetitionRepository.loadTeamsForCurrentSeason(context).subscribe { response ->
            if (response is Success) teamsSubject = BehaviorSubject.createDefault(response.data)
            then()
        }
    }

    /**
     * The permission step shows once during the onboarding, after the consent and before the steps that follow it,
     * while the system has not given the permission. The onboarding lasts until every step is gone through: a step
     * turned off remotely is not, and leaves the permission step to show.
     */
    private fun asksNotificationPermission(context: Context) =
        !preferences(context).getBoolean(KEY_PERMISSION_ANSWERED, false) && !notificationPermission.isPermissionGranted() &&
            STEPS.any { it.first.name !in preferences(context).getStringSet(KEY_DONE_STEPS, null).orEmpty() }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface OnboardingFlowManagerEntryPoint {
        fun onboardingFlowManager(): OnboardingFlowManager
    }

    companion object {
        private const val PREFERENCES = "onboarding"
        private const val KEY_DONE_STEPS = "done_steps"
        private const val KEY_PERMISSION_ANSWERED = "notification_permission_answered"

        /** The steps in their order, each with the remote-settings item that turns it on. */
        private val STEPS = listOf(
            OnboardingStep.GDPR to CoreContent.Type.GDPR,
            OnboardingStep.PICK_FOLLOWING_TEAMS to CoreContent.Type.ONBOARDING,
        )

        private fun preferences(context: Context) =
            context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        /** [handleAction] for a screen that has only its [context]. */
        @JvmStatic
        fun onAction(context: Context, action: OnboardingAction) {
            EntryPointAccessors.fromApplication(context, OnboardingFlowManagerEntryPoint::class.java)
                .onboardingFlowManager().handleAction(action)
        }
    }
}
