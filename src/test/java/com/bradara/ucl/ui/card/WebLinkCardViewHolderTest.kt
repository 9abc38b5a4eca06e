package com.bradara.ucl.ui.card

import android.content.Context
import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import com.bradara.android.core.api.Api
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.WebLinkTeaser
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.rest.repository.RepositoryCallback
import com.bradara.android.core.rest.repository.RepositoryError
import com.bradara.android.core.ui.browser.InAppBrowserFragment
import com.bradara.localserver.LocalServer
import com.bradara.ucl.R
import com.bradara.ucl.helper.onboarding.OnboardingStep
import com.bradara.ucl.rest.HomeFeedRepository
import com.bradara.ucl.rest.relevancy.RelevancyRestClientProvider
import com.bradara.ucl.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

/** The home feed's web link card shows its page; a link tapped in it opens in the app's browser. */
@RunWith(RobolectricTestRunner::class)
class WebLinkCardViewHolderTest {

    @Before
    fun startServer() {
        Api.server = LocalServer.start()
        RelevancyRestClientProvider.client = null
    }

    @After
    fun stopServer() {
        LocalServer.stop()
        Api.server = null
    }

    @Test
    fun showsTheCardsPageAndOpensATappedLinkInTheBrowser() {
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit()
            .putStringSet("done_steps", setOf(OnboardingStep.GDPR.name, OnboardingStep.PICK_FOLLOWING_TEAMS.name)).commit()
        val webLink = loadFeed().first { it.type == FeedItemTeaser.Type.WEB_LINK }
        val url = (webLink.teaser as WebLinkTeaser).resourceUrl

        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            // the splash gives way to home once the remote settings are loaded
            val deadline = System.currentTimeMillis() + 10_000
            while (activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) != null &&
                System.currentTimeMillis() < deadline
            ) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val holder = WebLinkCardViewHolder.create(FrameLayout(activity))
            holder.displayFeedItemTeaser(webLink)

            val webView = shadowOf(holder.webView)
            assertEquals(url, webView.lastLoadedUrl)
            val client = webView.webViewClient
            // the card's own page stays in the card
            assertFalse(client.shouldOverrideUrlLoading(holder.webView, url))

            webView.setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://localhost/cards/more.html"))
            assertTrue(client.shouldOverrideUrlLoading(holder.webView, "https://localhost/cards/more.html"))
            activity.supportFragmentManager.executePendingTransactions()
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is InAppBrowserFragment)
        }
    }

    private fun loadFeed(): List<FeedItemTeaser> {
        var items: List<FeedItemTeaser>? = null
        var error: RepositoryError? = null
        HomeFeedRepository.loadHomeFeed(RuntimeEnvironment.getApplication(), RequestHelper.CacheControl.NO_CACHE,
            object : RepositoryCallback<List<FeedItemTeaser>> {
                override fun success(result: List<FeedItemTeaser>) {
                    items = result
                }

                override fun failure(repositoryError: RepositoryError) {
                    error = repositoryError
                }
            })
        val until = System.currentTimeMillis() + 20_000
        while (items == null && error == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(null, error)
        assertNotNull(items)
        return items!!
    }
}
