package com.bradara.feature.simulator.data.rules

import com.bradara.feature.simulator.data.data.SimulatorDataRow

// The simulator's tie-breakers, in turn: points, goal difference, then the order of the table as the standings
// service gave it (teamOrder, which holds its further tie-breakers). standingsMap holds each team's row by its id;
// a lower score ranks higher.

fun primaryTieBreakerScore(standingsMap: Map<String, *>, teamOrder: ArrayList<String>, teamId: String): Int =
    -(standingsMap[teamId] as SimulatorDataRow).points

fun secondaryTieBreakerScore(standingsMap: Map<String, *>, teamOrder: ArrayList<String>, teamId: String): Int =
    -(standingsMap[teamId] as SimulatorDataRow).goalDifference

fun tertiaryTieBreakerScore(standingsMap: Map<String, *>, teamOrder: ArrayList<String>, teamId: String): Int =
    teamOrder.indexOf(teamId)
