package com.bradara.feature.core.navigation

/** Opens the hospitality hub of a competition. */
interface HospitalityHubOpener {
    fun open(arguments: HospitalityHubArguments)
}

/** The competition whose hospitality hub opens (null: the current one), and the match it shows (null: none). */
class HospitalityHubArguments(val competitionId: String?, val matchId: String?)
