/*
 * Drives OnboardingFlowManager with test doubles: the Navigator records each fragment opened and
 * throws on any other navigation, and the HomeOpener counts its calls. GetNextOnboardingStep
 * answers from two sources. One is the remote settings RSRepository has loaded. The other is the
 * done steps kept as a string set in the "onboarding" shared preferences, which the tests write
 * directly to mark the consent done. HandleAction and openNextStep move the flow on, opening the
 * next screen through the navigator or opening home. Tests that need settings start the server
 * themselves, and it is stopped after each test.
 */
package com.bradara.ucl.helper.onboarding

import android.content.Context
import com.bradara.android.core.api.Api
import com.bradara.feature.core.navigation.HomeOpener
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.permissions.viewModel.NotificationPermissionViewModel
import com.bradara.localserver.LocalServer
import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.bradara.feature.core.navigation.Navigator
import com.bradara.ucl.ui.onboarding.followingclubs.OnboardingFollowingClubsFragment
import com.bradara.ucl.ui.onboarding.permissions.OnboardingPermissionNotificationFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The order of the onboarding steps and their screens: consent, the notification permission, then the teams, then home; each only while its settings item is on. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowManagerTest {

    /**
     * One application instance is shared by the repository, the manager and the permission view
     * model. So the preferences written here are the ones the manager reads.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    private val rsRepository = RSRepository(context)
    private var homeOpened = 0
    private val opened = mutableListOf<Fragment>()
    /**
     * OpenFragment appends to opened, which the assertions count and inspect. NavigateHome and
     * navigate throw, so reaching home has to go through the HomeOpener.
     */
    private val navigator = object : Navigator {
        override fun openFragment(fragment: Fragment, backstack: Boolean, animated: Boolean) {
            opened += fragment
        }
        override fun navigateHome() = error("not home")
        override fun navigate(action: (AppCompatActivity) -> Unit) = error("nothing to run")
    }
    /**
     * The navigator is passed as a lambda returning it, so the manager fetches it only when it
     * opens a screen.
     */
    private val manager = OnboardingFlowManager(context, rsRepository, object : HomeOpener {
        override fun openHome() {
            homeOpened++
        }
    }, { navigator }, NotificationPermissionViewModel(context))

    /**
     * Resetting Api.server keeps a server from leaking into a later test that starts none.
     */
    @After
    fun stopServer() {
        LocalServer.stop()
        Api.server = null
    }

    @Test
    fun noStepWithoutTheirSettings() {
        // No settings were loaded here, so no step is enabled and null is returned.
        assertNull(manager.getNextOnboardingStep(context))
    }

    @Test
    fun consentFirstThenTeamsThenHome() {
        Api.server = LocalServer.start()
        // Load suspends, so runBlocking waits until the settings are in the repository before any
        // step is asked for.
        runBlocking { rsRepository.load("cc") }
        assertEquals(OnboardingStep.GDPR, manager.getNextOnboardingStep(context))

        // consent gone through
        context.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit()
            .putStringSet("done_steps", setOf(OnboardingStep.GDPR.name)).commit()
        assertEquals(OnboardingStep.PICK_FOLLOWING_TEAMS, manager.getNextOnboardingStep(context))

        // the notification permission keeps no step: the teams screen follows it
        manager.handleAction(OnboardingAction.NOTIFICATION_PERMISSION_DENIED)
        assertEquals(OnboardingStep.PICK_FOLLOWING_TEAMS, manager.getNextOnboardingStep(context))
        // The denial opened the teams screen at once, and it was the only fragment opened.
        assertTrue(opened.single() is OnboardingFollowingClubsFragment)
        assertEquals(0, homeOpened)

        // Skipping the teams leaves no step, and the manager then opens home exactly once.
        manager.handleAction(OnboardingAction.PICK_FOLLOWING_TEAMS_SKIP)
        assertNull(manager.getNextOnboardingStep(context))
        assertEquals(1, homeOpened)
    }

    @Test
    fun afterTheConsentThePermissionIsAskedOnceAndNotWhenGiven() {
        Api.server = LocalServer.start()
        runBlocking { rsRepository.load("cc") }
        context.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit()
            .putStringSet("done_steps", setOf(OnboardingStep.GDPR.name)).commit()
        // This test uses a view model of its own, so its permission state is separate from the one
        // the class's manager holds.
        val permission = NotificationPermissionViewModel(context)
        val withScreens = OnboardingFlowManager(context, rsRepository, object : HomeOpener {
            override fun openHome() = error("not home")
        }, { navigator }, permission)

        // OpenNextStep works asynchronously. The loop below idles the main looper until a fragment
        // has been opened or thirty seconds pass.
        withScreens.openNextStep(context)
        // opened once the season's teams are loaded
        val end = System.currentTimeMillis() + 30_000
        while (opened.isEmpty() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertTrue(opened.single() is OnboardingPermissionNotificationFragment)

        // answered: not asked again, the teams step follows
        withScreens.handleAction(OnboardingAction.NOTIFICATION_PERMISSION_DENIED)
        assertTrue(opened[1] is OnboardingFollowingClubsFragment)

        // given by the system: not asked
        context.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit().clear()
            .putStringSet("done_steps", setOf(OnboardingStep.GDPR.name)).commit()
        // Clearing the preferences first leaves only the consent marked done. So the skipped
        // permission screen can be put down to the granted permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        withScreens.openNextStep(context)
        // Only one more fragment is opened, the teams screen, so the permission screen was not
        // shown again.
        assertEquals(3, opened.size)
        assertTrue(opened[2] is OnboardingFollowingClubsFragment)
    }

    @Test
    fun withTheConsentAndTeamsStepsOffThePermissionIsStillAsked() {
        Api.server = LocalServer.start()
        // No settings are loaded here, yet the permission screen must open and home must not. The
        // loop also stops if home opens, so a wrong flow fails quickly.
        manager.openNextStep(context)
        val end = System.currentTimeMillis() + 30_000
        while (opened.isEmpty() && homeOpened == 0 && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertTrue(opened.single() is OnboardingPermissionNotificationFragment)
        assertEquals(0, homeOpened)
    }

    @Test
    fun aDeepLinkOpenedDuringTheOnboardingKeepsItsScreen() {
        // With a deep link marked as opened, finishing the teams step must not open home over the
        // deep link's screen.
        manager.setDeepLinkOpened(true)
        manager.handleAction(OnboardingAction.YOUR_TEAMS_DONE_OR_SKIP)
        assertEquals(0, homeOpened)
    }
}
