package com.bradara.ucl.ui.login

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.api.Api
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.ui.profile.ProfileLoginPromotionView
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.helper.idp.IdpHelper
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.R
import com.bradara.ucl.rest.relevancy.RelevancyRestClientProvider
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.homefeed.HomeFeedFragment
import com.bradara.ucl.ui.layOutAsScreen
import com.bradara.ucl.ui.layOutCompose
import com.bradara.ucl.ui.profile.ProfileFragment
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Signing in (the login entry points): a guest sees the home feed's sign-up card; the profile's LOG IN signs in
 * the local server's account, whose welcome and profile rows show and whose home has no sign-up card; his log out
 * makes him a guest again, with the login promotion and the sign-up card, which closes. His "Your account" opens the
 * identity provider's web profile.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Before
    fun newClient() {
        RelevancyRestClientProvider.client = null
    }

    @After
    fun signOut() = IdpHelper.logout()

    @Test
    fun aGuestSignsInOnTheProfileLosesTheSignUpCardAndSignsOutAgain() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            fun home() = activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as? HomeFeedFragment
            fun feed() = home()?.contentFeedAdapter?.feedItemTeaserList.orEmpty().map { it.type }
            runUntil({ "the feed holds ${feed()}" }) { FeedItemTeaser.Type.SIGNUP in feed() }

            // the profile's LOG IN signs the local server's account in: his welcome and the log out row
            val profile = activity.openProfile()
            profile.promotion()!!.findViewById<View>(R.id.login_btn)!!.performClick()
            val screen = HubScreen(profile)
            runUntil({ "the profile shows ${screen.texts()}" }, 30, { profile.layOutAsScreen(exactly = true); profile.layOutCompose() }) {
                screen.shows("Welcome, Alex") && screen.shows("Log out")
            }
            assertEquals("alex.fenwick@example.com", IdpHelper.getUserEmail())
            assertEquals(null, profile.promotion())

            // his account: the identity provider's web profile opens at the local server's account page
            assertTrue(screen.tap("Your account"))
            val app = shadowOf(activity.application)
            runUntil({ "no web profile was started" }) { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
            val page = app.nextStartedActivity.data!!
            assertEquals("${Api.server}/idp/profile/account", page.buildUpon().clearQuery().build().toString())

            // home has no sign-up card for him
            activity.findViewById<View>(R.id.bottom_nav_home)!!.performClick()
            runUntil({ "the feed holds ${feed()}" }) { feed().isNotEmpty() }
            assertTrue(FeedItemTeaser.Type.SIGNUP !in feed())

            // logged out, he is a guest: the login promotion and the sign-up card are back, and the card closes
            val again = activity.openProfile()
            assertTrue(HubScreen(again).tap("Log out"))
            runUntil({ "the profile shows no login promotion" }, 30, { again.layOutAsScreen(exactly = true); again.layOutCompose() }) {
                again.promotion() != null
            }
            assertFalse(IdpHelper.isUserLoggedIn())
            activity.findViewById<View>(R.id.bottom_nav_home)!!.performClick()
            runUntil({ "the feed holds ${feed()}" }) { FeedItemTeaser.Type.SIGNUP in feed() }
            val list = home()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            val card = feed().indexOf(FeedItemTeaser.Type.SIGNUP)
            list.scrollToPosition(card)
            list.layOutAsScreen(exactly = true)
            list.findViewHolderForAdapterPosition(card)!!.itemView.findViewById<View>(R.id.card_login_promotion_btn_close)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(FeedItemTeaser.Type.SIGNUP !in feed())
        }
    }

    /** The profile tab's view, laid out until its list has composed its first rows. */
    private fun MainActivity.openProfile(): View {
        findViewById<View>(R.id.bottom_nav_user_profile)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val profile = (supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as ProfileFragment).requireView()
        val screen = HubScreen(profile)
        runUntil({ "the profile shows ${screen.texts()}" }, 30, { profile.layOutAsScreen(exactly = true); profile.layOutCompose() }) {
            profile.promotion() != null || screen.shows("Log out")
        }
        return profile
    }

    private fun View.promotion(): View? = find(ProfileLoginPromotionView::class.java)

    private fun View.find(type: Class<*>): View? =
        if (type.isInstance(this)) this
        else (this as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(type) } }
}
