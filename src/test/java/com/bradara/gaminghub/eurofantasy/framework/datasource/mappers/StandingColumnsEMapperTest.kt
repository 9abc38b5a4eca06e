/*
 * Checks that StandingColumnsEMapper maps the three column groups of the config feed (private
 * leagues under and over 15 members, and public leagues) after the JSON is read by
 * DataSerializerImpl. It also checks that flags missing from a column come out as false and that
 * empty arrays stay empty.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers

import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.StandingColumnsE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The standings columns of the config feed, read by the app's serializer and mapped to the domain.
 */
class StandingColumnsEMapperTest {

    /**
     * Only "rank" sets every flag. "pts" has visible false and leaves out sorting and
     * isDefaultSelected. "subs" sits in the public league's phase list.
     */
    private val json = """
        {"lessThan15Members": {"latestMd": [{"colId": "rank", "transKey": "rankTrans", "visible": true,
            "sorting": true, "isDefaultSelected": true}], "previousMd": [], "phase": []},
         "moreThan15Members": {"latestMd": [{"colId": "pts", "transKey": "ptsTrans", "visible": false}],
            "previousMd": [], "phase": []},
         "publicLeague": {"latestMd": [], "previousMd": [], "phase": [{"colId": "subs", "transKey": "subsTrans",
            "visible": true, "sorting": false}]}}
    """.trimIndent()

    @Test
    fun mapsEachGroupAndTurnsMissingFlagsIntoFalse() {
        val entity: StandingColumnsE = DataSerializerImpl().fromJson(json, StandingColumnsE::class.java)
        val columns = StandingColumnsEMapper().toDomain(entity)

        // single() fails unless the list has exactly one column.
        val rank = columns.privateLeagueLessThan15Members.latestMd.single()
        assertEquals("rank", rank.colId)
        assertTrue(rank.sorting)
        assertTrue(rank.isDefaultSelected)

        val pts = columns.privateLeagueMoreThan15Members.latestMd.single()
        assertEquals("ptsTrans", pts.transKey)
        // visible is false because the JSON says so, while sorting and isDefaultSelected below are
        // false only because they are absent.
        assertFalse(pts.visible)
        assertFalse(pts.sorting)
        assertFalse(pts.isDefaultSelected)

        assertEquals("subs", columns.publicLeagueColumns.phase.single().colId)
        // An empty latestMd array maps to an empty list, not null.
        assertTrue(columns.publicLeagueColumns.latestMd.isEmpty())
    }
}
