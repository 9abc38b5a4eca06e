package com.bradara.ucl.applinker

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import com.bradara.android.core.ui.standings.AllStandingsFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The sibling-app link: a link of an installed sibling app's host (the settings' `distributions`) starts that
 * app on the link; a sibling that is not installed leaves the link to the app's own links.
 */
@RunWith(RobolectricTestRunner::class)
class SiblingAppLinkTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun anInstalledSiblingsLinkStartsTheSiblingAndAMissingSiblingsLinkStaysInTheApp() {
        val siblingUrl = "https://www.uwcl.example.com/championsleague"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(siblingUrl))
        Robolectric.buildActivity(MainActivity::class.java, intent).use { controller ->
            shadowOf(controller.get().packageManager).installPackage(PackageInfo().apply { packageName = "com.bradara.uwcl" })
            val activity = controller.startAtHome()
            val started = mutableListOf<Intent>()
            runUntil({ "the sibling app was not started: $started" }, 30) {
                generateSequence { shadowOf(activity).nextStartedActivity }.forEach { started += it }
                started.any { it.`package` == "com.bradara.uwcl" }
            }
            assertEquals(Uri.parse(siblingUrl), started.first { it.`package` == "com.bradara.uwcl" }.data)

            // the uel app is a sibling too, but not installed: its standings link opens this app's standings
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.uel.example.com/championsleague/standings")))
            runUntil({ "the link did not open the standings" }, 30) {
                activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is AllStandingsFragment
            }
        }
    }
}
