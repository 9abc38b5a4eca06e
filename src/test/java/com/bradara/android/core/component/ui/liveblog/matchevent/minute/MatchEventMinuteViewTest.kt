/*
 * Parses minute strings into view models, binds them to one view and checks the two text fields.
 * "45' +2" puts "45'" in the minute field and shows "+2" in the added-time field. "90'" leaves the
 * added-time field hidden.
 */
package com.bradara.android.core.component.ui.liveblog.matchevent.minute

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.bradara.android.core.component.eidosliveblog.matchevent.minute.MatchEventMinuteViewModelImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchEventMinuteViewTest {

    /**
     * Built with a null attribute set, one view per test instance.
     */
    private val view = MatchEventMinuteView(RuntimeEnvironment.getApplication(), null)

    @Test
    fun addedTimeShowsBesideTheMinute() {
        // The assertions read the view's binding directly, so they check what the view set, not
        // what the model holds.
        view.bind(MatchEventMinuteViewModelImpl.parse("45' +2"))

        assertEquals("45'", view.binding.minute.text.toString())
        assertEquals(View.VISIBLE, view.binding.extraMinute.visibility)
        assertEquals("+2", view.binding.extraMinute.text.toString())
    }

    @Test
    fun plainMinuteHidesAddedTime() {
        view.bind(MatchEventMinuteViewModelImpl.parse("90'"))

        assertEquals("90'", view.binding.minute.text.toString())
        // GONE rather than INVISIBLE, so the hidden field takes no space in the layout.
        assertEquals(View.GONE, view.binding.extraMinute.visibility)
    }
}
