/*
 * Shows the push notification settings as one flat list. The list has an optional favourite-team
 * block, an optional followed-teams block and a general block. Each block is a header item
 * followed by one item per channel from PushChannel, and each item is checked from its stored
 * setting. The list is built once in onViewCreated and given to the adapter. onResume only sets
 * the title and records a screen view.
 */
package com.bradara.ucl.ui.notifications

import android.os.Bundle
import android.view.View

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.Preferences
import com.bradara.android.core.helper.TeamLogoLoader
import com.bradara.android.core.helper.tracking.TrackingScreen
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper
import com.bradara.android.core.push.PushChannel
import com.bradara.android.core.rest.model.team.TeamTeaser
import com.bradara.android.core.ui.base.BaseListFragment
import com.bradara.ucl.R

@FragmentWithArgs
class NotificationSettingsFragment : BaseListFragment() {

    /**
     * This field is public and can be reassigned. onViewCreated attaches whichever instance it
     * holds at that moment.
     */
    var adapter = NotificationSettingsAdapter()

    /**
     * The block order is fixed. For example, with a favourite team, three followed teams and N
     * team channels, the first two blocks hold N+1 items each, however many teams are followed.
     */
    private fun buildItemList(): ArrayList<NotificationSettingsItem> {
        val itemList = ArrayList<NotificationSettingsItem>()

        // The favourite block is skipped when no favourite is stored, or when fromPreferencesTeam
        // returns null for it.
        Preferences.getInstance().favouriteTeam?.let {
            TeamTeaser.fromPreferencesTeam(it)?.run {
                // This header shows the team's display name and a small logo rather than a string
                // resource.
                itemList.add(NotificationSettingsItem.create(
                        displayName,
                        NotificationSettingsItem.Type.FAVOURITE,
                        TeamLogoLoader.load(this).withSize(TeamLogoLoader.Size.SMALL)))

                itemList.addAll(createNotificationSettingsItemForType(NotificationSettingsItem.Type.FAVOURITE))
            }
        }

        // All followed teams share one header and one set of channel items.
        if (Preferences.getInstance().followedTeams.isNotEmpty()) {
            itemList.add(NotificationSettingsItem.create(
                    getString(R.string.settings_notifications_followed_teams_header),
                    NotificationSettingsItem.Type.FOLLOWED))
            itemList.addAll(createNotificationSettingsItemForType(NotificationSettingsItem.Type.FOLLOWED))
        }
        itemList.addAll(createGeneralNotificationSettings())

        return itemList
    }

    private fun createGeneralNotificationSettings(): List<NotificationSettingsItem> {
        val itemList = arrayListOf<NotificationSettingsItem>()

        itemList.add(NotificationSettingsItem.create(
                getString(R.string.settings_notifications_header_general),
                NotificationSettingsItem.Type.GENERIC))

        PushChannel.generalChannels().forEach {
            itemList.add(NotificationSettingsItem.create(
                    getString(it.titleRes),
                    NotificationSettingsItem.Type.GENERIC,
                    it
            ).apply {
                // General channels read their setting by key alone, without the favourite flag.
                setIsChecked(Preferences.getInstance().getPushChannelSetting(it.preferencesKey))
            })
        }

        return itemList
    }

    private fun createNotificationSettingsItemForType(type: NotificationSettingsItem.Type): List<NotificationSettingsItem> {
        val itemList = arrayListOf<NotificationSettingsItem>()
        // FAVOURITE passes true along with each channel key when the setting is read. FOLLOWED
        // passes false.
        val isFavourite = type == NotificationSettingsItem.Type.FAVOURITE

        PushChannel.teamAndMatchRelatedChannels().forEach {
            itemList.add(NotificationSettingsItem.create(
                    getString(it.titleRes),
                    type,
                    it
            ).apply {
                setIsChecked(Preferences.getInstance().getPushChannelSetting(it.preferencesKey, isFavourite))
            })
        }
        return itemList
    }

    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.settings_notifications))

        // This runs on every resume, so returning to the screen records another view for the
        // current competition.
        GlobalTrackerHelper.trackScreen(activity, TrackingScreen.SETTINGS_NOTIFICATIONS, UefaCoreConfiguration.get().currentCompetition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.setBackgroundResource(R.drawable.bg_profile)

        addToolbarOffset()
        recyclerView.adapter = adapter
        val items = ArrayList<NotificationSettingsItem>()
        // Fragment.getString throws when no context is attached. In that case the adapter receives
        // an empty list.
        if (context != null) {
            items.addAll(buildItemList())
        }
        // The list is not rebuilt in onResume. Changes to preferences appear only once the view is
        // created again.
        adapter.setSettingsItemList(items)

    }
}
