/*
 * Pairs each scoring state with an integer id: LIVE is 3, POST is 1.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate

enum class LiveScoringStateEnum(val id: Int) {
    LIVE(3),
    POST(1),
}
