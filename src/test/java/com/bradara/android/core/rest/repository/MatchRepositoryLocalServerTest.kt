/*
 * Loads match 2001 through MatchRepository and the fixtures of round r1 through
 * MatchCalendarRepository, using the shared awaitLoad, and checks that an unknown round gives an
 * error.
 */
package com.bradara.android.core.rest.repository

import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.FixtureResponse
import com.bradara.android.core.rest.model.match.MatchDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.TimeZone

/** The match and match-calendar repositories read a match and a round's match days from the local server. */
@RunWith(RobolectricTestRunner::class)
class MatchRepositoryLocalServerTest {

    @Before
    fun configure() = useLocalServer()

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun loadsAMatchWithItsTeams() {
        val match = awaitLoad<MatchDetail> { MatchRepository.loadMatch(RequestHelper.CacheControl.DEFAULT, context, "2001", null, it) }.first!!
        assertEquals("2001", match.id)
        assertEquals("Northbridge", match.homeTeam.displayName)
        assertEquals("Rivermouth", match.awayTeam.displayName)
    }

    @Test
    fun theCalendarOfARoundHoldsEachMatchDayOnce() {
        // The JVM's default zone is switched to UTC for the load so any date handling that uses
        // the default zone agrees with the UTC formatter below.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            val result = awaitLoad<FixtureResponse> { MatchCalendarRepository.loadFixtures(RequestHelper.CacheControl.DEFAULT, context, "r1", it) }
            val response = result.first!!
            val format = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }
            // Four distinct days in ascending order: each match day appears once.
            assertEquals(listOf("2026-09-16", "2026-09-30", "2026-10-21", "2026-10-22"), response.fixtureList.map { format.format(it.date) })
        } finally {
            // Restores the previous zone even when an assertion fails, so other tests keep it.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun anUnknownRoundHasNoCalendar() {
        // The second element of the pair is the error, which must be set.
        assertNotNull(awaitLoad<FixtureResponse> { MatchCalendarRepository.loadFixtures(RequestHelper.CacheControl.DEFAULT, context, "nope", it) }.second)
    }
}
