package com.bradara.gaminghub.molcore.gamemol.business.domain.model.scorecard

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MOLScoreCardResponseModel(
    val outofscore: Int,
    val pctl: Int,                  // Percentile
    val rank: Int,                  // User's rank
    val rightans: Int,              // Number of correct answers
    val totpoints: String,          // Total points as String
    val avgScore: Int,              // Average score
    val highScore: Int,             // High score
    val imageUrl: String,           // URL to image
    val heading: String,            // Result heading
    val description: String         // Description text
) : Parcelable
