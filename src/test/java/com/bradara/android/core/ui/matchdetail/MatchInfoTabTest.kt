/*
 * Loads match "2001" from the local server and opens its info tab with that match's ids. It waits
 * until the referee name is visible and then reads the info card's fields. The other officials
 * appear only after the officials row is tapped.
 */
package com.bradara.android.core.ui.matchdetail

import android.view.View
import android.widget.TextView
import com.bradara.android.core.R
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.rest.service.MatchService
import com.bradara.feature.core.navigation.MatchInfoFragmentArgs
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Match centre, its info tab: the match's round, venue, weather and officials from the match service.
 */
@RunWith(RobolectricTestRunner::class)
class MatchInfoTabTest {

    @get:Rule
    val server = LocalServerRule()

    /**
     * Gives null for a text view that is not VISIBLE, so hidden fields compare as null; !! throws
     * if the card lacks the id.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    @Test
    fun infoTabShowsVenueWeatherAndOfficials() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            var match: MatchWrapper? = null
            MatchService.loadMatch(activity, "2001").subscribe({ match = it }, { throw AssertionError(it) })
            runUntil { match != null }
            val m = match!!
            // The arguments in order are match id, season year as text, competition id, null, home
            // team id and away team id.
            val fragment = MatchInfoFragmentBuilder(
                MatchInfoFragmentArgs(m.id, m.seasonYear.toString(), m.competitionId!!, null, m.homeTeam.id, m.awayTeam.id)
            ).build()
            activity.addContentFragment(fragment)
            val card = { fragment.view?.findViewById<View>(R.id.match_info_card) }
            // The referee name becoming visible is taken as the sign that the card has been
            // filled.
            runUntil { card()?.text(R.id.info_referee_name) != null }

            val view = card()!!
            assertEquals("North Park", view.text(R.id.info_stadium_name))
            assertEquals("Northbridge", view.text(R.id.info_stadium_city))
            assertEquals("18\u00ba", view.text(R.id.info_weather_temperature))
            assertEquals("Light rain", view.text(R.id.info_weather_description))
            // Humidity and wind are one text joined by a line break.
            assertEquals("Humidity 65%\nWind 12km/h", view.text(R.id.info_weather_condition))
            assertEquals("Pieter de Wit", view.text(R.id.info_referee_name))
            assertTrue(view.text(R.id.subtitleText)!!.isNotEmpty())

            // the other officials by role, shown once the officials are tapped
            assertEquals(null, view.text(R.id.info_referee_other_refrees))
            view.findViewById<View>(R.id.contentLayout)!!.performClick()
            // Each role is a heading followed by names with two spaces before the country code,
            // and a blank line separates the roles.
            assertEquals(
                "Assistant referees\nJoost Bakker  NED\n\nFourth official\nLuc Peeters  BEL",
                view.text(R.id.info_referee_other_refrees)
            )
        }
    }
}
