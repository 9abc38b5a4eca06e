package com.bradara.android.core.ui.club.stats

/**
 * One player of a team with his statistics in a phase (e.g. the team's goalscorers).
 */
class PlayerStatsModel(private val player: Player?, private val statistics: List<ClubStatsStatisticModel>?) {

    /** The player as the statistics lists show him. */
    class Player(val id: String, val displayName: String, private val subtitle: String?, private val photoUrl: String?) {
        fun subtitle(): String? = subtitle
        fun photoUrl(): String? = photoUrl
    }

    fun player(): Player? = player

    fun statistics(): List<ClubStatsStatisticModel>? = statistics
}
