/*
 * Holds one game's settings and attempt counters as a Parcelable value. Every field has a default,
 * so GameData() gives a blank instance.
 */
package com.bradara.gaminghub.molcore.core.navigation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GameData(
    val gameTitle: String = "",
    val gameId: String = "",
    val gameType: String = "",
    val gaTitle: String = "",
    val isMediaQuiz: Boolean = false,
    val isDifficultyTimer: Boolean = false,
    val defaultDifficulty: Int = 0,
    val difficultyTimer: Int = 0,
    val gaPageTitle: String = "",
    val gaPageName: String = "",
    val gaPageSubType: String = "",
    val isUnlimitedQuestions: Boolean = false,
    val isFreeGame: Boolean = false,
    val isWeeklyGame: Boolean = false,
    val weeklyAttemptCount: Int = 0,
    val dailyAttemptCount: Int = 0,
) : Parcelable
