package com.bradara.ucl.ui.login

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.ui.profile.ProfileLoginPromotionView
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.rest.relevancy.RelevancyRestClientProvider
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.highlights.HighlightsLoginFragmentBuilder
import com.bradara.ucl.ui.homefeed.HomeFeedFragment
import com.bradara.ucl.ui.layOutAsScreen
import com.bradara.ucl.ui.layOutCompose
import com.bradara.ucl.ui.profile.ProfileFragment
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.settings.SettingsFragmentBuilder
import com.bradara.ucl.ui.startAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/**
 * The login entry points (job 39) for a guest: the login buttons of the debug settings and of a locked highlight, the
 * home feed's sign-up card and the profile's login promotion open the identity provider's pages, whose stand-in
 * refuses each sign-in (the app logs the refusal).
 */
@RunWith(RobolectricTestRunner::class)
class LoginEntryPointsTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    private val refusals = mutableListOf<String>()

    private val log = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if ("did not sign the user in" in message) refusals += message.substringBefore(" did")
        }
    }

    @Before
    fun plant() {
        RelevancyRestClientProvider.client = null
        Timber.plant(log)
    }

    @After
    fun uproot() = Timber.uproot(log)

    private fun MainActivity.tapIn(fragment: androidx.fragment.app.Fragment, id: Int) {
        addContentFragment(fragment)
        shadowOf(Looper.getMainLooper()).idle()
        fragment.requireView().findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theLoginButtonsOfTheDebugSettingsAndOfALockedHighlightOpenTheSignIn() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            activity.tapIn(SettingsFragmentBuilder().build(), R.id.login_button)
            activity.tapIn(HighlightsLoginFragmentBuilder().videoTitle("Goals of the round").build(), R.id.login_button)

            assertEquals(listOf("The LOGIN page", "The LOGIN page"), refusals)
        }
    }

    @Test
    fun aGuestSeesTheSignUpCardOnHomeAndTheLoginPromotionOnTheProfile() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val home = activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as HomeFeedFragment
            val list = home.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            runUntil({ "the feed holds ${home.contentFeedAdapter.feedItemTeaserList.map { it.type }}" }) {
                home.contentFeedAdapter.feedItemTeaserList.any { it.type == FeedItemTeaser.Type.SIGNUP }
            }
            val card = home.contentFeedAdapter.feedItemTeaserList.indexOfFirst { it.type == FeedItemTeaser.Type.SIGNUP }
            list.scrollToPosition(card)
            list.layOutAsScreen(exactly = true)
            val signUp = list.findViewHolderForAdapterPosition(card)!!.itemView
            signUp.findViewById<View>(R.id.login_btn)!!.performClick()
            // closed, the card leaves the feed
            signUp.findViewById<View>(R.id.card_login_promotion_btn_close)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(home.contentFeedAdapter.feedItemTeaserList.none { it.type == FeedItemTeaser.Type.SIGNUP })

            activity.findViewById<View>(R.id.bottom_nav_user_profile)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val profile = (activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as ProfileFragment).requireView()
            var promotion: View? = null
            runUntil({ "the profile shows no login promotion" }, 30, { profile.layOutAsScreen(exactly = true); profile.layOutCompose() }) {
                promotion = profile.find(ProfileLoginPromotionView::class.java)
                promotion != null
            }
            promotion!!.findViewById<View>(R.id.create_account_btn)!!.performClick()

            assertEquals(listOf("The LOGIN page", "The REGISTER page"), refusals)
        }
    }

    private fun View.find(type: Class<*>): View? =
        if (type.isInstance(this)) this
        else (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(type) } }
}
