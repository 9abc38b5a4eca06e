/*
 * Holds one quiz game card's display text, images, state flags, schedule dates, previous result,
 * difficulty settings and analytics fields as an immutable value. Every property has a default, so
 * a card can be built from only the fields a source provides. Variants are produced with copy.
 */
package com.bradara.gaminghub.molcore.overview.presentation.items

import android.os.Parcelable
import com.bradara.gaminghub.molcore.core.business.domain.model.config.TypeTrackingKey
import com.bradara.gaminghub.molcore.overview.business.domain.model.GameCardStateEnum
import com.bradara.gaminghub.molcore.overview.presentation.GameTypeEnum
import com.bradara.gaminghub.molcore.overview.presentation.MolCardItemTypeEnum
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize generates the parcel code from the primary constructor, so a new property must have a
 * type it can write. A default instance is a live quiz card with a fixed title, showWinner true
 * and empty analytics keys. Equality compares every field, including both dates.
 */
@Parcelize
data class QuizCardData(
    val gameType: GameTypeEnum = GameTypeEnum.QUIZ,
    val quizType: String = "",
    val title: String = "Champions League Daily Quiz",
    val description: String = "",
    val subtitle: String? = null,
    val bgImage: String = "",
    val gameCardStateDateTime: String? = null,
    val gameStateText: String? = null,
    val gameDisable: Boolean = false,
    val gameAlreadyPlayed: Boolean = false,
    val prevGamePoint: Int = 0,
    val prevGameRank: Int = 0,
    val buttonText: String = "",
    val cta: String = "",
    val gameId: String = "",
    val isTryAsGuestEnable: Boolean = false,
    val cardState: GameCardStateEnum = GameCardStateEnum.LIVE,
    val winnerName: String = "",
    val showWinner: Boolean = true,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val typeTrackingKey: TypeTrackingKey = TypeTrackingKey("", ""),
    val gaTitle: String = "",
    val hideActionButton: Boolean = false,
    val isMediaQuiz: Boolean = false,
    val isDifficultyApplied: Boolean = false,
    val defaultDifficulty: Int = 0,
    val difficultyTimer: Int = 0,
    val gaPageName: String = "",
    val gaPageSubType: String = "",
    val gaPageTitle: String = "",
    val isUnlimitedQuestions: Boolean = false,
    val gaPageType: MolCardItemTypeEnum? = null,
    val showMostPopularCard: Boolean = false,
) : Parcelable
