/*
 * Pairs each game-play constant with a fixed lowercase string, read through value; GAME_DAY's
 * string is plural.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

enum class GamePlayAPI(val value: String) {
    CREATE_TEAM("team-create"),
    TEAM("team"),
    CAPTAIN("captain"),
    SUBSTITUTION("substitution"),
    TRANSFER("transfer"),
    BOOSTER("booster"),
    GAME_DAY("gamedays")
}
