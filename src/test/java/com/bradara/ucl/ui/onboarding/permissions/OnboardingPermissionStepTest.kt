/*
 * Runs the onboarding from a fresh start: consent, then the notification permission step, then the
 * teams step, then the home feed. Each screen is found in the main content container. awaitUntil
 * idles the main looper between checks so transitions and server responses can land. Progress is
 * read straight from the "onboarding" shared preferences, from the done_steps string set and the
 * notification_permission_answered flag.
 */
package com.bradara.ucl.ui.onboarding.permissions

import android.content.Context
import android.os.Looper
import com.bradara.feature.permissions.compose.NotificationPermissionStateChangeData
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.helper.onboarding.OnboardingAction
import com.bradara.ucl.helper.onboarding.OnboardingStep
import com.bradara.ucl.ui.homefeed.HomeFeedFragment
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.onboarding.gdpr.OnboardingGdprScreenFragment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradara.ucl.ui.onboarding.followingclubs.OnboardingFollowingClubsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notification permission step of the onboarding, as the app's start reaches it. */
@RunWith(RobolectricTestRunner::class)
class OnboardingPermissionStepTest {

    /**
     * The test reads the same preferences file the onboarding writes, without any helper in
     * between.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", Context.MODE_PRIVATE)

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun afterTheConsentThePermissionStepThenTheTeamsStepThenHome() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val fragments = controller.setup().get().supportFragmentManager
            awaitUntil { fragments.findFragmentById(R.id.fragment_place_rn) is OnboardingGdprScreenFragment }
            (fragments.findFragmentById(R.id.fragment_place_rn) as OnboardingGdprScreenFragment).viewModel.onAcceptClicked()

            // the system has not given the permission: its step follows the consent
            awaitUntil { fragments.findFragmentById(R.id.fragment_place_rn) is OnboardingPermissionNotificationFragment }
            val step = fragments.findFragmentById(R.id.fragment_place_rn) as OnboardingPermissionNotificationFragment
            // isShown checks the view and all its parents are visible, not only that the fragment
            // exists.
            assertTrue(step.requireView().isShown)
            // its sample notifications name two of the season's teams
            val clubs = setOf("Northbridge", "Rivermouth", "Castleford", "Harbor City")
            // Each name must be one of the season's four clubs; the two are not checked to differ.
            assertTrue(step.viewModel.teamName in clubs && step.viewModel.alternateTeamName in clubs)
            // the system settings' way (below Android 13) opens them also where no settings screen resolves
            step.viewModel.openNativePermissionSettings(step.requireActivity(), NotificationPermissionStateChangeData("onboarding - notifications"))
            // Opening the settings must not throw, and the consent step is already recorded as
            // done by this point.
            assertTrue(OnboardingStep.GDPR.name in prefs.getStringSet("done_steps", null)!!)

            // the toolbar's skip
            step.viewModel.actionEvent.value = OnboardingAction.NOTIFICATION_PERMISSION_SKIP
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(prefs.getBoolean("notification_permission_answered", false))

            // the teams step follows: its grid lists the competition's clubs from the server; continuing ends the onboarding
            awaitUntil { fragments.findFragmentById(R.id.fragment_place_rn) is OnboardingFollowingClubsFragment }
            val teams = fragments.findFragmentById(R.id.fragment_place_rn) as OnboardingFollowingClubsFragment
            val grid = teams.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            awaitUntil { (grid.adapter?.itemCount ?: 0) > 0 }
            // The server's competition has four clubs, so the grid holds exactly four items.
            assertEquals(4, grid.adapter!!.itemCount)
            teams.requireView().findViewById<View>(R.id.continue_button)!!.performClick()
            awaitUntil { fragments.findFragmentById(R.id.fragment_place_rn) is HomeFeedFragment }
            // Reaching home is not enough: the teams step must also be recorded in done_steps.
            assertTrue(OnboardingStep.PICK_FOLLOWING_TEAMS.name in prefs.getStringSet("done_steps", null)!!)
        }
    }

    /**
     * Polls for up to 30 seconds, idling the main looper and sleeping 20 ms between checks so
     * background threads can progress. On timeout it returns without failing, so the cast or
     * assertion that follows reports the failure.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
