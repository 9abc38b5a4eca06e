/*
 * Picks which substitution suggestion card to show for a squad and returns the card type together
 * with the player it is about. A benchPosition of 0 marks a starter and a positive value marks a
 * bench player; isTeamPlayed, isCaptain and isRedCard are compared as 0/1 integers. The checks run
 * in a fixed order and the first match returns. If there is no captain, the result is ALL_OK. Next
 * come the captain points rules. An autoSubsFlag of 2 anywhere cuts the search short. After that
 * come the low-scoring goalkeeper and outfield rules, and the fallback returns ALL_OK with the
 * captain.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill
import com.bradara.gaminghub.eurofantasy.business.domain.player.PlayerStatusEnum
import com.bradara.gaminghub.eurofantasy.business.interactor.feature_card.FCPlayer
import com.bradara.gaminghub.eurofantasy.business.interactor.feature_card.isGK

/**
 * Bench players with any of these statuses are left out of the replacement pool built below.
 */
val EXCLUDE_PLAYER_STATUSES: List<PlayerStatusEnum> =
    listOf(
        PlayerStatusEnum.SUSPENDED,
        PlayerStatusEnum.NOT_REGISTERED_IN_SQUAD,
        PlayerStatusEnum.INJURED,
        PlayerStatusEnum.ELIMINATED
    )

fun List<FCPlayer>.getSuggestedPlayer(): SubsPlayerCardData {
    val hasAnyInactiveBenchPlayers: List<FCPlayer> = this
        .filter { it.benchPosition > 0 && it.isTeamPlayed == 0 && it.playerStatus !in EXCLUDE_PLAYER_STATUSES }

    val starters: List<FCPlayer> = this.filter { it.benchPosition == 0 }
    val captainPlayer: FCPlayer? = starters.find { it.isCaptain == 1 }
    // This is the only path that returns a null playerDetail. Every later return carries a
    // non-null player.
    if(captainPlayer == null) return SubsPlayerCardData(SubstitutionPlayerCardType.ALL_OK, null)

    val isCaptainEligibleForSubs: Boolean = captainPlayer.isTeamPlayed == 1
    val hasEligibleSubstitute: Boolean = starters.any { it.isTeamPlayed == 0 }

    /** ### 1. CAN_DIFFERENT_CAPTAIN_DO_BETTER
     * - **Condition**:
     *   - `captainPlayer` exists, is team-eligible AND points == 8, and at least one starter with `isTeamPlayed == 0`.
     */

    if (isCaptainEligibleForSubs && captainPlayer.points == 8 && hasEligibleSubstitute) {
        // Only exactly 8 points matches this rule. A captain on 7 points fails both this rule and
        // the ≤ 6 rule below, so it falls through.
        return SubsPlayerCardData(SubstitutionPlayerCardType.CAN_DIFFERENT_CAPTAIN_DO_BETTER, captainPlayer)
    }

    /**
     * ### 2. LOW_SCORING_CAPTAIN
     * - **Condition**:
     *   - `captainPlayer` exists, is team-eligible AND points ≤ 6, and at least one starter with `isTeamPlayed == 0`.
     */
    if (isCaptainEligibleForSubs && captainPlayer.points <= 6 && hasEligibleSubstitute) {
        return SubsPlayerCardData(SubstitutionPlayerCardType.LOW_SCORING_CAPTAIN, captainPlayer)
    }

    // A value of 2 on any player, starter or bench, returns ALL_OK before any low-scoring player
    // check runs.
    val isAnySubmitted: Boolean = this.any { it.autoSubsFlag == 2 }
    if (isAnySubmitted) return SubsPlayerCardData(SubstitutionPlayerCardType.ALL_OK, captainPlayer)

    // minByOrNull keeps the first minimum it finds, so sorting by name first breaks ties by name.
    // For example, "Alba" and "Zeca" both on 1 point gives "Alba".
    val sortedSubs: List<FCPlayer> = starters.sortedBy { it.displayName }
    val nullsLastSubs: List<FCPlayer> = sortedSubs
        .filter { it.isTeamPlayed == 1 }
        .filter { it.isRedCard == 0 }

    // Goalkeepers are included here, so the lowest starter may be either a goalkeeper or an
    // outfield player.
    val minPointsSub: FCPlayer? = nullsLastSubs.minByOrNull { it.points }

    if (minPointsSub != null && minPointsSub.points <= 2) {

        /** ### Low-Scoring Player Card (lowest: 2 points or less)
         * #### Goalkeeper
         * - **Condition**:
         *   - `isGoalkeeper == true`, `points <= 2`, and the first eligible bench goalkeeper has `isTeamPlayed == 0`.
         */
        val goalKeepersFromBench: FCPlayer? = hasAnyInactiveBenchPlayers.find { it.skill == Skill.GOALKEEPER.id }
        val goalKeepersFromBenchYetToStart: Boolean = goalKeepersFromBench != null && goalKeepersFromBench.isTeamPlayed == 0
        // Only the first goalkeeper found in the available bench pool counts. If the lowest
        // starter is not a goalkeeper, control falls through to the outfield search.
        val isGoalKeeperLowScoring: Boolean = minPointsSub.isGK() && goalKeepersFromBenchYetToStart

        if (isGoalKeeperLowScoring) {
            return SubsPlayerCardData(SubstitutionPlayerCardType.LOW_SCORING_PLAYER_IN_TEAM, minPointsSub)
        }
    }

    /**
     * #### Outfield Player
     * - **Condition**:
     *   - Player not goalkeeper, points <= 2, and bench has at least one eligible outfield player not yet started.
     */
    // FOR OUTFIELD PLAYER
    val minPointsOutfield: FCPlayer? = starters.filter { !it.isGK() }
        .sortedBy { it.displayName }
        .filter { it.isTeamPlayed == 1 }.filter { it.isRedCard == 0 }.minByOrNull { it.points }

    // The outfield search runs separately and leaves goalkeepers out. This still finds an outfield
    // player on 2 points or less when a goalkeeper was the overall minimum but had no bench
    // replacement.
    if (minPointsOutfield != null
        && minPointsOutfield.points <= 2
        && hasAnyInactiveBenchPlayers.isNotEmpty()
    ) {
        // A bench pool made up only of goalkeepers does not trigger the outfield card.
        val eligiblePlayers: Int = hasAnyInactiveBenchPlayers.count { it.skill != Skill.GOALKEEPER.id }
        if (eligiblePlayers > 0) return SubsPlayerCardData(SubstitutionPlayerCardType.LOW_SCORING_PLAYER_IN_TEAM, minPointsOutfield)
    }

    // If no rule matched, the result is ALL_OK with the captain attached.
    return SubsPlayerCardData(SubstitutionPlayerCardType.ALL_OK, captainPlayer)
}
