package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard

/** How a question of the attempt went, for the row of answers on the score card. */
sealed class SelectedAnswerTypeEnum(val type: Int) {
    data object CorrectAnswer : SelectedAnswerTypeEnum(1)
    data object InCorrectAnswer : SelectedAnswerTypeEnum(2)
    /** A right answer in a streak; [streakLine] joins it to the next one. */
    data class StreakAnswer(val streakLine: Boolean) : SelectedAnswerTypeEnum(3)
}

/** A sample row of answers for the score card's previews. */
internal val stateList: List<SelectedAnswerTypeEnum> = listOf(
    SelectedAnswerTypeEnum.CorrectAnswer,
    SelectedAnswerTypeEnum.StreakAnswer(true),
    SelectedAnswerTypeEnum.StreakAnswer(false),
    SelectedAnswerTypeEnum.InCorrectAnswer,
)
