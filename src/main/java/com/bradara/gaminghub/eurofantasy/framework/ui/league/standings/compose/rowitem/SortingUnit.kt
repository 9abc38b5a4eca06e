package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem

/** The state of a manager's booster (wildcard, limitless) on the selected match day. */
enum class BOOSTER_SORTING_STATE {
    ACTIVE,
    PLAYED,
    NOT_PLAYED,
}

/**
 * Follows the enum's declaration order, so reordering the BOOSTER_SORTING_STATE constants changes
 * this array.
 */
val BOOSTER_SORTING_STATE_ORDER: Array<BOOSTER_SORTING_STATE> = BOOSTER_SORTING_STATE.values()

/** The value a standings column sorts by. */
sealed class SortingUnit {
    data class Number(val value: Double) : SortingUnit()

    data class BoosterState(val state: BOOSTER_SORTING_STATE) : SortingUnit()
}
