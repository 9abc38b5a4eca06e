/*
 * Checks MatchViewUtils' penalty texts and MatchViewBroadcasterLinks. The broadcaster view writes
 * the names comma-separated. When they wrap, it keeps the first line up to its comma and adds
 * "...", while each name still has its own span.
 */
package com.bradara.android.core.ui.view.match

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.text.Spanned
import android.view.ViewGroup
import com.bradara.android.core.rest.broadcaster.model.MatchBroadcaster
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class MatchViewUtilsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun penaltiesTextIsSpacedInBrackets() {
        // The long form puts spaces around the dash and keeps the brackets.
        assertEquals("(2 - 4 P)", MatchViewUtils.getDisplayPenaltiesText(context, "2", "4"))
    }

    @Test
    fun shortPenaltiesTextDropsSpacesAndOptionallyBrackets() {
        assertEquals("(5-3P)", MatchViewUtils.getDisplayPenaltiesTextShort(context, "5", "3", false))
        // The last argument true drops the brackets; false keeps them.
        assertEquals("5-3P", MatchViewUtils.getDisplayPenaltiesTextShort(context, "5", "3", true))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun broadcasterLinksCutOnTheirFirstLineAfterACommaLinkEveryName() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = MatchViewBroadcasterLinks(activity)
        // No padding, so the text gets the whole width set below.
        view.setPadding(0, 0, 0, 0)
        // "XY, A BCDEFGHIJ" wraps after "XY, A ", so its first line is cut to "XY,..."
        val width = view.paint.measureText("BCDEFGHIJ").toInt() + 2
        activity.setContentView(view, ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT))
        val broadcasters = listOf("XY", "A BCDEFGHIJ").map {
            // Gson fills only the name of each broadcaster.
            Gson().fromJson("{\"name\":\"$it\"}", MatchBroadcaster::class.java)
        }
        view.setBroadcasters(broadcasters)
        shadowOf(Looper.getMainLooper()).idle()

        val text = view.text as Spanned
        assertEquals("XY,...", text.toString())
        val spans = text.getSpans(0, text.length, MatchViewBroadcasterLinks.BroadcasterSpan::class.java)
            .sortedBy { text.getSpanStart(it) }
        // Both names keep a span although the second is not visible. The last span runs to the end
        // of the text, so the "..." lies inside the second broadcaster's span.
        assertEquals(listOf("XY", "A BCDEFGHIJ"), spans.map { it.matchBroadcaster.name })
        assertEquals(text.length, text.getSpanEnd(spans.last()))
    }
}
