/*
 * Adds SettingsFragment as a content fragment on MainActivity and works its RecyclerView by row
 * title. row lays the list out at 1080x4000 px before every look-up, so each row is an attached
 * child, then picks the single child with that title. tap clicks a row, idles the looper and looks
 * the row up again to read its new subtitle. After each tap the tests read UclPreferences or
 * SettingsHelper, to show that the app's rules follow the shown value.
 */
package com.bradara.ucl.ui.settings

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.helper.UclPreferences
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.helper.SettingsHelper
import com.bradara.ucl.ui.startAtHome
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The debug settings (the dev part of the settings): each row shows its switch's current value, a tap changes it, and
 * the app's rules read the new value.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @get:Rule
    val server = LocalServerRule()

    /**
     * addContentFragment posts its transaction, so the looper is idled before the fragment is
     * looked up.
     */
    private fun MainActivity.openSettings(): RecyclerView {
        addContentFragment(SettingsFragmentBuilder().build())
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if there is no SettingsFragment or more than one.
        return supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
    }

    /**
     * A RecyclerView has child views only for the rows laid out, so the 4000 px height makes room
     * for them all.
     */
    private fun RecyclerView.row(title: String): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        // single throws if no row has the title or two do. The !! also requires every child to
        // have a title view.
        return (0 until childCount).map { getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.settings_item_title)!!.text == title }
    }

    private fun View.subtitle() = findViewById<TextView>(R.id.settings_item_subtitle)!!.text.toString()

    private fun RecyclerView.tap(title: String): String {
        row(title).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The row is looked up again after the click, since the list may rebind or replace the
        // child view.
        return row(title).subtitle()
    }

    @Test
    fun theCmsRowTogglesTheLocalOverrideOfTheRemoteSetting() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val list = activity.openSettings()
            // the local server's settings ask for the new CMS
            assertEquals("New CMS (REMOTE SETTING) - Tap to adjust", list.row("Editorial CMS").subtitle())

            assertEquals("New CMS  (LOCAL OVERRIDE) - Tap to adjust", list.tap("Editorial CMS"))
            assertTrue(UclPreferences.getForceCmsSwitch(activity))

            // A second tap returns to the remote setting, so the CMS row toggles between two
            // states.
            assertEquals("New CMS (REMOTE SETTING) - Tap to adjust", list.tap("Editorial CMS"))
            assertFalse(UclPreferences.getForceCmsSwitch(activity))
        }
    }

    @Test
    fun theMatchLiveBlogRowCyclesFromTheRemoteDateToTheOldAndTheNewLiveBlog() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val list = activity.openSettings()
            // GregorianCalendar months count from 0, so 3 is April: 1 April 2027 and 1 April 2025.
            val match2027 = GregorianCalendar(2027, 3, 1).time
            val match2025 = GregorianCalendar(2025, 3, 1).time
            // the remote starting date (2026) decides
            assertTrue(list.row("Match live blog").subtitle().startsWith("Remote settings - Date: "))
            // With the remote date in 2026, the 2027 match uses the new live blog and the 2025
            // match does not.
            assertTrue(SettingsHelper.useNewMatchLiveBlogForMatchDate(activity, match2027))
            assertFalse(SettingsHelper.useNewMatchLiveBlogForMatchDate(activity, match2025))

            // The first tap forces the old blog with 1 January 2028 as the date. 1 April 2027
            // falls before it, so even the 2027 match now uses the old blog.
            assertEquals("Old LiveBlog - Date: 01/01/2028 - Tap to adjust", list.tap("Match live blog"))
            assertFalse(SettingsHelper.useNewMatchLiveBlogForMatchDate(activity, match2027))

            // The second tap forces the new blog from 1 January 1950, so the 2025 match uses it
            // too.
            assertEquals("New LiveBlog - Date: 01/01/1950 - Tap to adjust", list.tap("Match live blog"))
            assertTrue(SettingsHelper.useNewMatchLiveBlogForMatchDate(activity, match2025))

            // The third tap goes back to the remote date, closing a three-step cycle: remote, old,
            // new.
            assertTrue(list.tap("Match live blog").startsWith("Remote settings - Date: "))
            assertFalse(SettingsHelper.useNewMatchLiveBlogForMatchDate(activity, match2025))
            // the draw's switch is its own
            assertTrue(list.row("Draw live blog").subtitle().startsWith("Remote settings - Date: "))
        }
    }
}
