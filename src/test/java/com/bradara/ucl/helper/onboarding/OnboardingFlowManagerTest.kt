package com.bradara.ucl.helper.onboarding

import android.content.Context
import com.bradara.android.core.api.Api
import com.bradara.feature.core.navigation.HomeOpener
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.localserver.LocalServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The order of the onboarding steps: consent, then the teams, then home; each only while its settings item is on. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val rsRepository = RSRepository(context)
    private var homeOpened = 0
    private val manager = OnboardingFlowManager(context, rsRepository, object : HomeOpener {
        override fun openHome() {
            homeOpened++
        }
    }, { error("no screen to open here") })

    @After
    fun stopServer() {
        LocalServer.stop()
        Api.server = null
    }

    @Test
    fun noStepWithoutTheirSettings() {
        assertNull(manager.getNextOnboardingStep(context))
    }

    @Test
    fun consentFirstThenTeamsThenHome() {
        Api.server = LocalServer.start()
        runBlocking { rsRepository.load("cc") }
        assertEquals(OnboardingStep.GDPR, manager.getNextOnboardingStep(context))

        // consent gone through
        context.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit()
            .putStringSet("done_steps", setOf(OnboardingStep.GDPR.name)).commit()
        assertEquals(OnboardingStep.PICK_FOLLOWING_TEAMS, manager.getNextOnboardingStep(context))

        // the notification permission keeps no step
        manager.handleAction(OnboardingAction.NOTIFICATION_PERMISSION_DENIED)
        assertEquals(OnboardingStep.PICK_FOLLOWING_TEAMS, manager.getNextOnboardingStep(context))
        assertEquals(0, homeOpened)

        manager.handleAction(OnboardingAction.PICK_FOLLOWING_TEAMS_SKIP)
        assertNull(manager.getNextOnboardingStep(context))
        assertEquals(1, homeOpened)
    }

    @Test
    fun aDeepLinkOpenedDuringTheOnboardingKeepsItsScreen() {
        manager.setDeepLinkOpened(true)
        manager.handleAction(OnboardingAction.YOUR_TEAMS_DONE_OR_SKIP)
        assertEquals(0, homeOpened)
    }
}
