/*
 * Closed set of eight score display states for a fixture row, each wrapping one ready-made string,
 * so a `when` over ScoreUi can cover every case.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.mapper

sealed class ScoreUi {
    data class Time(val time: String) : ScoreUi()
    data class Post(val scoreText: String) : ScoreUi()
    data class LiveScore(val scoreText: String) : ScoreUi()
    data class LiveSuspended(val scoreText: String) : ScoreUi()
    data class Abandoned(val scoreText: String) : ScoreUi()
    data class LivePenalty(val scoreText: String) : ScoreUi()
    data class LiveNoScore(val liveText: String) : ScoreUi()
    data class PostponedOrCancelled(val hyphenText: String) : ScoreUi()
}
