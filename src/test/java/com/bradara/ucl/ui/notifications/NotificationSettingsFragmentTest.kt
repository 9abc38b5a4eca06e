/*
 * Stores a favourite team, one followed team and a goals setting in the Preferences singleton,
 * then adds NotificationSettingsFragment. It inspects both the adapter's rows and the laid-out
 * switches. The rows are a header with the team channels for the favourite team, the same for
 * followed teams, then a General header with the general channels. Tapping a switch writes through
 * Preferences, and the test reads the result back with getPushChannelSetting.
 */
package com.bradara.ucl.ui.notifications

import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.helper.Preferences
import com.bradara.android.core.helper.PreferencesTeam
import com.bradara.android.core.push.PushChannel
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.layOutAsScreen
import com.bradara.ucl.ui.startAtHome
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
 * The notification settings' list: the favourite team's, the followed teams' and the general channels, each
 * switch showing and saving its own setting.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsFragmentTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun theFavouriteAndFollowedTeamsChannelsAreSetApartFromTheGeneralOnes() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val preferences = Preferences.getInstance()
            // The first header shows this team's short name, "Northbridge", not its full name.
            preferences.setFavouriteTeam(PreferencesTeam("100", "Northbridge", "Northbridge FC", null, null, null))
            preferences.setFollowedTeams(listOf(PreferencesTeam("101", "Rivermouth", "Rivermouth United", null, null, null)))
            // The goals setting is stored before the fragment is added, so its rows read it when
            // they are built.
            preferences.savePushSetting(true, PushChannel.GOALS_AND_PENALTIES.preferencesKey, true)

            activity.addContentFragment(NotificationSettingsFragmentBuilder().build())
            shadowOf(Looper.getMainLooper()).idle()
            // single() fails if the fragment manager holds no such fragment or more than one.
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<NotificationSettingsFragment>().single()
            val rows = fragment.adapter.settingsItemList.map { it as NotificationSettingsItem }

            // a header and the team channels for each section, then the general channels
            val headers = rows.filter { it.isHeader() }.map { it.title }
            assertEquals(listOf("Northbridge", "Followed teams", "General"), headers)
            // Three headers, plus the team channels twice (favourite and followed), plus the
            // general channels. With 5 team channels and 4 general ones that is 3 + 10 + 4 = 17
            // rows.
            assertEquals(3 + 2 * PushChannel.teamAndMatchRelatedChannels().size + PushChannel.generalChannels().size, rows.size)
            val goals = rows.filter { it.getChannel() == PushChannel.GOALS_AND_PENALTIES }
            // The goals setting saved above shows on only in the favourite section; the followed
            // section's goals row starts off.
            assertEquals(listOf(true, false), goals.map { it.isChecked() })

            // the followed teams' goals switch saves the followed setting, not the favourite one
            val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            val followedGoals = rows.indexOf(goals[1])
            list.scrollToPosition(followedGoals)
            // After scrolling, the list is laid out so a view holder is bound at that position.
            // findViewHolderForAdapterPosition returns null for rows that are not laid out.
            list.layOutAsScreen(exactly = true)
            val row = list.findViewHolderForAdapterPosition(followedGoals)!!.itemView
            // the row's title and switch can be read and tapped
            assertTrue(row.findViewById<View>(R.id.title)!!.width > 0 && row.findViewById<View>(R.id.switchCompat)!!.width > 0)
            row.findViewById<SwitchCompat>(R.id.switchCompat)!!.performClick()
            assertTrue(preferences.getPushChannelSetting(PushChannel.GOALS_AND_PENALTIES.preferencesKey, false))
            // Both lookups of the goals key now return true: the followed setting became on and
            // the favourite one stayed on.
            assertTrue(preferences.getPushChannelSetting(PushChannel.GOALS_AND_PENALTIES.preferencesKey, true))

            // a general channel is saved where the app reads it
            val news = rows.indexOfFirst { it.getChannel() == PushChannel.BREAKING_NEWS }
            list.scrollToPosition(news)
            list.layOutAsScreen(exactly = true)
            // Breaking news starts off here, so the true read after the tap comes from the tap.
            assertFalse(preferences.getPushChannelSetting(PushChannel.BREAKING_NEWS.preferencesKey))
            list.findViewHolderForAdapterPosition(news)!!.itemView.findViewById<SwitchCompat>(R.id.switchCompat)!!.performClick()
            assertTrue(preferences.getPushChannelSetting(PushChannel.BREAKING_NEWS.preferencesKey))
        }
    }
}
