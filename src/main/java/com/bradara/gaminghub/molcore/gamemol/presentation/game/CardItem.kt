package com.bradara.gaminghub.molcore.gamemol.presentation.game

import android.os.Parcelable
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.game.MOLCardModel
import kotlinx.parcelize.Parcelize

/**
 * One player card on the game screen: [currentAnswerValue] is the value shown on it (revealed once answered),
 * [isCorrectAnswer] is null until the answer is checked.
 */
@Parcelize
data class CardItem(
    val uniqueId: String,
    val isAttemptCard: Boolean = false,
    val questionType: String = "",
    val currentAnswerValue: String = "",
    val questionCard: MOLCardModel? = null,
    val isCorrectAnswer: Boolean? = null,
    val isAttemptEnd: Boolean = false,
    val isEnabled: Boolean = false,
    val isSelectedCard: Boolean = false,
    val isRotated: Boolean = false,
) : Parcelable
