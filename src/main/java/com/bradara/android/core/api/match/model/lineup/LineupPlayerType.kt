/*
 * Lists the lineup roles, with separate constants for captain, goalkeeper and goalkeeper captain.
 */
package com.bradara.android.core.api.match.model.lineup

enum class LineupPlayerType {
    PLAYER,
    CAPTAIN,
    GOALKEEPER,
    GOALKEEPER_CAPTAIN
}
