package com.bradara.gaminghub.molcore.overview.presentation

/** The card's game type from the API's "gametype": "mol" or "more_or_less" is a MOL game. */
fun getGameType(gameType: String): GameTypeEnum = when (gameType) {
    GameTypeEnum.MOL.type, GameTypeValueEnum.MOL.type -> GameTypeEnum.MOL
    GameTypeEnum.OVERVIEW.type -> GameTypeEnum.OVERVIEW
    else -> GameTypeEnum.QUIZ
}
