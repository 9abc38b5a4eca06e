package com.bradara.gaminghub.molcore.gamemol.presentation.game

/** The answer sent for a card; NOTE_SELECTED when the player gave none (time up, switch booster). */
enum class MOLGameSelectedQuestionType(val type: Int) {
    NOTE_SELECTED(-1),
    LESS(0),
    MORE(1),
}
