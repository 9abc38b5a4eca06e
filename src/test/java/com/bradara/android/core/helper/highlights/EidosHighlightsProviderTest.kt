/*
 * Checks that loadHighlights leaves a match that already has a highlights teaser and rights alone,
 * whether it is looked up in a list or on its own. Matches are faked through a MatchDataModel
 * proxy that answers only the id and FINISHED status. withHighlights gives a match a teaser with
 * id "old" and AVAILABLE rights. List lookups are subscribed with a flag set on success or error,
 * and runUntil waits for that flag.
 */
package com.bradara.android.core.helper.highlights

import com.bradara.android.core.component.data.MatchDataModel
import com.bradara.android.core.component.data.MatchStatusModel
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights
import com.bradara.android.core.rest.model.ContentTeaser
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.runUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

/** Highlights of finished matches from the editorial service; a match that already has its video and rights is left as it is. */
@RunWith(RobolectricTestRunner::class)
class EidosHighlightsProviderTest {

    @get:Rule
    val server = LocalServerRule()

    private fun finished(id: String): MatchWrapper {
        val handler = InvocationHandler { proxy, method, args ->
            when (method.name) {
                "getId" -> id
                "getStatus" -> MatchStatusModel.FINISHED
                else -> if (method.isDefault) InvocationHandler.invokeDefault(proxy, method, *(args ?: emptyArray())) else null
            }
        }
        // Every abstract method other than getId and getStatus returns null; default methods run
        // their own bodies.
        return MatchWrapper.create(null, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MatchDataModel::class.java), handler) as MatchDataModel)!!
    }

    /**
     * apply returns the same wrapper with the teaser and rights already set.
     */
    private fun withHighlights(id: String) = finished(id).apply {
        highlightsVideo = ContentTeaser().apply { this.id = "old" }
        mediaAccessRights = MediaAccessRights(MediaAccessRights.Status.AVAILABLE)
    }

    @Test
    fun aMatchThatHasItsHighlightsKeepsThemWhenAnotherMatchIsLookedUp() {
        val done = withHighlights("2002")
        val rights = done.mediaAccessRights
        val other = finished("2001")

        var ended = false
        // Both callbacks set ended, so the test goes on even if loading fails; the assertions then
        // decide.
        EidosHighlightsProvider().loadHighlights(RuntimeEnvironment.getApplication(), listOf(done, other)).subscribe({ ended = true }, { ended = true })
        runUntil { ended }

        assertEquals("old", done.highlightsVideo?.id)
        // assertSame: the rights object was not replaced, not even by an equal one.
        assertSame(rights, done.mediaAccessRights)
        // Match 2001 has highlights on the server, so it gains a teaser where it had none.
        assertNotNull(other.highlightsVideo)
    }

    @Test
    fun anEmptyLookupLeavesTheHighlightsOfAMatchNotLookedUp() {
        val done = withHighlights("2002")

        var ended = false
        // The lookup for "9999" finds nothing, and the prepared match must still keep "old".
        EidosHighlightsProvider().loadHighlights(RuntimeEnvironment.getApplication(), listOf(done, finished("9999"))).subscribe({ ended = true }, { ended = true })
        runUntil { ended }

        assertEquals("old", done.highlightsVideo?.id)
    }

    @Test
    fun aSingleMatchThatHasItsHighlightsKeepsThem() {
        val done = withHighlights("2002")
        val rights = done.mediaAccessRights

        // The single-match overload returns a Single whose value is the same wrapper that was
        // passed in.
        assertSame(done, EidosHighlightsProvider().loadHighlights(RuntimeEnvironment.getApplication(), done).blockingGet())
        assertEquals("old", done.highlightsVideo?.id)
        assertSame(rights, done.mediaAccessRights)
    }
}
