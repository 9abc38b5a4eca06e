/*
 * Holds endpoint URL strings read from a JSON configuration, with one property for each key. Gson
 * fills the object by matching each JSON key to the @SerializedName on a constructor property, so
 * the order of keys in the JSON does not matter. Nothing here reads, joins or checks the URLs:
 * callers pick the field they need and must handle a missing or empty value themselves. Several
 * endpoints come in versioned variants, marked by suffixes such as V2 to V5 or 2 to 4. Each
 * variant is its own independent property, and no field falls back to another.
 */
package com.bradara.gaminghub.molcore.core.data.model.config

import com.google.gson.annotations.SerializedName

data class Endpoints(
    @SerializedName("loginUrl")
    val loginUrl: String?,
    @SerializedName("quizApplyFiftyFiftyBoosterUrl")
    val quizApplyFiftyFiftyBoosterUrl: String?,
    @SerializedName("quizApplyVarBoosterUrl")
    val quizApplyVarBoosterUrl: String?,
    @SerializedName("quizGameQuestionUrl")
    val quizGameQuestionUrl: String?,
    @SerializedName("quizGameQuestionUrlV3")
    val quizGameQuestionUrlV3: String?,
    @SerializedName("quizScoredCardUrl")
    val quizScoredCardUrl: String?,
    @SerializedName("quizStartGameUrl")
    val quizStartGameUrl: String?,
    @SerializedName("quizStartGameUrlV3")
    val quizStartGameUrlV3: String?,
    @SerializedName("translationsUrl")
    val translationsUrl: String?,
    @SerializedName("userDetailsUrl")
    val userDetailsUrl: String?,
    @SerializedName("gameDetailsUrl")
    val gameDetailsUrl: String?,
    @SerializedName("quizCardBannerUrl")
    val quizCardBannerUrl: String?,
    @SerializedName("quizGameSettleUrl")
    val quizGameSettleUrl: String?,
    @SerializedName("leaderboardUserRankingUrl")
    val leaderboardUserRankingUrl: String?,
    @SerializedName("leaderboardTopRankingUrl")
    val leaderboardTopRankingUrl: String?,
    @SerializedName("landingPageQuizCardUrl")
    val landingPageQuizCardUrl: String?,
    @SerializedName("leaderboardSelfUserRankingUrl")
    val leaderboardSelfUserRankingUrl: String?,
    @SerializedName("leaderboardRankingUrl")
    val leaderboardRankingUrl: String?,
    @SerializedName("guestUserLeaderBoardTopRankingUrl")
    val guestUserLeaderBoardTopRankingUrl: String?,
    @SerializedName("guestUserOverViewLeaderBoardUrl")
    val guestUserOverViewLeaderBoardUrl: String?,
    @SerializedName("guestUserLeaderBoardRankingUrl")
    val guestUserLeaderBoardRankingUrl: String?,
    @SerializedName("quizGameStatusUrl")
    val quizGameStatusUrl: String?,
    @SerializedName("molStartGameCardUrl")
    val molStartGameCardUrl: String = "",
    @SerializedName("molStartGameCardUrlV3")
    val molStartGameCardUrlV3: String = "",
    @SerializedName("molUserDetailsUrl")
    val molUserDetailsUrl: String = "",
    @SerializedName("molGameSettleUrl")
    val molGameSettleUrl: String = "",
    @SerializedName("molQuestionGameCardUrl")
    val molQuestionGameCardUrl: String = "",
    @SerializedName("landingPageQuizCardUrl2")
    val landingPageQuizCardUrl2: String?,
    @SerializedName("landingPageQuizCardPointUrl")
    val landingPageQuizCardPointUrl: String?,
    @SerializedName("landingPageQuizCardPointUrlV3")
    val landingPageQuizCardPointUrlV3: String?,
    @SerializedName("molScoreCardUrl")
    val molScoreCardUrl: String?,
    @SerializedName("leaderboardRankingUrlV2")
    val leaderboardRankingUrlV2: String?,
    @SerializedName("leaderboardSelfUserRankingUrlV2")
    val leaderboardSelfUserRankingUrlV2: String?,
    @SerializedName("leaderboardTopRankingUrlV2")
    val leaderboardTopRankingUrlV2: String?,
    @SerializedName("leaderboardUserRankingUrlV2")
    val leaderboardUserRankingUrlV2: String?,
    @SerializedName("guestUserLeaderBoardRankingUrlV2")
    val guestUserLeaderBoardRankingUrlV2: String?,
    @SerializedName("guestUserLeaderBoardTopRankingUrlV2")
    val guestUserLeaderBoardTopRankingUrlV2: String?,
    @SerializedName("guestUserOverViewLeaderBoardUrlV2")
    val guestUserOverViewLeaderBoardUrlV2: String?,
    @SerializedName("guestUserLeaderBoardRankingUrlV3")
    val guestUserLeaderBoardRankingUrlV3: String?,
    @SerializedName("guestUserLeaderBoardTopRankingUrlV3")
    val guestUserLeaderBoardTopRankingUrlV3: String?,
    @SerializedName("guestUserOverViewLeaderBoardUrlV3")
    val guestUserOverViewLeaderBoardUrlV3: String?,
    @SerializedName("leaderboardTopRankingUrlV3")
    val leaderboardTopRankingUrlV3: String?,
    @SerializedName("leaderboardTopRankingUrlV5")
    val leaderboardTopRankingUrlV5: String?,
    @SerializedName("leaderboardUserRankingUrlV3")
    val leaderboardUserRankingUrlV3: String?,
    @SerializedName("leaderboardUserRankingUrlV4")
    val leaderboardUserRankingUrlV4: String?,
    @SerializedName("leaderboardRankingUrlV3")
    val leaderboardRankingUrlV3: String?,
    @SerializedName("userQuizDetails")
    val userQuizDetails: String?,
    @SerializedName("quizStartGameUrlV4")
    val quizStartGameUrlV4: String?,
    @SerializedName("quizGameQuestionUrlV4")
    val quizGameQuestionUrlV4: String?,
    @SerializedName("quizApplyFiftyFiftyBoosterUrl2")
    val quizApplyFiftyFiftyBoosterUrl2: String?,
    @SerializedName("quizApplyVarBoosterUrl2")
    val quizApplyVarBoosterUrl2: String?,
    @SerializedName("landingPageQuizCardUrl3")
    val landingPageQuizCardUrl3: String?,
    @SerializedName("landingPageQuizCardUrl4")
    val landingPageQuizCardUrl4: String?,
    @SerializedName("quizGameQuestionUrlV5")
    val quizGameQuestionUrlV5: String?,
    @SerializedName("quizStartGameUrlV5")
    val quizStartGameUrlV5: String?,
    @SerializedName("leaderboardSelfUserRankingUrlV4")
    val leaderboardSelfUserRankingUrlV4: String?,
    @SerializedName("leaderboardRankingUrlV5")
    val leaderboardRankingUrlV5: String?,
    @SerializedName("molStartUnlimitedGameCardUrlV1")
    val molStartUnlimitedGameCardUrlV1: String?,
    @SerializedName("leaderboardSelfUserRankingUrlV5")
    val leaderboardSelfUserRankingUrlV5: String?,
    @SerializedName("molUnlimitedQuestionGameCardUrlV1")
    val molUnlimitedQuestionGameCardUrlV1: String?
)
