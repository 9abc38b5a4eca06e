package com.bradara.ucl.ui

import android.content.Context
import android.os.Looper
import com.bradara.ucl.R
import com.bradara.ucl.helper.onboarding.OnboardingStep
import com.bradara.ucl.ui.homefeed.HomeFeedFragment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app as a returning user (the onboarding steps done) and runs the main looper until the splash has given
 * way to home (the home feed), so that a screen the test opens is not replaced by the start's next step.
 */
fun ActivityController<MainActivity>.startAtHome(): MainActivity {
    val activity = get()
    activity.application.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit()
        .putStringSet("done_steps", OnboardingStep.values().map { it.name }.toSet()).commit()
    setup()
    val end = System.currentTimeMillis() + 30_000
    while (activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) !is HomeFeedFragment) {
        check(System.currentTimeMillis() < end) { "the splash did not give way to home" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return activity
}
