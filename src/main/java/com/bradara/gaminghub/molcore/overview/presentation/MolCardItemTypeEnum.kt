package com.bradara.gaminghub.molcore.overview.presentation

/** The kinds of quiz card by their type id in the game's feeds. */
enum class MolCardItemTypeEnum(val type: String) {
    DAILY_QUIZ("1"),
    FUN_QUIZ("2"),
    MOL_GAME("3"),
}

/**
 * The kind of the quiz of [gameType] (its type id); a quiz of an unknown type, which the feed names only by its
 * analytics title [gaTitle], counts as a fun quiz.
 */
fun toMolCardItemTypeEnum(gameType: String?, gaTitle: String?): MolCardItemTypeEnum =
    MolCardItemTypeEnum.entries.firstOrNull { it.type == gameType } ?: MolCardItemTypeEnum.FUN_QUIZ

@JvmName("toMolCardItemTypeEnumOf")
fun String?.toMolCardItemTypeEnum(gaTitle: String?): MolCardItemTypeEnum = toMolCardItemTypeEnum(this, gaTitle)

/** Whether the game of this type (a [GameTypeEnum] type) is a quiz, not more-or-less. */
fun String?.isQuizGame(): Boolean = this == GameTypeEnum.QUIZ.type
