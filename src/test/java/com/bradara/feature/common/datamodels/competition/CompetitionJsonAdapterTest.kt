/*
 * Reads a remote-settings competition with a plain Moshi adapter. It checks that type "NATIONAL"
 * becomes CompetitionType.NATIONAL, and that writing to JSON and reading back gives an equal
 * competition.
 */
package com.bradara.feature.common.datamodels.competition

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** A competition of the remote settings, as Moshi reads and writes it. */
class CompetitionJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(Competition::class.java)

    @Test
    fun keepsANationalTeamsCompetitionsType() {
        val competition = adapter.fromJson(
            """{"competitionId": "3", "competitionCode": "EURO", "gender": ["MALE"], "type": "NATIONAL"}"""
        )!!

        assertEquals(CompetitionType.NATIONAL, competition.type)
        // The round trip compares with equals, so a field that is read but not written back would
        // fail it.
        assertEquals(competition, adapter.fromJson(adapter.toJson(competition)))
    }
}
