package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail

/**
 * What the match detail header shows in place of the score: the score in its phase (live, on
 * penalties, suspended, abandoned, full time), the kick-off time of an upcoming match, a live
 * match's label before its first score, or the goal, postponed and cancelled marks.
 */
sealed class ScoreStrip {
    data class Live(val scoreStrip: String) : ScoreStrip()
    data class LivePenalty(val scoreStrip: String) : ScoreStrip()
    data class LiveNoScore(val text: String) : ScoreStrip()
    data class Suspended(val scoreStrip: String) : ScoreStrip()
    data class Abandoned(val scoreStrip: String) : ScoreStrip()
    data class Post(val scoreStrip: String) : ScoreStrip()
    data class UpComing(val time: String) : ScoreStrip()
    object Goal : ScoreStrip()
    object Postponed : ScoreStrip()
    object Cancelled : ScoreStrip()
}
