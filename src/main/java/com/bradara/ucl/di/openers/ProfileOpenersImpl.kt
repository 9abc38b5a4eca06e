package com.bradara.ucl.di.openers

import android.content.Context
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.ui.browser.InAppBrowserFragmentBuilder
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.InAppBrowserOpener
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.navigation.NotificationSettingsOpener
import com.bradara.feature.core.navigation.ProfileOpener
import com.bradara.feature.core.navigation.SimulatorOpener
import com.bradara.feature.eventcompanion.settings.EventCompanionSettingsFragment
import com.bradara.feature.eventcompanion.settings.EventCompanionSettingsOpener
import com.bradara.ucl.R
import com.bradara.ucl.ui.notifications.NotificationSettingsFragmentBuilder
import com.bradara.ucl.ui.simulator.SimulatorFragment
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider

/** Opens the app's notification settings over the current screen. */
class NotificationSettingsOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : NotificationSettingsOpener {
    override fun openNotificationSettings() {
        navigator.get().openFragment(NotificationSettingsFragmentBuilder().build(), backstack = true, animated = true)
    }
}

/** Opens web pages in the core in-app browser over the current screen. */
class InAppBrowserOpenerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val navigator: Provider<Navigator>,
) : InAppBrowserOpener {
    override fun open(url: String, isSparrowUrl: Boolean) {
        navigator.get().openFragment(InAppBrowserFragmentBuilder(url).isModal(false).build(), backstack = true, animated = true)
    }

    override fun openUrl(competitionId: String, url: String) = open(url, isSparrowUrl = false)

    override fun openLegalNotice(competitionId: String) = open(context.getString(R.string.legal_notice_url), isSparrowUrl = false)
}

/** Opens the event companion's settings over the current screen. */
class EventCompanionSettingsOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : EventCompanionSettingsOpener {
    override fun openEventCompanionSettings() {
        navigator.get().openFragment(EventCompanionSettingsFragment(), backstack = true, animated = true)
    }
}

/** The profile is the bottom bar's profile screen, of the app's one competition. */
class ProfileOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : ProfileOpener {
    override fun open(competitionId: String?) {
        navigator.get().openContentType(CoreContent.Type.PROFILE)
    }
}

/** Opens the standings simulator of the current competition over the current screen (an info prompt's button). */
class SimulatorOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : SimulatorOpener {
    override fun open(name: String) {
        val competitionId = UefaCoreConfiguration.getInstance().currentCompetition?.competitionId.orEmpty()
        navigator.get().openFragment(SimulatorFragment.newInstance(competitionId), backstack = true, animated = true)
    }
}
