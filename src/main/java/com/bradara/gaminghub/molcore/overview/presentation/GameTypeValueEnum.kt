/*
 * Pairs each game type's string key with a numeric value from one to three.
 */
package com.bradara.gaminghub.molcore.overview.presentation

enum class GameTypeValueEnum(val type: String, val value: Int) {
    RANDOM_QUIZ("random_quiz", 1),
    DAILY_QUIZ("daily_quiz", 2),
    MOL("more_or_less", 3)
}
