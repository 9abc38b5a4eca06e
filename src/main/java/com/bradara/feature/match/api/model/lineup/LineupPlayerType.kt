/*
 * Lists the roles a lineup entry can take, including a combined goalkeeper-captain role.
 */
package com.bradara.feature.match.api.model.lineup

enum class LineupPlayerType {
    PLAYER,
    CAPTAIN,
    GOALKEEPER,
    GOALKEEPER_CAPTAIN
}
