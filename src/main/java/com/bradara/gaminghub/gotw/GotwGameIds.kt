package com.bradara.gaminghub.gotw

/** The goal of the week game of each competition in the gaming hub (the hub, as the older card, has the Champions League's alone). */
object GotwGameIds {
    private val byCompetition = mapOf("1" to "uclgotw")

    /** The game of the competition [competitionId]; the Champions League's when the competition has none. */
    fun forCompetition(competitionId: String): String = byCompetition[competitionId] ?: "uclgotw"
}
