/*
 * Pairs a StatsCompetitionPhase with a title string read from Resources, and builds instances from
 * a fixed list, from a CompetitionPhaseModel, or from a phase name. Each factory looks up the
 * title resource that matches the phase it picks, so a given phase always gets the same title
 * resource. Equality and hashing use only the phase, so two instances with different titles still
 * count as the same entry. toString returns the title, so the object appears as that text wherever
 * it is turned into a string.
 */
package com.bradara.feature.common.datamodels.stats

import android.content.res.Resources
import com.bradara.ucl.R

import com.bradara.feature.common.datamodels.general.CompetitionPhaseModel

/**
 * Class responsible for the logic of stats competition phases.
 */
data class StatsPhaseDataModel(val phase: StatsCompetitionPhase, val title: String) {

    /**
     * Method that overrides the equals method to compare only competition phases
     */
    override fun equals(other: Any?): Boolean {
        // The title is ignored, so the same phase with titles from two different locales compares
        // equal.
        return other is StatsPhaseDataModel && this.phase == other.phase
    }

    override fun hashCode(): Int {
        // Hashes only the phase to stay consistent with equals, so hash-based sets and maps treat
        // same-phase instances as one key.
        return phase.hashCode()
    }

    override fun toString(): String {
        // Yields the title rather than the generated data class text.
        return title
    }

    companion object {

        /**
         * Method that returns a list of StatsPhaseDataModel
         */
        fun asList(resources: Resources): List<StatsPhaseDataModel> {
            // Returns qualifying, tournament and prequalifying in that order; no element is null,
            // so all three are always present.
            return listOfNotNull(
                        StatsPhaseDataModel(
                            StatsCompetitionPhase.QUALIFYING,
                            resources.getString(R.string.competition_name_qualifying)
                        ),
                        StatsPhaseDataModel(
                            StatsCompetitionPhase.TOURNAMENT,
                            resources.getString(R.string.competition_name_tournament)
                        ),
                        StatsPhaseDataModel(
                            StatsCompetitionPhase.PREQUALIFYING,
                            resources.getString(R.string.competition_name_prequalifying)
                        )
                    )
        }

        /**
         * Method to map the competition phase to a [StatsPhaseDataModel].
         */
        fun fromCompetitionPhase(resources: Resources, phase: CompetitionPhaseModel): StatsPhaseDataModel {
            // The when is an expression with no else branch, so it must cover every
            // CompetitionPhaseModel value; adding a value will not compile until it gets a branch
            // here.
            return when (phase) {
                CompetitionPhaseModel.PREQUALIFYING -> {
                    StatsPhaseDataModel(
                        StatsCompetitionPhase.PREQUALIFYING,
                        resources.getString(R.string.competition_name_prequalifying)
                    )
                }
                CompetitionPhaseModel.QUALIFYING -> {
                    StatsPhaseDataModel(
                        StatsCompetitionPhase.QUALIFYING,
                        resources.getString(R.string.competition_name_qualifying)
                    )
                }
                CompetitionPhaseModel.TOURNAMENT -> {
                    StatsPhaseDataModel(
                        StatsCompetitionPhase.TOURNAMENT,
                        resources.getString(R.string.competition_name_tournament)
                    )
                }
                // ALL has no StatsCompetitionPhase of its own and is mapped to TOURNAMENT with the
                // tournament title.
                CompetitionPhaseModel.ALL -> {
                    StatsPhaseDataModel(
                        StatsCompetitionPhase.TOURNAMENT,
                        resources.getString(R.string.competition_name_tournament)
                    )
                }
            }
        }

        /**
         * Method to map the competition phase name to a [StatsPhaseDataModel].
         */
        fun fromName(resources: Resources, name: String): StatsPhaseDataModel {
            // Matching is exact and case-sensitive; only the two listed names are recognised.
            return when (name) {
                "PREQUALIFYING" -> {
                    StatsPhaseDataModel(
                        StatsCompetitionPhase.PREQUALIFYING,
                        resources.getString(R.string.competition_name_prequalifying)
                    )
                }
                "QUALIFYING" -> {
                    StatsPhaseDataModel(
                        StatsCompetitionPhase.QUALIFYING,
                        resources.getString(R.string.competition_name_qualifying)
                    )
                }
                else -> {
                    // Any other name falls back to tournament; for example "qualifying", "ALL" or
                    // an empty name all give TOURNAMENT.
                    StatsPhaseDataModel(
                        StatsCompetitionPhase.TOURNAMENT,
                        resources.getString(R.string.competition_name_tournament)
                    )
                }
            }
        }
    }
}
