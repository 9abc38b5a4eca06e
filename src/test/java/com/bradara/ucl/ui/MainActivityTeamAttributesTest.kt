/*
 * Starts MainActivity in the onboarding with the consent step already stored as done, picks the
 * first club in the following-clubs grid, and follows the Storyteller user attribute
 * "ucl_fav_teams" as the team preferences change. The attribute is present but null with no team,
 * becomes the favourite's id after the pick, and becomes the sorted ids joined by commas once a
 * followed team is added. Before each assertion the test waits for the attribute with runUntil,
 * which pumps the main looper.
 */
package com.bradara.ucl.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.helper.Preferences
import com.bradara.android.core.helper.PreferencesTeam
import com.bradara.android.core.ui.clubs.ClubViewHolder
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.helper.onboarding.OnboardingStep
import com.bradara.ucl.ui.onboarding.followingclubs.OnboardingFollowingClubsFragment
import com.torsano.Storyteller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The user's teams reach Storyteller as the user attribute that the settings name for the competition's gender. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTeamAttributesTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun theFavouritePickedInTheOnboardingBecomesTheStorytellerAttribute() {
        // Seeding the onboarding preferences before the activity is built marks the consent step
        // done and the notification question answered, so the flow is expected to reach the
        // following-clubs step.
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit()
            .putStringSet("done_steps", setOf(OnboardingStep.GDPR.name))
            .putBoolean("notification_permission_answered", true).commit()
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            val fragments = activity.supportFragmentManager
            runUntil({ fragments.findFragmentById(R.id.fragment_place_rn) }) {
                fragments.findFragmentById(R.id.fragment_place_rn) is OnboardingFollowingClubsFragment
            }
            // no team yet: the attribute is cleared
            runUntil({ Storyteller.user.customAttributes }) { "ucl_fav_teams" in Storyteller.user.customAttributes }
            // The wait above only checks that the key is present; this checks that its value is
            // null while no team is chosen.
            assertNull(Storyteller.user.customAttributes["ucl_fav_teams"])

            val step = fragments.findFragmentById(R.id.fragment_place_rn)!!.requireView()
            val grid = step.findViewById<RecyclerView>(R.id.recycler_view)!!
            // Under Robolectric the grid binds no rows unless it is measured, so after each looper
            // step the window is laid out at exactly 1080x1920. The timeout message shows the
            // adapter's item count.
            runUntil({ grid.adapter?.itemCount }, layOut = { activity.window.decorView.layOutAsScreen(exactly = true) }) {
                (0 until grid.childCount).any { grid.getChildViewHolder(grid.getChildAt(it)) is ClubViewHolder }
            }
            // Takes the first child whose holder is a ClubViewHolder; the grid may hold other
            // kinds of rows.
            val club = (0 until grid.childCount).map { grid.getChildAt(it) }
                .first { grid.getChildViewHolder(it) is ClubViewHolder }
            // Selecting the club and then continuing is what stores it as the favourite team in
            // Preferences.
            club.performClick()
            step.findViewById<View>(R.id.continue_button)!!.performClick()

            val favourite = Preferences.getInstance().favouriteTeam!!
            // The stored favourite's display name must equal the tapped row's name, which ties the
            // stored team to the clicked club.
            assertEquals(club.findViewById<TextView>(R.id.team_name)!!.text.toString(), favourite.displayName)
            runUntil({ Storyteller.user.customAttributes }) { Storyteller.user.customAttributes["ucl_fav_teams"] != null }
            assertEquals(favourite.id, Storyteller.user.customAttributes["ucl_fav_teams"])

            // a team followed too (as the club page adds one): the teams' ids, joined in order
            Preferences.getInstance().followedTeams = listOf(PreferencesTeam("0", "Zero", "Zero", null, null, null))
            // Waits until the attribute is no longer the favourite's id alone, which shows that
            // the new followed-teams list has been applied.
            runUntil({ Storyteller.user.customAttributes }) { Storyteller.user.customAttributes["ucl_fav_teams"] != favourite.id }
            // The expected value sorts the ids before joining them. For example, with a favourite
            // id of "50" the attribute must read "0,50".
            assertEquals(listOf("0", favourite.id).sorted().joinToString(","), Storyteller.user.customAttributes["ucl_fav_teams"])
        }
    }
}
