package com.bradara.gaminghub.molcore.overview.business.domain.model

/** State of a quiz card, by the API's "card_state". */
enum class GameCardStateEnum(val typeId: Int) {
    COMING_SOON(1),
    LIVE(2),
    WINNER(3),
    UNDEFINE(0),
}
