/*
 * Starts MainActivity from a hospitality web link, with a local server serving season 2026. It
 * waits until the hospitality registration fragment is among the activity's fragments, then checks
 * that the bottom navigation has the more item selected.
 */
package com.bradara.ucl.applinker

import android.content.Intent
import android.net.Uri
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.hospitality.HospitalityRegistrationFragment
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The hospitality link: a hospitality page that starts the app opens the hospitality entry over the more menu. */
@RunWith(RobolectricTestRunner::class)
class HospitalityLinkTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun aHospitalityUrlThatStartsTheAppOpensTheHospitalityEntryOverTheMoreMenu() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/championsleague/hospitality"))
        Robolectric.buildActivity(MainActivity::class.java, intent).use { controller ->
            val activity = controller.startAtHome()
            // no hospitality data kept yet: the registration
            runUntil({ "the link did not open the hospitality entry" }, 30) {
                // Any fragment the manager holds counts here, not only the one in
                // fragment_place_rn.
                activity.supportFragmentManager.fragments.any { it is HospitalityRegistrationFragment }
            }
            // The selected more item shows that the entry was opened from the more menu, not on
            // the current tab.
            assertEquals(R.id.bottom_nav_more, activity.bottomNavigationView.selectedItemId)
        }
    }
}
