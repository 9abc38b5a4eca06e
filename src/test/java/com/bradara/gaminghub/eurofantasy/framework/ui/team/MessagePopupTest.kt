/*
 * Robolectric test of the `showMessage` extension on a `FrameLayout`. It shows a warning above an
 * existing elevated view and checks the popup's elevation, text and bottom margin. It then closes
 * the popup with its close button, shows a second message and drags that one away. Each step idles
 * the main looper so that posted work runs before the assertions.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPx
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The game's message popup: placed over the screen above the bottom inset; closing hides it, a drag removes it. */
@RunWith(RobolectricTestRunner::class)
class MessagePopupTest {

    @Test
    fun closeHidesThePopupAndADragRemovesIt() {
        // `setup()` takes the activity through create, start and resume, so the root set below is
        // attached when messages are shown.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The assertion below expects a container elevation of 4.1, a tenth above this sibling's
        // 4.
        val root = FrameLayout(activity).apply { addView(View(activity).apply { elevation = 4f }) }
        activity.setContentView(root)

        root.showMessage(MessageData.warning("No budget left"), FantasyInset(0, 48), hideInMillis = null)
        // Index 1, because the elevated view already sits at index 0 and the container is added
        // after it.
        val container = root.getChildAt(1) as MessageContainer
        val popup = container.getChildAt(0)
        assertEquals(4.1f, container.elevation, 0.001f)
        assertEquals("No budget left", popup.findViewById<TextView>(R.id.tv_message)!!.text)
        // Worked value: 20 dp converted to pixels, plus the 48 carried by the inset passed in.
        assertEquals(20.getPx() + 48, (popup.layoutParams as FrameLayout.LayoutParams).bottomMargin)

        popup.findViewById<View>(R.id.i_btn_message_popup_close)!!.performClick()
        // One second of idling lets the delayed close work finish. The container is then `GONE`
        // but still a child of `root`.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, container.visibility)
        assertSame(root, container.parent)

        // The closed container was never removed, so this second message goes in at index 2.
        root.showMessage(MessageData.success("Saved"), null, hideInMillis = null)
        val dragged = root.getChildAt(2)
        // Idle first so that posted setup runs before the touches arrive.
        shadowOf(Looper.getMainLooper()).idle()
        val time = SystemClock.uptimeMillis()
        // Down at y 1, then move and up at y 5000, far past the view. All three events share one
        // down and event time.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to 5000f, MotionEvent.ACTION_UP to 5000f)) {
            dragged.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 1f, y, 0))
        }
        // A null parent means the drag removed the container from `root`, unlike the close button,
        // which only hid it.
        assertNull(dragged.parent)
    }
}
