/*
 * Loads the home feed from a local server started before each test. It then binds web-link and
 * final-festival cards in view holders created on a plain FrameLayout, inside a MainActivity
 * opened at home. The tests check what a holder shows after binding, what it shows when bound
 * again after its teaser or a push setting changed, and which fragment a tap places in
 * R.id.fragment_place_rn. The feed is loaded before the activity is built, and Api's server is set
 * before each test and cleared after it.
 */
package com.bradara.ucl.ui.card

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradara.android.core.api.Api
import com.bradara.android.core.helper.Preferences
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.push.PushChannel
import com.bradara.android.core.rest.WebLinkTeaser
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.rest.repository.awaitData
import com.bradara.android.core.ui.browser.InAppBrowserFragment
import com.bradara.localserver.LocalServer
import com.bradara.ucl.R
import com.bradara.ucl.rest.HomeFeedRepository
import com.bradara.ucl.rest.relevancy.RelevancyRestClientProvider
import com.bradara.ucl.ui.notifications.FinalFestivalMadridNotificationSetupFragment
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.startAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/** Cards of the home feed from the local server, in the app's activity: what they show and where a tap leads. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedCardsTest {

    /**
     * The server is started by hand instead of through the rule, and Api is pointed at it. The
     * relevancy client held by RelevancyRestClientProvider is also cleared for each test.
     */
    @Before
    fun startServer() {
        Api.server = LocalServer.start()
        RelevancyRestClientProvider.client = null
    }

    /**
     * Stops the server and clears Api.server, so later code cannot reach a stopped server.
     */
    @After
    fun stopServer() {
        LocalServer.stop()
        Api.server = null
    }

    @Test
    fun theWebLinkCardShowsItsPageAndOpensATappedLinkInTheBrowser() {
        // Takes the first WEB_LINK item; if the feed has none, first throws NoSuchElementException
        // and the test fails.
        val webLink = loadFeed().first { it.type == FeedItemTeaser.Type.WEB_LINK }
        val url = (webLink.teaser as WebLinkTeaser).resourceUrl

        inHome { activity ->
            val holder = WebLinkCardViewHolder.create(FrameLayout(activity))
            holder.displayFeedItemTeaser(webLink)

            // The Robolectric shadow records the last URL loaded and the client set on the card's
            // web view.
            val webView = shadowOf(holder.webView)
            assertEquals(url, webView.lastLoadedUrl)
            val client = webView.webViewClient
            // the card's own page stays in the card
            assertFalse(client.shouldOverrideUrlLoading(holder.webView, url))

            // With an anchor-type hit-test result set, the same client call for another URL
            // returns true, and the link is taken out of the card into the in-app browser.
            webView.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://localhost/cards/more.html"))
            assertTrue(client.shouldOverrideUrlLoading(holder.webView, "https://localhost/cards/more.html"))
            // The browser is added by a fragment transaction, so the transaction is run before the
            // fragment is looked up.
            activity.supportFragmentManager.executePendingTransactions()
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is InAppBrowserFragment)
        }
    }

    @Test
    fun aRecycledWebLinkCardWithoutSizeTakesTheLayoutsRatioAgain() {
        val webLink = loadFeed().first { it.type == FeedItemTeaser.Type.WEB_LINK }
        val teaser = webLink.teaser as WebLinkTeaser

        inHome { activity ->
            val layoutRatio = (WebLinkCardViewHolder.create(FrameLayout(activity)).webView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio
            val holder = WebLinkCardViewHolder.create(FrameLayout(activity))
            // Binding one holder first with minHeight 300 and then with null acts like recycling.
            // The second bind must restore the layout's ratio instead of keeping what the sized
            // bind set.
            teaser.minHeight = 300
            holder.displayFeedItemTeaser(webLink)
            teaser.minHeight = null
            holder.displayFeedItemTeaser(webLink)
            assertEquals(layoutRatio, (holder.webView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
        }
    }

    @Test
    fun aRecycledFinalFestivalCardShowsTheStayButtonAgainOnceTheChannelIsOff() {
        // The first feed item is taken to be the finals card, as the last test asserts.
        val finals = loadFeed().first()
        val key = PushChannel.FINAL_FESTIVAL_MADRID.getPreferencesKey()

        inHome { activity ->
            val holder = FinalFestivalMadridCardViewHolder.create(FrameLayout(activity))
            // On one holder, the channel is on for the first bind and off for the second, and the
            // second bind must show the stay button again.
            Preferences.getInstance().savePushSetting(true, key, false)
            holder.displayFeedItemTeaser(finals)
            Preferences.getInstance().savePushSetting(false, key, false)
            holder.displayFeedItemTeaser(finals)
            assertEquals(View.VISIBLE, holder.makeYourStayButton.visibility)
        }
    }

    @Test
    fun theFinalFestivalCardOpensTheNotificationSetupUntilTheChannelIsOn() {
        // the competition's finals article comes first; in this app it is the final festival card
        val finals = loadFeed().first()
        // Guards the assumption, shared with the recycled-card test, that the first item has the
        // FINALS subtype.
        assertEquals(FeedItemTeaser.SubType.FINALS, finals.subType)

        inHome { activity ->
            val holder = FinalFestivalMadridCardViewHolder.create(FrameLayout(activity))
            holder.displayFeedItemTeaser(finals)
            assertEquals(View.VISIBLE, holder.makeYourStayButton.visibility)
            assertEquals(View.VISIBLE, holder.guideButton.visibility)

            // While the channel is off, tapping the stay button opens the notification setup
            // fragment.
            holder.makeYourStayButton.performClick()
            activity.supportFragmentManager.executePendingTransactions()
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is FinalFestivalMadridNotificationSetupFragment)

            // Once the channel's push setting is saved as on, a newly created and bound holder
            // hides the stay button.
            Preferences.getInstance().savePushSetting(true, PushChannel.FINAL_FESTIVAL_MADRID.getPreferencesKey(), false)
            val again = FinalFestivalMadridCardViewHolder.create(FrameLayout(activity))
            again.displayFeedItemTeaser(finals)
            assertEquals(View.GONE, again.makeYourStayButton.visibility)
        }
    }

    /** The app opened by a returning user, at home. */
    private fun inHome(block: (MainActivity) -> Unit) {
        // use closes the controller after the block, ending the activity even when an assertion
        // throws.
        Robolectric.buildActivity(MainActivity::class.java).use { controller -> block(controller.startAtHome()) }
    }

    /**
     * Loads the feed synchronously through awaitData, with cache control NO_CACHE, against the
     * local server set in startServer.
     */
    private fun loadFeed(): List<FeedItemTeaser> = awaitData { HomeFeedRepository.loadHomeFeed(RuntimeEnvironment.getApplication(), RequestHelper.CacheControl.NO_CACHE, it) }
}
