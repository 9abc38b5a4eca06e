package com.bradara.gaminghub.gotw

/** The goal of the week game of each competition in the gaming hub. */
object GotwGameIds {
    private val byCompetition = mapOf("1" to "uclgotw", "14" to "uelgotw", "2019" to "ueclgotw", "28" to "uwclgotw")

    /** The game of the competition [competitionId]; the Champions League's when the competition has none. */
    fun forCompetition(competitionId: String): String = byCompetition[competitionId] ?: "uclgotw"
}
