/*
 * Carries a user's rank and display fields for one quiz as immutable Parcelable data, holding
 * counts and rank as strings.
 */
package com.bradara.gaminghub.molcore.leaderboard.business.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so all twelve values must be supplied.
 */
@Parcelize
data class UserRankLeaderBoardModel(
    val quizId: String,
    val avatar: String,
    val title: String,
    val totalPlayer: String,
    val userRank: String,
    val iconUrl: String,
    val quiztypeid: String,
    val leaderboardtitle: String,
    val leadIamge : String,
    val gaPageTitle: String,
    val gaPageName:String,
    val gaPageSubType: String

) : Parcelable
