package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail

/**
 * The match details feed's statistics by their ids: goals, assists, penalties saved and missed,
 * shots saved, yellow and red cards, the player of the match, and own goals (id 10, whose players
 * are listed under the other team).
 */
enum class StatsEnum(val statsId: Int) {
    GS(1),
    GA(2),
    PS(3),
    PM(4),
    SS(5),
    YC(6),
    RC(7),
    MOM(8),
    OG(10),
}
