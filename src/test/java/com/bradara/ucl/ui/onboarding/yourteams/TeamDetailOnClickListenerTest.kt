package com.bradara.ucl.ui.onboarding.yourteams

import android.os.Looper
import android.view.View
import com.bradara.android.core.helper.PreferencesTeam
import com.bradara.android.core.ui.club.ClubDetailFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The club page as the teams step opens it: a tap on a followed or favourite team's row opens the club page
 * of that team in the app's competition.
 */
@RunWith(RobolectricTestRunner::class)
class TeamDetailOnClickListenerTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun aTeamRowOpensTheClubPageOfItsTeam() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val row = View(activity)
            row.setOnClickListener(TeamDetailOnClickListener(PreferencesTeam("101", "Rivermouth", "Rivermouth United", null, null, null)))

            row.performClick()
            shadowOf(Looper.getMainLooper()).idle()

            val page = activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as ClubDetailFragment
            assertEquals("101", page.teamId)
            assertEquals("1", page.competitionId)
        }
    }
}
