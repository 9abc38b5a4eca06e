/*
 * Tests the match link with a local server serving season 2026. A match web link that starts the
 * app must open CoreMatchDetailFragment on the path's match id and tab. A hospitality match push
 * must open the hospitality registration with the gaming hub above it, showing the push's game.
 * MatchLinkPredicate is also checked on its own against parsed URLs and pushes, with the URL
 * patterns written out in the test, so that check needs no activity.
 */
package com.bradara.ucl.applinker

import android.content.Intent
import android.net.Uri
import com.bradara.android.core.ui.matchdetail.CoreMatchDetailFragment
import com.bradara.feature.core.remotesettings.data.RemoteSettingsUniversalLink
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.applinker.adapters.PushNotificationLink
import com.bradara.ucl.applinker.adapters.UniversalLink
import com.bradara.ucl.applinker.links.MatchLink
import com.bradara.ucl.applinker.links.MatchLinkPredicate
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.GamingHostFragment
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.hospitality.HospitalityRegistrationFragment
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The match link: a match's web link or push opens its match centre. */
@RunWith(RobolectricTestRunner::class)
class MatchLinkTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun aMatchUrlThatStartsTheAppOpensTheMatchCentreOnItsTab() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/championsleague/match/2001/lineups"))
        Robolectric.buildActivity(MainActivity::class.java, intent).use { controller ->
            val activity = controller.startAtHome()
            // The lambda searches the fragments again on each call, so every check sees the
            // current fragment rather than one captured earlier.
            val detail = { activity.supportFragmentManager.fragments.filterIsInstance<CoreMatchDetailFragment>().firstOrNull() }
            runUntil({ "the link did not open the match centre" }, 30) { detail() != null }
            // From the path /match/2001/lineups: "2001" is the match id and "lineups" gives the
            // LINEUPS tab.
            assertEquals("2001", detail()!!.matchWrapper.id)
            assertEquals(CoreMatchDetailFragment.Tab.LINEUPS, detail()!!.startTab)
        }
    }

    @Test
    fun aHospitalityMatchPushOpensTheHospitalityEntryAndItsGame() {
        // Besides type and id, the push carries subType HOSPITALITY and section "predictor", which
        // pick the hospitality route and the game.
        val intent = Intent(Intent.ACTION_MAIN).putExtra("type", "MATCH").putExtra("id", "2001").putExtra("subType", "HOSPITALITY")
            .putExtra("section", "predictor")
        Robolectric.buildActivity(MainActivity::class.java, intent).use { controller ->
            val activity = controller.startAtHome()
            // no hospitality data kept yet: the registration, and over it the push's game in the gaming hub
            var hub: GamingHostFragment? = null
            // Assigning hub inside the condition keeps the last fragment found for use after the
            // wait. The wait also needs the fragment's view, since HubScreen is built on
            // requireView.
            runUntil({ "the push opened ${activity.supportFragmentManager.fragments}" }, 30) {
                hub = activity.supportFragmentManager.fragments.filterIsInstance<GamingHostFragment>().firstOrNull()
                hub?.view != null
            }
            // The second entry from the top is the registration, so the hub was pushed directly
            // over it. This needs at least two back stack entries, otherwise getBackStackEntryAt
            // throws.
            assertEquals(HospitalityRegistrationFragment::class.java.simpleName, activity.supportFragmentManager.let { it.getBackStackEntryAt(it.backStackEntryCount - 2).name })
            // Waits until the hub shows the predictor game and a total of 0 points.
            HubScreen(hub!!.requireView()).runUntil { shows("Euro Predictor") && shows("Total: 0 pts") }
        }
    }

    @Test
    fun onlyAMatchUrlOrAMatchPushPicksTheMatchLink() {
        val patterns = listOf(
            RemoteSettingsUniversalLink("MATCH", listOf("/{competitionSlug}/match/{matchId}", "/{competitionSlug}/match/{matchId}/{tab}")),
            RemoteSettingsUniversalLink("HOME", listOf("/{competitionSlug}")),
        )
        // The URL predicate is only given parsed links below, and the push predicate only push
        // links.
        val url = MatchLinkPredicate(MatchLink(), 0)
        val push = MatchLinkPredicate(MatchLink(), 1)
        assertTrue(url(UniversalLink.parse("https://www.example.com/championsleague/match/2001", patterns)))
        // A mixed-case slug and "MATCH" still fit the lower-case pattern, and so does a tab
        // segment.
        assertTrue(url(UniversalLink.parse("https://www.example.com/ChampionsLeague/MATCH/2001/statistics", patterns)))
        // home's pattern, and a path that no pattern has
        assertFalse(url(UniversalLink.parse("https://www.example.com/championsleague", patterns)))
        // "/championsleague/match" lacks the matchId segment, so it fits neither match pattern.
        assertFalse(url(UniversalLink.parse("https://www.example.com/championsleague/match", patterns)))
        assertTrue(push(PushNotificationLink(mapOf("type" to "MATCH", "id" to "2001"))))
        // The same id is refused when the push's type is ARTICLE, because the push side looks at
        // the type.
        assertFalse(push(PushNotificationLink(mapOf("type" to "ARTICLE", "id" to "2001"))))
    }
}
