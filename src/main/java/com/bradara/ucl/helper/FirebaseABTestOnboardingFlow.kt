/*
 * Reads the onboarding A/B variant from Firebase Remote Config and logs the test's activation and
 * goal events through GlobalTrackerHelper.
 */
package com.bradara.ucl.helper

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper

object FirebaseABTestOnboardingFlow {

    enum class Variant{
        SINGLE_SCREEN, MULTIPLE_SCREEN
    }

    const val variantParameterIsSingleScreen = "onboarding_follow_fav_team_pick_single_screen"

    /**
     * Read again on every access; false or an unset key gives MULTIPLE_SCREEN.
     */
    val variant: Variant
        get() {
            val isOnboardingFlowSingleScreen = FirebaseRemoteConfig.getInstance().getBoolean(variantParameterIsSingleScreen)

            return if (isOnboardingFlowSingleScreen) {
                Variant.SINGLE_SCREEN
            } else {
                Variant.MULTIPLE_SCREEN
            }
        }

    /**
     * Process-wide and visible to Java; once true, later calls log no activation event.
     */
    @JvmField
    var activationEventTracked = false

    fun trackActivationEvent() {
        if(!activationEventTracked) {
            GlobalTrackerHelper.logEvent("onboarding_pick_teams_screen_view", null)
            activationEventTracked = true
        }
    }

    /**
     * Not guarded, so it logs on every call.
     */
    fun trackGoalEvent() {
        GlobalTrackerHelper.logEvent("onboarding_fav_team_selected", null)
    }
}
