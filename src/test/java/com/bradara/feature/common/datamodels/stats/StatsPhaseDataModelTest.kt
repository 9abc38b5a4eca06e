/*
 * Checks how StatsPhaseDataModel picks a statistics phase. fromName matches a name exactly and
 * falls back to TOURNAMENT, and fromCompetitionPhase maps ALL to TOURNAMENT. asList gives the
 * phases in a fixed order, and equality compares the phase alone. The resources come from
 * Robolectric's application.
 */
package com.bradara.feature.common.datamodels.stats

import com.bradara.feature.common.datamodels.general.CompetitionPhaseModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Competition phases as the statistics screens choose them. */
@RunWith(RobolectricTestRunner::class)
class StatsPhaseDataModelTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    @Test
    fun mapsNamesAndPhasesWithTournamentAsFallback() {
        assertEquals(StatsCompetitionPhase.QUALIFYING, StatsPhaseDataModel.fromName(resources, "QUALIFYING").phase)
        // the match is exact: anything else is the tournament
        assertEquals(StatsCompetitionPhase.TOURNAMENT, StatsPhaseDataModel.fromName(resources, "qualifying").phase)
        // CompetitionPhaseModel.ALL gives TOURNAMENT as well.
        assertEquals(StatsCompetitionPhase.TOURNAMENT, StatsPhaseDataModel.fromCompetitionPhase(resources, CompetitionPhaseModel.ALL).phase)
        // PREQUALIFYING comes last, after TOURNAMENT.
        assertEquals(
            listOf(StatsCompetitionPhase.QUALIFYING, StatsCompetitionPhase.TOURNAMENT, StatsCompetitionPhase.PREQUALIFYING),
            StatsPhaseDataModel.asList(resources).map { it.phase }
        )
    }

    @Test
    fun equalityIgnoresTheTitle() {
        // Two titles for the same phase compare equal, so equality-based lookups treat them as one
        // model.
        assertEquals(
            StatsPhaseDataModel(StatsCompetitionPhase.QUALIFYING, "Qualifying"),
            StatsPhaseDataModel(StatsCompetitionPhase.QUALIFYING, "Qualifikation")
        )
    }
}
