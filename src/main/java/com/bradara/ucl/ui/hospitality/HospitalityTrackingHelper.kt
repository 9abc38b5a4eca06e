/*
 * Reports hospitality screen views to the global tracker, tagging each with the current
 * competition from the core configuration. Each entry point is static for Java callers, and
 * nothing is sent when the activity is null. Only the overview screen attaches an extra bundle,
 * which is built from an optional match and sponsor name.
 */
package com.bradara.ucl.ui.hospitality

import android.app.Activity
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.data.MatchDataModel
import com.bradara.android.core.helper.tracking.TrackingScreen
import com.bradara.android.core.helper.tracking.TrackingUtil
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object HospitalityTrackingHelper {

    @JvmStatic
    @JvmOverloads
    fun trackOverviewScreen(activity: Activity?, match: MatchDataModel? = null, sponsorName: String? = null) {
        val bundle = TrackingUtil.buildHospitalityOverviewScreenBundle(match, sponsorName)
        if (activity != null) {
            GlobalTrackerHelper.trackScreen(activity, TrackingScreen.HOSPITALITY_HUB, UefaCoreConfiguration.get().currentCompetition, bundle)
        }
    }

    @JvmStatic
    fun trackRegistrationScreen(activity: Activity?) {
        if (activity != null) {
            GlobalTrackerHelper.trackScreen(activity, TrackingScreen.HOSPITALITY_REGISTRATION, UefaCoreConfiguration.get().currentCompetition)
        }
    }

    @JvmStatic
    fun trackSplashScreen(activity: Activity?) {
        if (activity != null) {
            GlobalTrackerHelper.trackScreen(activity, TrackingScreen.HOSPITALITY_SPLASH, UefaCoreConfiguration.get().currentCompetition)
        }
    }

}
