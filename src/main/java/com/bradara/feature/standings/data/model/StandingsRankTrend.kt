/*
 * The three values a standings row's rankTrend property can take.
 */
package com.bradara.feature.standings.data.model

enum class StandingsRankTrend {
    UP,
    DOWN,
    SAME
}
