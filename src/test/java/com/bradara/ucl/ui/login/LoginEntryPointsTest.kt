/*
 * Taps the login buttons of two screens and waits each time until the activity's login manager
 * reports a signed-in user. tapIn idles the main looper after adding the fragment, so its view
 * exists before the lookup, and again after the click, so posted work runs. The user is logged out
 * between the two taps, and that state is asserted, so the second wait proves the highlight button
 * signs in on its own.
 */
package com.bradara.ucl.ui.login

import android.os.Looper
import android.view.View
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.helper.idp.IdpHelper
import com.bradara.ucl.R
import com.bradara.ucl.rest.relevancy.RelevancyRestClientProvider
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.highlights.HighlightsLoginFragmentBuilder
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.settings.SettingsFragmentBuilder
import com.bradara.ucl.ui.startAtHome
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The login entry points: the login buttons of the debug settings and of a locked highlight open the identity
 * provider's login, whose stand-in signs in the local server's account (the home feed's sign-up card and the profile's
 * login promotion: SignInTest).
 */
@RunWith(RobolectricTestRunner::class)
class LoginEntryPointsTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Before
    fun newClient() {
        // The client is cleared before each test, so none built against an earlier test's server
        // is kept.
        RelevancyRestClientProvider.client = null
    }

    /**
     * Logging out after each test keeps a session from reaching the next one.
     */
    @After
    fun signOut() = IdpHelper.logout()

    private fun MainActivity.tapIn(fragment: androidx.fragment.app.Fragment, id: Int) {
        addContentFragment(fragment)
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test if the fragment's layout has no view with this id.
        fragment.requireView().findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theLoginButtonsOfTheDebugSettingsAndOfALockedHighlightSignIn() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            activity.tapIn(SettingsFragmentBuilder().build(), R.id.login_button)
            runUntil({ "not signed in" }) { activity.loginManagerProvider.isLoggedIn().value }
            IdpHelper.logout()
            assertFalse(activity.loginManagerProvider.isLoggedIn().value)
            activity.tapIn(HighlightsLoginFragmentBuilder().videoTitle("Goals of the round").build(), R.id.login_button)
            runUntil({ "not signed in" }) { activity.loginManagerProvider.isLoggedIn().value }
        }
    }
}
