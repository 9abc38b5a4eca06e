/*
 * Holds a competition id together with a phase that may be null.
 */
package com.bradara.feature.common.datamodels.stats

data class StatsCompetitionAndPhase(val competitionId: String,
                             val phase: String?)
