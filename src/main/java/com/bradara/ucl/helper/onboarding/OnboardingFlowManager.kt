package com.bradara.ucl.helper.onboarding

import android.content.Context
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.HomeOpener
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.ui.onboarding.gdpr.OnboardingGdprScreenFragment
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The onboarding after the splash: consent (GDPR) first, then the teams to follow, then home. A step is taken while
 * its remote-settings item is enabled and the user has not gone through it; the steps gone through are kept.
 */
@Singleton
class OnboardingFlowManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val rsRepository: RSRepository,
    private val homeOpener: HomeOpener,
    private val navigator: Provider<Navigator>,
) {
    private var deepLinkOpened = false

    /** A deep link opened during the onboarding shows its own screen at the end instead of home. */
    fun setDeepLinkOpened(opened: Boolean) {
        deepLinkOpened = opened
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
            // The notification permission is the system's: nothing to keep.
            else -> null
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
        when (getNextOnboardingStep(context)) {
            null -> if (!deepLinkOpened) homeOpener.openHome()
            OnboardingStep.GDPR -> navigator.get().openFragment(OnboardingGdprScreenFragment(), false, true)
            else -> {}
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface OnboardingFlowManagerEntryPoint {
        fun onboardingFlowManager(): OnboardingFlowManager
    }

    companion object {
        private const val PREFERENCES = "onboarding"
        private const val KEY_DONE_STEPS = "done_steps"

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
