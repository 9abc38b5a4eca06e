/*
 * Walks MainActivity's start-up under Robolectric against a local server. The splash fragment
 * comes first, then either the consent (GDPR) step or home, depending on the steps already stored
 * under "done_steps" in the "onboarding" shared preferences. Each test seeds those preferences
 * before building the activity, then polls the fragment in R.id.fragment_place_rn for up to 30
 * seconds, idling the main looper and sleeping 20 ms between checks. The polling runs through
 * awaitUntil, awaitReady or an inline loop. Only awaitReady asserts when time runs out; after the
 * other waits, the assertion that follows reports the failure.
 */
package com.bradara.ucl.ui

import android.content.Context
import android.os.Looper
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.MainApplication
import com.bradara.ucl.R
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import com.bradara.ucl.helper.onboarding.OnboardingStep
import com.bradara.ucl.ui.homefeed.HomeFeedFragment
import com.bradara.ucl.ui.onboarding.gdpr.OnboardingGdprScreenFragment
import com.bradara.ucl.ui.onboarding.splashscreen.SplashScreenFragment
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun appStartsWithTheSplashThenTheFirstOnboardingStep() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.create().get()
            assertTrue(activity.application is MainApplication)
            // Runs the fragment transaction added during onCreate, so that findFragmentById can
            // see the splash.
            activity.supportFragmentManager.executePendingTransactions()

            val splash = activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn)
            assertTrue(splash is SplashScreenFragment)
            // The remaining lifecycle steps follow by hand, in the same order that Robolectric's
            // setup() uses.
            controller.start().postCreate(null).resume().visible()

            // the splash loads the remote settings from the server
            awaitReady(splash as SplashScreenFragment)

            // A test class is not injected, so the onboarding flow manager is fetched from the
            // application's Hilt components through its entry point.
            val flow = EntryPointAccessors.fromApplication(
                activity, OnboardingFlowManager.OnboardingFlowManagerEntryPoint::class.java,
            ).onboardingFlowManager()
            // With no steps stored as done in this test, the next step is expected to be GDPR.
            assertEquals(OnboardingStep.GDPR, flow.getNextOnboardingStep(activity))
            // its screen follows the splash
            awaitUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is OnboardingGdprScreenFragment }
            // Asserted again after the wait, because awaitUntil returns silently once 30 seconds
            // pass.
            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is OnboardingGdprScreenFragment)
        }
    }

    @Test
    fun withTheOnboardingDoneTheSplashGivesWayToHome() {
        // Stores both onboarding steps as done before the activity exists, so the splash is
        // expected to lead straight to home.
        RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit()
            .putStringSet("done_steps", setOf(OnboardingStep.GDPR.name, OnboardingStep.PICK_FOLLOWING_TEAMS.name)).commit()
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            // the splash goes once the remote settings are loaded
            val deadline = System.currentTimeMillis() + 30_000
            // The same polling as awaitUntil, written inline. Sleeping between idles lets work on
            // other threads, such as the local server's replies, make progress.
            while (activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) !is HomeFeedFragment &&
                System.currentTimeMillis() < deadline
            ) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }

            assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is HomeFeedFragment)
        }
    }

    @Test
    fun afterTheSplashTheConsentStepShowsAndAcceptingItGoesOn() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", Context.MODE_PRIVATE)
        // Only the team step is stored as done, so the consent step is expected after the splash.
        prefs.edit().putStringSet("done_steps", setOf(OnboardingStep.PICK_FOLLOWING_TEAMS.name)).commit()
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            val fragments = activity.supportFragmentManager
            awaitUntil { fragments.findFragmentById(R.id.fragment_place_rn) is OnboardingGdprScreenFragment }
            val gdpr = fragments.findFragmentById(R.id.fragment_place_rn) as OnboardingGdprScreenFragment
            // isShown also requires every ancestor to be visible, so this checks more than the
            // fragment being attached.
            assertTrue(gdpr.requireView().isShown)

            // the consent manager answers (here: no consent given); the consent step is gone through, home follows
            gdpr.viewModel.onAcceptClicked()
            awaitUntil { fragments.findFragmentById(R.id.fragment_place_rn) is HomeFeedFragment }

            assertTrue(fragments.findFragmentById(R.id.fragment_place_rn) is HomeFeedFragment)
            // Accepting records GDPR in the stored set of done steps.
            assertTrue(OnboardingStep.GDPR.name in prefs.getStringSet("done_steps", null)!!)
        }
    }

    /**
     * Checks the condition first, then idles the main looper and sleeps 20 ms between checks, for
     * at most 30 s. It returns without error on timeout, so callers assert afterwards.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun awaitReady(splash: SplashScreenFragment) {
        val deadline = System.currentTimeMillis() + 30_000
        // Loops until the splash view model reports ready, then asserts it, so unlike awaitUntil a
        // timeout here fails the test.
        while (!splash.viewModel.ready.value && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(splash.viewModel.ready.value)
    }
}
