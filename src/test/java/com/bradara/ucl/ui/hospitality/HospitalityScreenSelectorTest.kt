package com.bradara.ucl.ui.hospitality

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.bradara.ucl.helper.UclPreferences
import com.bradara.ucl.rest.hospitality.model.HospitalityPass
import com.bradara.ucl.rest.hospitality.model.HospitalitySponsor
import com.bradara.ucl.rest.settings.model.Settings
import com.bradara.ucl.ui.helper.SettingsHelper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Hospitality (job 36): which screen the hospitality entry opens — blocked while the settings don't enable it,
 * the registration until the user's code, match, sponsor and pass are complete, then the pass's hub.
 */
@RunWith(RobolectricTestRunner::class)
class HospitalityScreenSelectorTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun settings(hospitalityEnabled: Boolean) = SettingsHelper.saveSettings(context, Gson().fromJson(
        """{"content":[{"type":"HOSPITALITY","enabled":$hospitalityEnabled,"title":{"EN":"Hospitality"}}]}""", Settings::class.java))

    private fun registered(matchId: String?) = HospitalityUserData().apply {
        code = "NP2026"
        this.matchId = matchId
        sponsor = Gson().fromJson("""{"uid":"sp-harbour","title":"Harbour Bank"}""", HospitalitySponsor::class.java)
        pass = Gson().fromJson("""{"pass_id":"business_seat","title":"Business Seat","color":"#3C7DD9"}""", HospitalityPass::class.java)
    }

    @Test
    fun theScreenFollowsTheSettingsAndTheUsersRegistration() {
        settings(hospitalityEnabled = false)
        UclPreferences.saveHospitalityUserData(context, registered("2006"))
        assertTrue(HospitalityScreenSelector.selectScreenToLoad(context) is HospitalityDisabledFragment)

        settings(hospitalityEnabled = true)
        UclPreferences.saveHospitalityUserData(context, registered(null))
        val registration = HospitalityScreenSelector.selectScreenToLoad(context, HospitalityFragment.DeepLinkType.MAP)
        assertTrue(registration is HospitalityRegistrationFragment)

        UclPreferences.saveHospitalityUserData(context, registered("2006"))
        val hub = HospitalityScreenSelector.selectScreenToLoad(context) as HospitalityFragment
        HospitalityFragmentBuilder.injectArguments(hub)
        assertEquals("2006", hub.userData.matchId)
        assertEquals("business_seat", hub.userData.pass!!.id)
    }
}
