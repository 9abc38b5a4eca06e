package com.bradara.gaminghub.molcore.overview.business.interactor

import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test

/** The daily quiz's countdown on the landing page runs to the next midnight UTC. */
class NextQuizTimeTest {

    private fun at(utc: String) = Instant.parse(utc).toEpochMilli()

    @Test
    fun countsDownToMidnightUtc() {
        assertEquals(1 to 30, getNextQuizTime(at("2026-12-16T22:30:00Z")))
        assertEquals(0 to 1, getNextQuizTime(at("2026-12-16T23:59:00Z")))
    }

    @Test
    fun atMidnightTheNextQuizIsADayAway() {
        assertEquals(24 to 0, getNextQuizTime(at("2026-12-16T00:00:00Z")))
    }
}
