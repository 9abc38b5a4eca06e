/*
 * Gson shapes of the landing page and of each quiz card's points, and their mapping to domain
 * models. A missing list becomes an empty one, and the guid goes to each leaderboard's mapper.
 */
package com.bradara.gaminghub.molcore.overview.data.model

import com.bradara.gaminghub.molcore.leaderboard.data.model.LeaderBoardTopRankingModelE
import com.bradara.gaminghub.molcore.leaderboard.data.model.toDomain
import com.bradara.gaminghub.molcore.overview.business.domain.model.LandingPageModel
import com.bradara.gaminghub.molcore.overview.business.domain.model.LandingPageQuizPointModel
import com.google.gson.annotations.SerializedName

/**
 * Both lists are nullable, so a response without leaderboards still maps to a page.
 */
data class LandingPageModelE(
    @SerializedName("quizcards")
    val quizCards: List<QuizCardModelE>?,
    @SerializedName("leaderboard")
    val leaderBoardTopRanking: List<LeaderBoardTopRankingModelE>?,
)

/** [guid] is the signed-in player's id, which marks their own rank. */
fun LandingPageModelE.toDomain(guid: String?) = LandingPageModel(
    quizCards = quizCards?.map { it.toDomain() } ?: emptyList(),
    leaderBoardTopRanking = leaderBoardTopRanking?.map { it.toDomain(guid) } ?: emptyList(),
)

/**
 * isdisable arrives as an Int, not a Boolean.
 */
data class LandingPageQuizPointModelE(
    @SerializedName("quizid")
    val quizid: String?,
    @SerializedName("points")
    val points: Int?,
    @SerializedName("rank")
    val rank: Int?,
    @SerializedName("isdisable")
    val isdisable: Int?,
    @SerializedName("timer")
    val timer: String?,
)

/**
 * Only isdisable exactly 1 gives true: 0, 2 or a missing value give false. timer stays null when
 * missing.
 */
fun LandingPageQuizPointModelE.toDomain() = LandingPageQuizPointModel(
    quizid = quizid ?: "",
    points = points ?: 0,
    rank = rank ?: 0,
    isdisable = isdisable == 1,
    timer = timer,
)
