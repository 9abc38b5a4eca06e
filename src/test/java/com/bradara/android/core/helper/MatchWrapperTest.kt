package com.bradara.android.core.helper

import com.bradara.android.core.component.data.MatchDataModel
import com.bradara.android.core.component.data.MatchStatusModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Date

/**
 * Checks MatchWrapper's live-filter sort and live count, and when a wrapper asks to be updated,
 * using matches faked through a dynamic proxy of MatchDataModel. The proxy answers only id, status
 * and kick-off. It runs the interface's default bodies for the rest and returns null for every
 * other abstract method, so any rule reading another field sees null.
 */
class MatchWrapperTest {

    // A match with only id, status and kick-off; the interface's own default rules stay in force.
    private fun match(id: String, status: MatchStatusModel, kickOff: Date): MatchWrapper {
        // invokeDefault runs the interface's default body on the proxy. args is null for
        // no-argument methods, hence the empty-array fallback.
        val handler = InvocationHandler { proxy, method, args ->
            when (method.name) {
                "getId" -> id
                "getStatus" -> status
                "getMatchDateTime" -> kickOff
                else -> if (method.isDefault) InvocationHandler.invokeDefault(proxy, method, *(args ?: emptyArray())) else null
            }
        }
        val model = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MatchDataModel::class.java), handler) as MatchDataModel
        // Wrapped with null as the first argument; the test asserts that create still returns a
        // wrapper.
        return MatchWrapper.create(null, model)!!
    }

    @Test
    fun liveFilterPutsLiveAndSuspendedFirstThenFinishedThenTheRest() {
        val now = System.currentTimeMillis()
        val list = mutableListOf(
            match("up", MatchStatusModel.UPCOMING, Date(now + 3_600_000)),
            match("fin-old", MatchStatusModel.FINISHED, Date(now - 9_000_000)),
            match("susp", MatchStatusModel.SUSPENDED, Date(now - 1_000)),
            match("fin-new", MatchStatusModel.FINISHED, Date(now - 5_000_000)),
            match("post", MatchStatusModel.POSTPONED, Date(now + 1_000)),
            match("live", MatchStatusModel.LIVE, Date(now - 2_000))
        )

        // Sorts the mutable list in place.
        MatchWrapper.sortForLiveFilter(list)

        // Within each group the expected order follows kick-off: susp (1 s ago) before live (2 s
        // ago), fin-new (5,000 s ago) before fin-old (9,000 s ago), then post (+1 s) before up (+1
        // h).
        assertEquals(listOf("susp", "live", "fin-new", "fin-old", "post", "up"), list.map { it.id })
        // Two matches count as live: the suspended one and the live one.
        assertEquals(2, MatchWrapper.liveMatchCount(list))
    }

    @Test
    fun upcomingMatchUpdatesOnlyFromFifteenMinutesBeforeKickOffAndForcedOnce() {
        val now = System.currentTimeMillis()
        // Ten minutes ahead falls inside the fifteen-minute window, twenty minutes ahead outside
        // it.
        val soon = match("a", MatchStatusModel.UPCOMING, Date(now + 10 * 60_000))
        val later = match("b", MatchStatusModel.UPCOMING, Date(now + 20 * 60_000))
        val finished = match("c", MatchStatusModel.FINISHED, Date(now - 60_000))

        assertTrue(soon.shouldBeUpdated())
        assertFalse(later.shouldBeUpdated())
        assertFalse(finished.shouldBeUpdated())
        // Forcing makes even a finished match update, but only once: the first shouldBeUpdated
        // call consumes the flag.
        finished.setForceUpdate(true)
        assertTrue(finished.shouldBeUpdated())
        assertFalse(finished.shouldBeUpdated())
    }
}
