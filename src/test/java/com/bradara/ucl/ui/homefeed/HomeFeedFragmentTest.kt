/*
 * Before each test, sets favourite team "100" with no followed teams and drops the relevancy
 * client. The first test starts home, polls until the feed adapter has items, and scrolls to each
 * position so every row is bound and its texts collected. It then checks the expected cards, that
 * the last feed item is the sponsors type, and that the article card's share button starts a
 * chooser. The second test calls ContentFeedAdapter.addLeaderBoard on a plain list, with no
 * activity.
 */
package com.bradara.ucl.ui.homefeed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.helper.Preferences
import com.bradara.android.core.helper.PreferencesTeam
import com.bradara.android.core.rest.model.ContentTeaser
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.ui.card.ArticleCardViewHolder
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.data.BannerConfigDataModelImpl
import com.bradara.ucl.rest.relevancy.RelevancyRestClientProvider
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home: after the start, the home feed lists the local server's cards for the user's teams. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedFragmentTest {

    @get:Rule
    val server = LocalServerRule()

    @Before
    fun favouriteTeam() {
        // The provider's client is dropped so the feed is requested with the team preferences set
        // in this method.
        RelevancyRestClientProvider.client = null
        // Team "100" is the one whose article, "Northbridge name their squad", the feed is
        // expected to show.
        Preferences.getInstance().setFavouriteTeam(PreferencesTeam("100", "Team 100", "Team 100", null, null, null))
        Preferences.getInstance().setFollowedTeams(null)
    }

    @Test
    fun homeShowsTheFeedsCardsWithTheirTitles() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val home = controller.startAtHome().supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as HomeFeedFragment
            val list = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            // Idles the looper and sleeps 20 ms per round until the adapter has items, for at most
            // 30 seconds. If none arrive, the adapter!! or the asserts below fail.
            val end = System.currentTimeMillis() + 30_000
            while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }

            val texts = mutableListOf<String>()
            // A RecyclerView binds only rows it has laid out. Scrolling to each position and
            // idling binds that row before findViewHolderForAdapterPosition. A row still unbound
            // gives null and adds no texts.
            for (position in 0 until list.adapter!!.itemCount) {
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                list.findViewHolderForAdapterPosition(position)?.itemView?.let { collectTexts(it, texts) }
            }
            // the favourite team's article and the video card, as the relevancy feed hands them on
            assertTrue(texts.toString(), "Northbridge name their squad" in texts)
            assertTrue(texts.toString(), texts.any { it.contains("Goals of the round") })
            // the sponsors card closes the feed
            assertEquals(FeedItemTeaser.Type.SRP, home.contentFeedAdapter.feedItemTeaserList.last().type)

            // the article card's share button shows; its tap shares the card with the title and web address
            val card = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                (list.findViewHolderForAdapterPosition(position) as? ArticleCardViewHolder)
                    ?.takeIf { it.articleHeadline.text.toString() == "Northbridge name their squad" }
            }
            assertEquals(View.VISIBLE, card.sharingButton.visibility)
            card.sharingButton.performClick()
            // The share button starts a chooser. It is read from the activity's shadow, and !!
            // fails when nothing was started.
            val chooser = shadowOf(controller.get()).nextStartedActivity!!
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            // Comparing a pair checks the action and the text in one assertion, with both shown on
            // failure.
            assertEquals(Intent.ACTION_SEND to "Northbridge name their squad /news/t100", send.action to send.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    @Test
    fun leaderboardAdsGoInAtTheirPositionsOrOnceAtTheEnd() {
        val banner = BannerConfigDataModelImpl("home", "ad-unit", "smartphone_top")
        // Seven plain article items occupy indices 0 to 6.
        val list = MutableList(7) { FeedItemTeaser(FeedItemTeaser.Type.ARTICLE, ContentTeaser(), null, null, null, null) }

        // Traced: inserting at 2 makes 8 items, and inserting at 6 makes 9. Position 12 is past
        // those 9, so a single leaderboard is appended at index 9.
        ContentFeedAdapter.addLeaderBoard(list, banner, 2, 6, 12)

        // the first two at their positions; the third is past the end, appended once
        assertEquals(listOf(2, 6, 9), list.indices.filter { list[it].type == FeedItemTeaser.Type.LEADERBOARD })
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        // Empty texts are skipped, so blank TextViews do not enter the collected list.
        if (view is TextView && view.text.isNotEmpty()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }
}
