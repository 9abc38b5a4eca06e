/*
 * Checks PotwCountdownLogic, whose listeners and finish callback are registered on
 * PotwCountdownLogic itself, by advancing Robolectric's main-looper clock. The shared listener
 * appends each tick as (countdown, over) to ticks, and finished counts finish callbacks. tearDown
 * removes both registrations so that one test's listener cannot tick in another. The tests cover a
 * countdown reaching 0, a duplicate registration, unregistering a second listener, registering
 * after a countdown ended, and an end date already past.
 */
package com.bradara.ucl.ui.playeroftheweek.countdown

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Date

/** The poll's countdown ticks its listeners to the end date, then ends with 0 and tells the finish listener. */
@RunWith(RobolectricTestRunner::class)
class PotwCountdownLogicTest {

    private val ticks = mutableListOf<Pair<Long, Boolean>>()
    /**
     * The middle tick argument is ignored; only the remaining count and the over flag are
     * recorded.
     */
    private val listener = PotwCountdownLogic.CountdownTickListener { countdown, _, over -> ticks += countdown to over }
    private var finished = 0

    @After
    fun tearDown() {
        // Runs after every test, passed or failed, so a later test sees neither this listener nor
        // a finish callback.
        PotwCountdownLogic.unregister(listener)
        PotwCountdownLogic.registerCountdownFinish(null)
    }

    @Test
    fun aFutureEndDateCountsDownToZeroAndFinishes() {
        PotwCountdownLogic.registerCountdownFinish { finished++ }
        PotwCountdownLogic.register(listener, Date(System.currentTimeMillis() + 5_000))
        // Six seconds of looper time passes the 5 s end date with 1 s to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))

        assertTrue(ticks.size > 1)
        // The end date is in the future, so no tick may carry the over flag.
        assertTrue(ticks.none { it.second })
        assertEquals(0L, ticks.last().first)
        // Exactly one finish callback, not one per tick.
        assertEquals(1, finished)
    }

    @Test
    fun aListenerRegisteredTwiceIsTickedOnce() {
        val end = Date(System.currentTimeMillis() + 2_000)
        PotwCountdownLogic.register(listener, end)
        // The same listener and end date are registered a second time; a double registration would
        // give two ticks with countdown 0.
        PotwCountdownLogic.register(listener, end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(1, ticks.count { it.first == 0L })
    }

    @Test
    fun aListenerKeepsTickingWhenAnotherUnregisters() {
        val other = PotwCountdownLogic.CountdownTickListener { _, _, _ -> }
        val end = Date(System.currentTimeMillis() + 2_000)
        PotwCountdownLogic.register(other, end)
        PotwCountdownLogic.register(listener, end)
        // Removes only other. listener must still reach 0, so removing one entry must not stop or
        // corrupt the remaining ones.
        PotwCountdownLogic.unregister(other)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(0L, ticks.lastOrNull()?.first)
    }

    @Test
    fun aListenerRegisteredAfterACountdownEndedIsTicked() {
        val otherTicks = mutableListOf<Long>()
        val other = PotwCountdownLogic.CountdownTickListener { countdown, _, _ -> otherTicks += countdown }
        PotwCountdownLogic.register(listener, Date(System.currentTimeMillis() + 1_000))
        // Two seconds pass the first end date of 1 s, so that countdown has already ended before
        // other registers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        PotwCountdownLogic.register(other, Date(System.currentTimeMillis() + 2_000))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // tearDown removes only listener, so other is removed here.
        PotwCountdownLogic.unregister(other)

        assertEquals(0L, otherTicks.lastOrNull())
    }

    @Test
    fun aPassedEndDateRunsAShortOvertimeMarkedOver() {
        // The end date is 60 s in the past, yet it still counts as available.
        PotwCountdownLogic.register(listener, Date(System.currentTimeMillis() - 60_000))
        assertTrue(PotwCountdownLogic.isEndDateAvailable())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))

        assertFalse(ticks.isEmpty())
        // Every tick of the past-date run is marked over, and the run still ends at 0 within the
        // 11 s idled.
        assertTrue(ticks.all { it.second })
        assertEquals(0L, ticks.last().first)
    }
}
