package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

/**
 * Where the team's limitless booster stands for a match day: not playable yet, playable, played in
 * an earlier, this or a later match day, or chosen on the transfer screen and not sent yet.
 */
enum class LimitlessBoosterStatus {
    NOT_AVAILABLE, AVAILABLE, USED_IN_BEFORE, USED_IN_CURRENT, USED_IN_NEXT, USED_IN_CURRENT_TEMP
}

/** Where the team's wildcard stands for a match day, as [LimitlessBoosterStatus] does for the booster. */
enum class WildCardStatus {
    NOT_AVAILABLE, AVAILABLE, USED_IN_BEFORE, USED_IN_CURRENT, USED_IN_NEXT, USED_IN_CURRENT_TEMP
}

/** A chip's taken flag is -1 while it is chosen on the transfer screen and not sent yet, 1 once played. */
private const val TAKEN = 1
private const val TAKEN_IN_TEMP = -1

fun UserTeam.isBoosterOneTakenInTemp(): Boolean = isBoosterOneTaken == TAKEN_IN_TEMP

fun UserTeam.isWildcardTakenInTemp(): Boolean = isWildCardTaken == TAKEN_IN_TEMP

/** The booster's status for the match day; it is not playable while the game has not opened it. */
fun UserTeam.getBoosterStatus(matchDayId: Int): LimitlessBoosterStatus {
    val playedIn = boosterOneMdID
    return when {
        isBoosterOneTakenInTemp() -> LimitlessBoosterStatus.USED_IN_CURRENT_TEMP
        isBoosterOneTaken == TAKEN && playedIn != null -> when {
            playedIn == matchDayId -> LimitlessBoosterStatus.USED_IN_CURRENT
            playedIn < matchDayId -> LimitlessBoosterStatus.USED_IN_BEFORE
            else -> LimitlessBoosterStatus.USED_IN_NEXT
        }
        isBoosterOneActive == 0 -> LimitlessBoosterStatus.NOT_AVAILABLE
        else -> LimitlessBoosterStatus.AVAILABLE
    }
}

/** The wildcard's status for the match day; it is not playable while transfers are not counted yet. */
fun UserTeam.getWildcardStatus(matchDayId: Int): WildCardStatus {
    val playedIn = userWildCardMatchday
    return when {
        isWildcardTakenInTemp() -> WildCardStatus.USED_IN_CURRENT_TEMP
        isWildCardTaken == TAKEN && playedIn != null -> when {
            playedIn == matchDayId -> WildCardStatus.USED_IN_CURRENT
            playedIn < matchDayId -> WildCardStatus.USED_IN_BEFORE
            else -> WildCardStatus.USED_IN_NEXT
        }
        isAccounting == 0 -> WildCardStatus.NOT_AVAILABLE
        else -> WildCardStatus.AVAILABLE
    }
}

/** Whether the limitless booster is in play for the match day (sent or chosen). */
fun UserTeam.isBoosterUsedInCurrent(matchDayId: Int): Boolean =
    getBoosterStatus(matchDayId).let {
        it == LimitlessBoosterStatus.USED_IN_CURRENT || it == LimitlessBoosterStatus.USED_IN_CURRENT_TEMP
    }

/** Whether a chip that makes the match day's transfers free (wildcard or limitless) is in play. */
fun UserTeam.isBoosterTaken(matchDayId: Int): Boolean =
    isBoosterUsedInCurrent(matchDayId) || getWildcardStatus(matchDayId).let {
        it == WildCardStatus.USED_IN_CURRENT || it == WildCardStatus.USED_IN_CURRENT_TEMP
    }
