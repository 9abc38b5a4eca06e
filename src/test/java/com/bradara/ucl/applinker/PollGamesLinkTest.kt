package com.bradara.ucl.applinker

import android.content.Intent
import android.net.Uri
import com.bradara.android.core.ui.article.CoreArticleDetailFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.GamingHostFragment
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The poll games link: a competition's polls page opens its poll game (the goal of the week) in the gaming
 * hub; a poll games push that names an article opens that article.
 */
@RunWith(RobolectricTestRunner::class)
class PollGamesLinkTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun aPollsUrlOpensThePollGameAndAPushWithAnArticleTheArticle() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/championsleague/polls"))
        Robolectric.buildActivity(MainActivity::class.java, intent).use { controller ->
            val activity = controller.startAtHome()
            var hub: GamingHostFragment? = null
            runUntil({ "the link did not open the gaming hub" }, 30) {
                hub = activity.supportFragmentManager.fragments.filterIsInstance<GamingHostFragment>().firstOrNull()
                hub?.view != null
            }
            // the game on its first nominee's page, not the hub's catalogue
            HubScreen(hub!!.requireView()).runUntil { shows("Remy Doss") && shows("Vote") && !shows("uclgotw") }

            controller.newIntent(Intent(Intent.ACTION_MAIN).putExtra("type", "POLLGAMES").putExtra("articleId", "a2"))
            var page: CoreArticleDetailFragment? = null
            runUntil({ "the push did not open the article" }, 30) {
                page = activity.supportFragmentManager.fragments.filterIsInstance<CoreArticleDetailFragment>().firstOrNull()
                page?.loadedArticle != null
            }
            assertEquals("Northbridge edge Rivermouth", page!!.loadedArticle?.headline)
        }
    }
}
