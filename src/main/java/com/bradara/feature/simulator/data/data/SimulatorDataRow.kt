package com.bradara.feature.simulator.data.data

/** A team's row of the simulator's table: its matches played, won, drawn and lost and its goals. */
data class SimulatorDataRow(
    val teamId: String,
    val teamName: String,
    val played: Int,
    val won: Int,
    val drawn: Int,
    val lost: Int,
    val goalsFor: Int,
    val goalsAgainst: Int,
) {
    val goalDifference: Int get() = goalsFor - goalsAgainst
    val points: Int get() = won * 3 + drawn
}

/** A set score of a remaining match. */
data class SimulatorResult(val homeTeamId: String, val awayTeamId: String, val homeScore: Int, val awayScore: Int)

/** The table with [results] played on top of it (a result of a team not in the table leaves it out). */
fun List<SimulatorDataRow>.withResults(results: List<SimulatorResult>): List<SimulatorDataRow> = map { row ->
    results.fold(row) { current, result ->
        when (current.teamId) {
            result.homeTeamId -> current.withScore(result.homeScore, result.awayScore)
            result.awayTeamId -> current.withScore(result.awayScore, result.homeScore)
            else -> current
        }
    }
}

private fun SimulatorDataRow.withScore(own: Int, other: Int) = copy(
    played = played + 1,
    won = won + if (own > other) 1 else 0,
    drawn = drawn + if (own == other) 1 else 0,
    lost = lost + if (own < other) 1 else 0,
    goalsFor = goalsFor + own,
    goalsAgainst = goalsAgainst + other,
)
