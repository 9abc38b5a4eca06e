package com.bradara.feature.eventcompanion.settings

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.bradara.android.core.helper.Preferences
import com.bradara.android.core.push.EventCompanionPushChannel
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.profile.ProfileFragment
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The event companion's settings: with the settings' `EVENT_COMPANION_V4` item's `ecSettings` on, the profile's
 * event companion row opens them, and its notifications switch is kept.
 */
@RunWith(RobolectricTestRunner::class)
class EventCompanionSettingsTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    private fun MainActivity.current(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_place_rn)

    /** Taps the profile's event companion row: the settings screen it opens, once it shows its page. */
    private fun MainActivity.openSettingsFromTheProfile(): HubScreen {
        val profile = HubScreen((current() as ProfileFragment).requireView())
        profile.runUntil { shows("Event companion") }
        assertTrue(profile.tap("Event companion"))
        shadowOf(Looper.getMainLooper()).idle()
        val settings = HubScreen((current() as EventCompanionSettingsFragment).requireView())
        settings.runUntil { shows("Notifications") }
        return settings
    }

    @Test
    fun theProfileRowOpensTheSettingsAndTheSwitchIsKept() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            activity.findViewById<View>(R.id.bottom_nav_user_profile)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val key = EventCompanionPushChannel.preferenceKey
            assertFalse(Preferences.getInstance().getPushChannelSetting(key))
            assertTrue(activity.openSettingsFromTheProfile().tap("Event companion"))
            assertTrue(Preferences.getInstance().getPushChannelSetting(key))

            // opened again, the switch starts from the kept setting: a tap switches it off
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.openSettingsFromTheProfile().tap("Event companion"))
            assertFalse(Preferences.getInstance().getPushChannelSetting(key))
        }
    }
}
