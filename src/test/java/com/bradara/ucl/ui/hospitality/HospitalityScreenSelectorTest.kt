/*
 * Checks which screen the hospitality entry opens and the registration flow that feeds it.
 * HospitalityScreenSelector.selectScreenToLoad reads the saved settings and the saved
 * HospitalityUserData. It returns HospitalityDisabledFragment while the HOSPITALITY entry is
 * disabled, HospitalityRegistrationFragment when the user data has no match, and
 * HospitalityFragment otherwise. The first test fills the registration form against the local
 * server, then checks what continuing saves and that the hub replaces the form. The second test
 * writes settings and user data straight to storage and asks the selector again after each change.
 */
package com.bradara.ucl.ui.hospitality

import android.content.Context
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.startAtHome
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.bradara.ucl.helper.UclPreferences
import com.bradara.ucl.rest.hospitality.model.HospitalityPass
import com.bradara.ucl.rest.hospitality.model.HospitalitySponsor
import com.bradara.ucl.rest.settings.model.Settings
import com.bradara.ucl.ui.helper.SettingsHelper
import com.bradara.ucl.ui.runUntil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Hospitality: a guest registers with the match day's access code, the match, the sponsor who invited them
 * and their pass (Contentstack's entries from the local server), then gets the pass's hub; and which screen the hospitality entry opens — blocked while the settings don't enable it,
 * the registration until the user's code, match, sponsor and pass are complete, then the pass's hub.
 */
@RunWith(RobolectricTestRunner::class)
class HospitalityScreenSelectorTest {

    /**
     * The application context is enough here, because the selector and both storage helpers are
     * called without an activity.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Saves a settings document with a single HOSPITALITY entry whose enabled flag is interpolated
     * into the JSON.
     */
    private fun settings(hospitalityEnabled: Boolean) = SettingsHelper.saveSettings(context, Gson().fromJson(
        """{"content":[{"type":"HOSPITALITY","enabled":$hospitalityEnabled,"title":{"EN":"Hospitality"}}]}""", Settings::class.java))

    /**
     * Builds user data that has a code, sponsor and pass but no stadium. Passing null as matchId
     * makes the registration incomplete.
     */
    private fun registered(matchId: String?) = HospitalityUserData().apply {
        code = "NP2026"
        this.matchId = matchId
        sponsor = Gson().fromJson("""{"uid":"sp-harbour","title":"Harbour Bank"}""", HospitalitySponsor::class.java)
        pass = Gson().fromJson("""{"pass_id":"business_seat","title":"Business Seat","color":"#3C7DD9"}""", HospitalityPass::class.java)
    }

    /**
     * This rule uses the server's default season, unlike the pass screen tests.
     */
    @get:Rule
    val server = LocalServerRule()

    @Test
    fun aGuestRegistersWithTheMatchDaysCodeAndGetsThePassesHub() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            settings(hospitalityEnabled = true)
            // Nothing is saved for the user yet, so the cast to the registration fragment is what
            // asserts the selector's choice.
            val registration = HospitalityScreenSelector.selectScreenToLoad(activity) as HospitalityRegistrationFragment
            activity.addContentFragment(registration)
            // The form is ready only once the sponsor adapter exists. Until then the passes read
            // in the wait's first lambda may still be empty.
            runUntil({ registration.passes }) { registration.sponsorSpinnerAdapter != null }
            // The order is checked: Champions Club is the left pass button and Business Seat the
            // right one.
            assertEquals(listOf("Champions Club", "Business Seat"), listOf(registration.passLeft.text.toString(), registration.passRight.text.toString()))
            // Positions are read from 1, skipping position 0, so the list below holds only the
            // server's sponsors.
            val sponsors = (1 until registration.sponsorSpinnerAdapter.count)
                .map { (registration.sponsorSpinnerAdapter.getItem(it) as HospitalitySponsorSpinnerAdapter.SponsorSpinnerItem).getObject().title }
            assertEquals(listOf("Northline Air", "Harbour Bank"), sponsors)

            // the pre environment's code is no code here
            registration.accessCodeEditText.setText("HB2026X")
            // A code that is not valid on this server sets the field's error right after the text
            // changes, with no wait needed.
            assertEquals(activity.getString(R.string.hospitality_registration_code_not_valid), registration.accessCodeEditText.error?.toString())
            // Entering a valid code is what loads the matches: the match adapter appears only
            // after this.
            registration.accessCodeEditText.setText("NP2026")
            runUntil { registration.matchSpinnerAdapter != null }
            val matches = (1 until registration.matchSpinnerAdapter.count)
                .map { (registration.matchSpinnerAdapter.getItem(it) as HospitalityMatchSpinnerAdapter.MatchSpinnerItem).getObject().getId() }
            // The matches are compared as a set, since their order is not asserted here.
            assertEquals(setOf("2005", "2006"), matches.toSet())

            // Position 2 is Harbour Bank: position 1 is Northline Air, as the sponsor list read
            // from position 1 shows.
            registration.onSponsorSpinnerSelectedListener.onItemSelected(null, null, 2, 0)
            // The right pass button is Business Seat, as asserted above.
            registration.passRight.performClick()
            registration.continueButton.performClick()
            // With sponsor and pass chosen but no match, continuing keeps the registration on
            // screen.
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is HospitalityRegistrationFragment)

            // Selecting position 1 picks the first match listed, which is matches[0] from the list
            // read above.
            registration.onMatchSpinnerSelectedListener.onItemSelected(null, null, 1, 0)
            registration.continueButton.performClick()
            // Once a match is chosen, continuing replaces the registration with the hub in the
            // same container.
            runUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is HospitalityFragment }
            val saved = UclPreferences.getHospitalityUserData(activity)!!
            // The saved record must hold the typed code, the selected match and the chosen
            // sponsor's and pass's ids.
            assertEquals(listOf("NP2026", matches[0], "sp-harbour", "business_seat"), listOf(saved.code, saved.matchId, saved.sponsor!!.id, saved.pass!!.id))
        }
    }

    @Test
    fun theScreenFollowsTheSettingsAndTheUsersRegistration() {
        // The settings disable hospitality while a complete registration is saved, so the disabled
        // screen wins over the hub.
        settings(hospitalityEnabled = false)
        UclPreferences.saveHospitalityUserData(context, registered("2006"))
        assertTrue(HospitalityScreenSelector.selectScreenToLoad(context) is HospitalityDisabledFragment)

        settings(hospitalityEnabled = true)
        // User data without a match sends the user to registration, even when a MAP deep link type
        // is requested.
        UclPreferences.saveHospitalityUserData(context, registered(null))
        val registration = HospitalityScreenSelector.selectScreenToLoad(context, HospitalityFragment.DeepLinkType.MAP)
        assertTrue(registration is HospitalityRegistrationFragment)

        UclPreferences.saveHospitalityUserData(context, registered("2006"))
        // With a match saved, the hub is returned. Its fields are filled from its arguments only
        // by injectArguments, since the fragment is never attached here.
        val hub = HospitalityScreenSelector.selectScreenToLoad(context) as HospitalityFragment
        HospitalityFragmentBuilder.injectArguments(hub)
        assertEquals("2006", hub.userData.matchId)
        assertEquals("business_seat", hub.userData.pass!!.id)
    }
}
