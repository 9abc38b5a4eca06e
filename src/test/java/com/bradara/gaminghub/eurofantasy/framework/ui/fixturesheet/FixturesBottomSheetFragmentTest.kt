/*
 * Opens the fixtures sheet through its companion show with only a dismiss callback, finds it again
 * by its TAG, taps its close icon and checks that the callback ran. The main looper is idled after
 * show so the fragment transaction commits and the sheet can be found. It is idled again after the
 * tap so the dismissal finishes before the assertion.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet

import android.os.Looper
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The matches sheet tells its caller when it closes, whether or not a match click is handled. */
@RunWith(RobolectricTestRunner::class)
class FixturesBottomSheetFragmentTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun theSheetShownWithOnlyADismissCallbackRunsItWhenClosed() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            var dismissed = false
            // No match-click handler is passed; the callback only flips a local flag.
            FixturesBottomSheetFragment.show(activity.supportFragmentManager, dismissCallback = { dismissed = true })
            shadowOf(Looper.getMainLooper()).idle()
            // The cast fails the test if the tag finds nothing or a different fragment.
            val sheet = activity.supportFragmentManager.findFragmentByTag(FixturesBottomSheetFragment.TAG) as FixturesBottomSheetFragment
            sheet.binding.ivClose.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(dismissed)
        }
    }
}
