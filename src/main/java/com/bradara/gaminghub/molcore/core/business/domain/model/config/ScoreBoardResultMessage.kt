package com.bradara.gaminghub.molcore.core.business.domain.model.config

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Data class representing a result message on the scoreboard.
 *
 * @property description The description of the result message.
 * @property heading The heading of the result message.
 * @property maxScore The maximum score for this result message.
 * @property minScore The minimum score for this result message.
 * @property showConfetti Indicates whether confetti should be shown for this result message.
 */
@Parcelize
data class ScoreBoardResultMessage(
    val description: String,
    val heading: String,
    val maxScore: Int,
    val minScore: Int,
    val showConfetti: Boolean,
) : Parcelable
