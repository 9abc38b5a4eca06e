/*
 * Runs MainActivity under Robolectric to check the profile screen. Its rows and version footer are
 * read through HubScreen over the profile fragment's view. layOutTall measures it at 1080x6000 px
 * and runs Compose layout, and runUntil is given it as a step between checks so the list composes
 * every row. Other tests check that the notifications row and a SETTINGS push open
 * NotificationSettingsFragment, that back then returns to the profile, that the privacy policy row
 * shows its article, and what the feedback URL builder returns.
 */
package com.bradara.ucl.ui.profile

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.bradara.features.infoprompt.InfoPromptScreenViewModel
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.layOutAsScreen
import com.bradara.ucl.ui.layOutCompose
import com.bradara.ucl.ui.notifications.NotificationSettingsFragment
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The profile: the bottom bar's profile item shows the signed-out user's login promotion, the settings'
 * rows and the version; the notifications row and the settings push open the notification settings; the
 * privacy policy's article.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    /**
     * A JUnit rule, so the server is set up before each test and torn down after it.
     */
    @get:Rule
    val server = LocalServerRule(season = "2026")

    /**
     * The fragment in the main content container, which navigation replaces.
     */
    private fun MainActivity.current(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_place_rn)

    @Test
    fun theProfileItemShowsTheRowsAndTheNotificationsRowOpensTheNotificationSettings() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            activity.findViewById<View>(R.id.bottom_nav_user_profile)!!.performClick()
            // Runs the fragment transaction the click posted, so current() already returns the
            // profile.
            shadowOf(Looper.getMainLooper()).idle()
            // laid out taller than a phone, so that the list composes all its rows
            val view = (activity.current() as ProfileFragment).requireView()
            val screen = HubScreen(view)
            // Checks screen.shows and lays the view out tall again on each pass until the last
            // row, Privacy policy, is shown.
            runUntil({ "the profile shows ${screen.texts()}" }, 30, { view.layOutTall() }) { screen.shows("Privacy policy") }

            // signed out (the login promotion above them: LoginEntryPointsTest); the settings enable your teams and the feedback
            assertEquals(
                listOf(
                    "Your teams", "Notifications", "Event companion", "Languages", "Send feedback", "Privacy settings",
                    "Legal notice", "Terms of use", "Privacy policy",
                ),
                screen.texts().filter { it in ROWS },
            )

            // the footer names the manifest's version
            assertTrue(screen.texts().any { it.endsWith("Version 1.0 (1)") })

            // tap returns whether a matching node was found and clicked.
            assertTrue(screen.tap("Notifications"))
            shadowOf(Looper.getMainLooper()).idle()
            // Compares the exact class, so a subclass of NotificationSettingsFragment would not
            // pass.
            assertEquals(NotificationSettingsFragment::class.java, activity.current()?.javaClass)
        }
    }

    @Test
    fun thePrivacyPolicyRowShowsTheArticle() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            activity.findViewById<View>(R.id.bottom_nav_user_profile)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val view = (activity.current() as ProfileFragment).requireView()
            val screen = HubScreen(view)
            // The tap is the condition itself, so it is retried until the row exists and the click
            // lands.
            runUntil({ "the profile shows ${screen.texts()}" }, 30, { view.layOutTall() }) { screen.tap("Privacy policy") }
            // The article is searched for in the whole window, not in the profile's view, since it
            // replaces the profile.
            val article = activity.window.decorView
            runUntil({ "the article is not shown" }, 30, { article.layOutAsScreen(exactly = true) }) {
                article.textView("The app stores your favourite teams on the device.") != null
            }
        }
    }

    /**
     * Depth-first search for the first shown TextView whose text equals text exactly. Any other
     * leaf gives null.
     */
    private fun View.textView(text: String): TextView? = when {
        this is TextView && isShown && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textView(text) }
        else -> null
    }

    /**
     * 6000 px is far taller than the 1920 px screen used elsewhere, so a lazy list has room to
     * compose all its rows. layOutCompose then runs after the view layout.
     */
    private fun View.layOutTall() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        layOutCompose()
    }

    @Test
    fun aSettingsPushOpensTheNotificationSettingsOverTheProfile() {
        // A push-style launch intent whose only extra is type SETTINGS.
        val intent = Intent(Intent.ACTION_MAIN).putExtra("type", "SETTINGS")
        Robolectric.buildActivity(MainActivity::class.java, intent).use { controller ->
            val activity = controller.startAtHome()
            runUntil({ "the push opened ${activity.current()}" }, 30) { activity.current() is NotificationSettingsFragment }
            // The profile tab is selected even though the push opened notification settings
            // directly.
            assertEquals(R.id.bottom_nav_user_profile, activity.bottomNavigationView.selectedItemId)
            // Back must show ProfileFragment, so the push put the profile under the notification
            // settings.
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.current() is ProfileFragment)
        }
    }

    @Test
    fun theFeedbackUrlCarriesTheLanguageAndAnInvalidOneGivesNone() {
        // buildFeedbackUrl adds the language as sparrowLang and the manifest's version as
        // appVersion to the given address. For a string that is not a URL it gives null.
        val context = RuntimeEnvironment.getApplication()
        // the language and the manifest's version
        assertEquals(
            "https://feedback.example.com/app?sparrowLang=EN&appVersion=1.0",
            InfoPromptScreenViewModel.buildFeedbackUrl(context, "https://feedback.example.com/app"),
        )
        assertNull(InfoPromptScreenViewModel.buildFeedbackUrl(context, "not a url"))
    }

    private companion object {
        /**
         * Also holds "Your account" and "Log out", which the signed-out list leaves out. Filtering
         * by this set therefore fails if either row shows, and keeps the rows in display order.
         */
        val ROWS = setOf(
            "Your teams", "Notifications", "Event companion", "Your account", "Languages",
            "Send feedback", "Privacy settings", "Legal notice", "Terms of use", "Privacy policy", "Log out",
        )
    }
}
