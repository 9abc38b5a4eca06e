/*
 * Shows the goal alert in a bare ComponentActivity, with a visibility state the test owns. It
 * checks that the alert is still shown after one second. It then checks that the component sets
 * the state to false by itself within 15 s.
 */
package com.bradara.android.core.component.ui.compose.matchnofication

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import com.bradara.android.core.component.ui.ComposeStringBuilder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app goal alert hides itself a few seconds after it is shown. */
@RunWith(RobolectricTestRunner::class)
class GoalInAppNotificationComponentTest {

    @Test
    fun hidesItselfAfterThreeSeconds() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The component writes false here when it hides itself, and that write is what the test
        // watches.
        val visible = mutableStateOf(true)
        // Only the text and the last field are given; the nulls leave the other parts empty.
        val data = GoalInAppNotificationData(null, ComposeStringBuilder("Northbridge 1 - 0 Rivermouth"), null, "1")

        activity.setContent { GoalInAppNotificationComponent(data, visible) {} }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        // One second after showing, the alert must still be visible.
        assertTrue(visible.value)

        // the hide waits on the coroutine clock, which runs in real time
        val end = System.currentTimeMillis() + 15000
        // Each pass sleeps, then idles the main looper so that work posted there runs, including
        // the state change.
        while (visible.value && System.currentTimeMillis() < end) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(visible.value)
    }
}
