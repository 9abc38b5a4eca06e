package com.bradara.gaminghub.quizcore.core.navigation

import com.bradara.gaminghub.molcore.core.business.model.game.DifficultyLevel

/** What a game screen opens with: the quiz, its tracking titles, its difficulties, question count and time limit. */
data class GameData(
    val title: String = "",
    val gameId: String = "",
    val gameType: String = "",
    val gaTitle: String = "",
    val isPrimary: Boolean = false,
    val isSecondary: Boolean = false,
    val gameDifficulty: List<DifficultyLevel> = emptyList(),
    val questionCount: Int = 0,
    val gameTime: Int = 0,
    val gaPageTitle: String = "",
    val gaPageName: String = "",
    val gaPageSubType: String = "",
)
