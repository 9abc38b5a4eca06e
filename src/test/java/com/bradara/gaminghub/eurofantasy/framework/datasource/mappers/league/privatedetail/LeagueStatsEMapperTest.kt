/*
 * Reads a private league's stats reply with DataSerializerImpl into PrivateLeagueDetailEntity and
 * maps it through LeagueStatsEMapper. The tests check which record is taken from a list, what
 * missing ids and names turn into, and what an empty object gives.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.privatedetail

import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.details.PrivateLeagueDetailEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A private league's stats reply, read by the app's serializer and mapped to the domain.
 */
class LeagueStatsEMapperTest {

    /**
     * Parses and maps in one step, so each test passes only a JSON string.
     */
    private fun map(json: String) = LeagueStatsEMapper().toDomain(
        DataSerializerImpl().fromJson(json, PrivateLeagueDetailEntity::class.java)
    )

    @Test
    fun takesTheFirstRecordAndMarksMissingGameDaysWithMinusOne() {
        val detail = map(
            """{"overallStats": [{"userName": "Ana", "topCount": 3}, {"userName": "Bo", "topCount": 9}],
                "overallMatchDayStats": [{"hp": 88, "hpUserName": "Ana", "lp": 12}]}"""
        )
        // Only the first overall entry is used: "Ana" with 3, and "Bo" with 9 is ignored.
        assertEquals("Ana", detail.overallStats?.managerName)
        assertEquals(3, detail.overallStats?.totalHighTimeScorer)
        val records = detail.matchDayRecords!!
        assertEquals(88, records.highestPoint)
        // The record has no game-day ids, so both come out as -1.
        assertEquals(-1, records.highestPerformingGameDayId)
        assertEquals(12, records.lowestPoint)
        // A missing manager name maps to an empty string, not null.
        assertEquals("", records.lowestPerformingManagerName)
        assertEquals(-1, records.lowestPerformingGameDayId)
    }

    @Test
    fun anEmptyReplyGivesEmptyListsAndNoRecords() {
        // In "{}" every field is absent: the lists map to empty lists and the two single records
        // to null.
        val detail = map("{}")
        assertTrue(detail.captainStats.isEmpty())
        assertTrue(detail.teamStats.isEmpty())
        assertNull(detail.overallStats)
        assertNull(detail.matchDayRecords)
    }
}
