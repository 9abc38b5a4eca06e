package com.bradara.feature.common.datamodels.general

/**
 * A phase of a competition; ALL stands for every phase together.
 */
enum class CompetitionPhaseModel {
    PREQUALIFYING,
    QUALIFYING,
    TOURNAMENT,
    ALL
}
