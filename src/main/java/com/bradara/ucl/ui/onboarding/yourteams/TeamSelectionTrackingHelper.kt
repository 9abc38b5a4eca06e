/*
 * Builds analytics events for the team picker and sends them through the global tracker. Each
 * click method turns the given tracking screen into a page name, fills a fixed action template
 * with one or more team names, and logs it with the caller's label. The screen method maps the
 * chooser type and usage to a screen and section values. The object holds no state, so its methods
 * can be called in any order.
 */
package com.bradara.ucl.ui.onboarding.yourteams

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.tracking.TrackingNamingHelper
import com.bradara.android.core.helper.tracking.TrackingScreen
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper
import com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment
import java.util.HashMap
import kotlin.jvm.JvmStatic

object TeamSelectionTrackingHelper {

    @JvmStatic
    fun getTrackingScreen(chooserType: TeamChooserFragment.ChooserType): TrackingScreen {
        // The when has no else branch, so adding a chooser type will not compile until it gets a
        // screen here.
        return when (chooserType) {
            TeamChooserFragment.ChooserType.FAVOURITE -> TrackingScreen.TEAM_PICKER_FAVOURITE
            TeamChooserFragment.ChooserType.FOLLOWED -> TrackingScreen.TEAM_PICKER_FOLLOWED
        }
    }

    /**
     * Maps each usage to the text sent as content_section_2; like the chooser mapping, it must
     * cover every usage value.
     */
    private fun getUsageTrackingValue(usage: YourTeamsFragment.Usage): String {
        return when (usage) {
            YourTeamsFragment.Usage.ONBOARDING -> "onboarding"
            YourTeamsFragment.Usage.YOUR_TEAMS -> "your teams"
            YourTeamsFragment.Usage.PROFILE -> "profile"
        }
    }

    @JvmStatic
    fun trackFavouriteTeamRemovalClick(context: Context, label: String,
                                       trackingScreen: TrackingScreen, teamInternationalName: String) {
        val pageName = TrackingNamingHelper.getPageNameForScreen(context, trackingScreen)
        // The placeholder is swapped for the team's international name, so a team named Team A
        // logs "Remove favorite - Team A".
        val action = "Remove favorite - [PLACEHOLDER_TEAM_NAME]"
        GlobalTrackerHelper.logClickEvent(
                action.replace("[PLACEHOLDER_TEAM_NAME]", teamInternationalName),
                label,
                pageName
        )
    }

    @JvmStatic
    fun trackFavouriteTeamSelected(context: Context, label: String,
                                   trackingScreen: TrackingScreen, teamInternationalName: String) {
        val pageName = TrackingNamingHelper.getPageNameForScreen(context, trackingScreen)
        val action = "Select favorite - [PLACEHOLDER_TEAM_NAME]"
        GlobalTrackerHelper.logClickEvent(
                action.replace("[PLACEHOLDER_TEAM_NAME]", teamInternationalName),
                label,
                pageName
        )
    }

    @JvmStatic
    fun trackFollowedTeamRemovalClick(context: Context, label: String,
                                      trackingScreen: TrackingScreen, teamInternationalName: String) {
        val pageName = TrackingNamingHelper.getPageNameForScreen(context, trackingScreen)
        val action = "Remove followed - [PLACEHOLDER_TEAM_NAME]"
        GlobalTrackerHelper.logClickEvent(
                action.replace("[PLACEHOLDER_TEAM_NAME]", teamInternationalName),
                label,
                pageName
        )
    }

    @JvmStatic
    fun trackFollowedTeamSelected(context: Context, label: String,
                                  trackingScreen: TrackingScreen, teamInternationalName: String,
                                  metadataValue: String?) {
        val pageName = TrackingNamingHelper.getPageNameForScreen(context, trackingScreen)
        val action = "Select followed - [PLACEHOLDER_TEAM_NAME]"
        val metaData = HashMap<String, String>()
        // The category entry is added only when a metadata value is given; with null, an empty map
        // is still passed to the tracker.
        metadataValue?.let { metaData["category"] = it }
        GlobalTrackerHelper.logClickEvent(
                action.replace("[PLACEHOLDER_TEAM_NAME]", teamInternationalName),
                label,
                pageName,
                metaData
        )
    }

    @JvmStatic
    fun trackFollowedTeamsSummary(context: Context, label: String,
                                  trackingScreen: TrackingScreen, listTeamNames: List<String>) {
        val pageName = TrackingNamingHelper.getPageNameForScreen(context, trackingScreen)
        val action = "Select [PLACEHOLDER_NUMBER] followed team/s - [PLACEHOLDER_TEAM_NAME]"
        // With names [A, B], the action becomes "Select 2 followed team/s - A; B", and an empty
        // list gives "Select 0 followed team/s - ".
        val listTeamNamesString =  listTeamNames.joinToString("; ");
        GlobalTrackerHelper.logClickEvent(
                action
                        .replace("[PLACEHOLDER_NUMBER]", listTeamNames.size.toString())
                        .replace("[PLACEHOLDER_TEAM_NAME]", listTeamNamesString ),
                label,
                pageName
        )
    }

    @JvmStatic
    fun trackNoFavouriteTeamSelected(context: Context, label: String,
                                     trackingScreen: TrackingScreen) {
        val pageName = TrackingNamingHelper.getPageNameForScreen(context, trackingScreen)
        // The action is fixed text with no team name inserted.
        GlobalTrackerHelper.logClickEvent(
                "No favorite team",
                label,
                pageName
        )
    }

    @JvmStatic
    fun trackOnboardingSkipTeamSelection(context: Context, trackingScreen: TrackingScreen) {
        // Unlike the other click methods, the label here is fixed to "onboarding" instead of being
        // passed in.
        GlobalTrackerHelper.logClickEvent(
                "Skip team selection",
                "onboarding",
                TrackingNamingHelper.getPageNameForScreen(context, trackingScreen)
        )
    }

    @JvmStatic
    fun trackScreen(activity: Activity?, chooserType: TeamChooserFragment.ChooserType,
                    usage: YourTeamsFragment.Usage) {
        val bundle = Bundle()
        // Section 2 carries the usage text and section 3 is always "team picker", so PROFILE sends
        // "profile" and "team picker".
        bundle.putString("content_section_2", getUsageTrackingValue(usage))
        bundle.putString("content_section_3", "team picker")

        GlobalTrackerHelper.trackScreen(
                activity,
                TeamSelectionTrackingHelper.getTrackingScreen(chooserType),
                UefaCoreConfiguration.get().currentCompetition,
                bundle
        )
    }

}
