/*
 * Drives the hospitality pass screen end to end against a local server. openPass saves a complete
 * registration into preferences: access code, match 2005, a stadium, a sponsor and the caller's
 * pass JSON. It marks the welcome screen as shown and starts MainActivity on the hospitality deep
 * link. It then waits for a HospitalityFragment in the activity, then for a caller-chosen
 * condition on that fragment, and only then hands both to the test lambda. The three test classes
 * differ only in the pass or stadium they pass in and in what they assert of the resulting hub.
 */
package com.bradara.ucl.ui.hospitality

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.bradara.android.core.helper.LanguageHelper
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.MainApplication
import com.bradara.ucl.R
import com.bradara.ucl.helper.UclPreferences
import com.bradara.ucl.rest.hospitality.model.HospitalityPass
import com.bradara.ucl.rest.hospitality.model.HospitalitySponsor
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.hospitality.feedback.HospitalityFeedbackFragment
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Hospitality: a registered guest's pass screen shows its stadium's hub content for the pass (schedule, phone
 * numbers, map, hospitality area, dress code), and the feedback row opens the survey.
 */
@RunWith(RobolectricTestRunner::class)
class HospitalityContentTest {

    /**
     * Every expected string in this class is read from this season-2026 server's content for
     * openPass's default stadium s100.
     */
    @get:Rule
    val server = LocalServerRule(season = "2026")

    /**
     * Opens the business_seat pass at the default stadium, so the default wait for
     * facility_description applies.
     */
    @Test
    fun thePassesScreenShowsItsStadiumsContentAndTheFeedbackRowOpensTheSurvey() =
        openPass("""{"pass_id":"business_seat","title":"Business Seat","color":"#3C7DD9"}""") { activity, hub ->
            fun text(id: Int) = hub.requireView().findViewById<TextView>(id)!!.text.toString()

            // The expected times are built from the match's own kick-off rather than fixed, so
            // they follow the run's time zone. The !! throws if the hub has not set matchWrapper
            // yet.
            val kickOff = hub.matchWrapper!!.matchDateTime.time
            val hours = SimpleDateFormat("HH:mm", LanguageHelper.getLocale())
            // The opening time is kick-off minus 9,000,000 ms, which is 2 h 30 min earlier. A
            // 21:00 kick-off expects ["18:30", "21:00"], in the same order as the two views read.
            assertEquals(listOf(hours.format(Date(kickOff - 9_000_000)), hours.format(Date(kickOff))),
                listOf(text(R.id.schedule_opening_time), text(R.id.schedule_kickoff_time)))
            assertEquals("The hospitality area closes 1 hour 30 minutes after the final whistle.", text(R.id.note_text))
            // The emergency number is first and the taxi number second, matching the order in
            // which the two views are read.
            assertEquals(listOf("+31 20 555 0112", "+31 20 555 0177"), listOf(text(R.id.emergency_nr_text), text(R.id.taxi_nr_text)))
            assertEquals(listOf("North Park", "Guest entrance at gate H, two hours before kick-off."),
                listOf(text(R.id.stadium_title), text(R.id.access_details)))
            // This description belongs to business_seat. HospitalityPredictorCardTest opens
            // champions_club at the same stadium and expects another one, so the facility text
            // depends on the pass and not only on the stadium.
            assertEquals("Business lounge, west stand level 2. Open during half-time.", text(R.id.facility_description))
            assertEquals("Password: lounge2026", text(R.id.wifi_password))
            assertEquals("Smart casual. No sportswear.", text(R.id.dress_code_text))

            // The click goes to the feedback row's container view, not to a text inside it.
            hub.requireView().findViewById<android.view.View>(R.id.container_feedback)!!.performClick()
            // The survey is looked for in the activity's fragment manager, not the hub's child
            // manager. The row must therefore open it at activity level for this wait to end.
            runUntil { activity.supportFragmentManager.fragments.any { it is HospitalityFeedbackFragment } }
        }
}

/**
 * A pass whose stadium has no hub content shows its match and pass without it, where the screen stayed blank.
 * A class of its own, as below.
 */
@RunWith(RobolectricTestRunner::class)
class HospitalityPassWithoutHubContentTest {

    /**
     * This class has its own server rule rather than sharing one.
     */
    @get:Rule
    val server = LocalServerRule(season = "2026")

    /**
     * Stadium s999 has no hub content, so facility_description never appears. The default wait
     * would never succeed, so this test waits for the content scroll view to become visible
     * instead.
     */
    @Test
    fun aPassWhoseStadiumHasNoContentShowsItsMatch() =
        openPass("""{"pass_id":"business_seat","title":"Business Seat","color":"#3C7DD9"}""", "s999",
            { it.contentScrollView.visibility == View.VISIBLE }) { _, hub ->
            assertEquals("2005", hub.matchWrapper!!.id)
            assertEquals(View.VISIBLE, hub.matchView.visibility)
            // The assertion is null, not empty text: without hub content the facility description
            // view is not in the hierarchy at all.
            assertNull(hub.requireView().findViewById<TextView>(R.id.facility_description))
        }
}

/** Keeps a registered guest's pass on the local server's match and stadium, starts the app and opens the pass's screen. */
private fun openPass(
    pass: String,
    stadium: String = "s100",
    shown: (HospitalityFragment) -> Boolean = { it.view?.findViewById<TextView>(R.id.facility_description) != null },
    test: (MainActivity, HospitalityFragment) -> Unit,
) {
    // Preferences are written before the activity is built, so the app's first read at start
    // already finds a complete registration.
    val context: Context = RuntimeEnvironment.getApplication()
    UclPreferences.saveHospitalityUserData(context, HospitalityUserData().apply {
        code = "NP2026"
        matchId = "2005"
        stadiumId = stadium
        // The sponsor is the same in every test; only the pass JSON and the stadium vary between
        // callers.
        sponsor = Gson().fromJson("""{"uid":"sp-harbour","title":"Harbour Bank"}""", HospitalitySponsor::class.java)
        this.pass = Gson().fromJson(pass, HospitalityPass::class.java)
    })
    // The welcome flag is stored before the start, so the app reads the welcome screen as already
    // shown.
    UclPreferences.saveHospitalityWelcomeScreenDisplayed(context, true)
    // The VIEW intent carries the hospitality URL, so the activity itself routes to the
    // hospitality screen on start. The test never navigates there by hand.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/championsleague/hospitality"))
    Robolectric.buildActivity(MainActivity::class.java, intent).use { controller ->
        val activity = controller.startAtHome()
        // First waits for the deep link to put a HospitalityFragment among the activity's
        // top-level fragments.
        runUntil({ activity.supportFragmentManager.fragments }, 30) {
            activity.supportFragmentManager.fragments.any { it is HospitalityFragment }
        }
        // first throws NoSuchElementException if the wait above ended without a
        // HospitalityFragment being added.
        val hub = activity.supportFragmentManager.fragments.first { it is HospitalityFragment } as HospitalityFragment
        // Then waits on the caller's condition, evaluated against the hub fragment itself.
        runUntil({ hub.childFragmentManager.fragments }) { shown(hub) }
        // The test lambda runs inside use, so the activity is still alive while the assertions
        // read its views.
        test(activity, hub)
    }
}

/**
 * The Champions Club pass's screen mounts the predictor card on the app's React Native instance manager beside
 * its content. A class of its own: `HospitalityRestClientProvider` keeps its first client, bound to the first test's server.
 */
@RunWith(RobolectricTestRunner::class)
class HospitalityPredictorCardTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    /**
     * Opens the champions_club pass at the default stadium and asserts both its content and its
     * predictor card.
     */
    @Test
    fun theChampionsClubPassShowsItsContentBesideThePredictorCard() =
        openPass("""{"pass_id":"champions_club","title":"Champions Club","color":"#C9A227"}""") { _, hub ->
            assertEquals("Champions Club, main stand level 3. Closed during half-time.",
                hub.requireView().findViewById<TextView>(R.id.facility_description)!!.text.toString())
            // assertSame requires the card's root view to hold the very instance the application
            // returns, not an equal or newly built manager.
            assertSame((RuntimeEnvironment.getApplication() as MainApplication).getReactInstanceManager(),
                hub.reactRootView!!.reactInstanceManager)
        }
}
