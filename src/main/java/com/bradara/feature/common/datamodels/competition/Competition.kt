package com.bradara.feature.common.datamodels.competition

import com.bradara.feature.common.datamodels.general.Gender
import com.squareup.moshi.JsonClass

/**
 * A competition the app can switch to (an item of the remote settings' COMPETITION_SWITCHER list).
 * competitionSlugsByPhase maps a phase name to the slugs of the competition in that phase.
 */
@JsonClass(generateAdapter = true)
data class Competition(
    val competitionId: String,
    val competitionCode: String,
    val gender: List<Gender>,
    val competitionSlugsByPhase: Map<String, List<String>>? = null,
    val type: CompetitionType = CompetitionType.CLUB,
)

/** The competition's name in the competition switcher: its code in the settings. */
fun Competition.displayName(): String = competitionCode
