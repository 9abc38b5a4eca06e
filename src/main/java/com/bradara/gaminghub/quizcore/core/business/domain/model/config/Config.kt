/*
 * Holds one immutable snapshot of the quiz module's remote configuration. It contains endpoint URL
 * strings for game start, questions, boosters, scorecards, landing cards and leaderboards, several
 * in numbered variants. It also holds tracking-key maps, social-share models, landing-page items,
 * leaderboard paging and length limits, and two display flags. Every constructor parameter has a
 * default, so an instance built from partial data leaves missing strings empty, lists and maps
 * empty, the two social-share maps null, and the Ints at 10, 50, 6 and 6. No code here chooses
 * between URL variants; callers read the property they need, and copy() yields modified instances.
 */
package com.bradara.gaminghub.quizcore.core.business.domain.model.config

import android.os.Parcelable
import com.bradara.gaminghub.molcore.core.business.domain.model.config.LandingPageItemModel
import com.bradara.gaminghub.molcore.core.business.domain.model.config.ScoreBoardResultMessage
import com.bradara.gaminghub.molcore.core.business.domain.model.config.SocialShareModel
import com.bradara.gaminghub.molcore.core.business.domain.model.config.TypeTrackingKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel and CREATOR from the primary constructor, so the whole config
 * can travel in a Bundle or Intent. The generated writer and reader both follow declaration order,
 * and the two nullable maps are written with a null marker. Any new property must be of a type
 * Parcelize supports, or the build fails. Give it a default so that callers constructing Config
 * with named or no arguments keep compiling.
 */
@Parcelize
data class Config(
    val baseUrl: String = "",
    val trackConstant: List<String> = listOf(),
    val partners: String = "",
    val translationUrl: String = "",
    val loginUrl: String = "",
    val userDetailUrl: String = "",
    val quizStartGameUrl: String = "",
    val quizGameQuestionUrlV3: String = "",
    val quizGameQuestionUrl: String = "",
    val quizStartGameUrlV3: String = "",
    val applyFiftyFiftyBoosterUrl: String = "",
    val applyVarBoosterUrl: String = "",
    val quizScoredCardUrl: String = "",
    val gameDetailsUrl: String = "",
    val scoreBoardResultMessageList: List<ScoreBoardResultMessage> = emptyList(),
    val scoreBoardResultByAttemptMessageList: List<ScoreBoardResultMessage> = emptyList(),
    val quizCardBannerUrl: String = "",
    val quizGameSettleUrl: String = "",
    val leaderboardUserRankingUrl: String = "",
    val leaderboardTopRankingUrl: String = "",
    val landingPageQuizCardUrl: String = "",
    val leaderboardSelfUserRankingUrl: String = "",
    val leaderboardRankingUrl: String = "",
    val confettiJsonUrl: String = "",
    val adBanner: Map<String, String> = emptyMap(),
    val socialShareModel: Map<String, SocialShareModel>? = null,
    val socialShareGameSpecific: Map<String, SocialShareModel>? = null,
    val leaderBoardPagingPerPage: Int = 10,
    val leaderBoardPagingPerPageForGuest: Int = 50,
    val leaderboardMaxRankLength: Int = 6,
    val leaderboardMaxPointLength: Int = 6,
    val pageTrackConstant: Map<String, Map<String, String>> = emptyMap(),
    val guestUserLeaderBoardTopRankingUrl: String = "",
    val guestUserOverViewLeaderBoardUrl: String = "",
    val guestUserLeaderBoardRankingUrl: String = "",
    val quizGameStatusUrl: String = "",
    val landingPageQuizCardUrl2: String = "",
    val landingPageQuizCardPointUrl: String = "",
    val landingPageItems: List<LandingPageItemModel> = emptyList(),
    val quizTypeTrackingKey: Map<String, String> = emptyMap(),
    val dynamicQuizTypeTrackingKey: Map<String, TypeTrackingKey> = emptyMap(),
    val molStartGameCardUrl: String = "",
    val molQuestionGameCardUrl: String = "",
    val molScoreCardUrl: String = "",
    val leaderboardRankingUrlV2: String = "",
    val leaderboardSelfUserRankingUrlV2: String = "",
    val leaderboardTopRankingUrlV2: String = "",
    val leaderboardUserRankingUrlV2: String = "",
    val guestUserLeaderBoardRankingUrlV2: String = "",
    val guestUserLeaderBoardTopRankingUrlV2: String = "",
    val guestUserOverViewLeaderBoardUrlV2: String = "",
    val guestUserLeaderBoardRankingUrlV3: String = "",
    val guestUserLeaderBoardTopRankingUrlV3: String = "",
    val guestUserOverViewLeaderBoardUrlV3: String = "",
    val leaderboardTopRankingUrlV3: String = "",
    val leaderboardUserRankingUrlV3: String = "",
    val leaderboardRankingUrlV3: String = "",
    val userQuizDetails: String = "",
    val quizStartGameUrlV4: String = "",
    val quizGameQuestionUrlV4: String = "",
    val quizApplyFiftyFiftyBoosterUrl2: String = "",
    val quizApplyVarBoosterUrl2: String = "",
    val landingPageQuizCardUrl3: String = "",
    val quizGameQuestionUrlV5: String = "",
    val quizStartGameUrlV5: String = "",
    val leaderboardRankingUrlV5: String = "",
    val leaderboardSelfUserRankingUrlV4: String = "",
    val isShowNotificationCard: Boolean = false,
    val isShowKebabMenu: Boolean = false,
    val landingPageQuizCardUrl4: String = "",
    val landingPageQuizCardPointUrlV3: String = "",
    val leaderboardTopRankingUrlV5: String = "",
    val leaderboardUserRankingUrlV4: String = "",
    val leaderboardTopRankingUrlV6: String = "",
    val leaderboardInfo: String = "",
    val leaderboardSelfUserRankingUrlV5: String = "",
) : Parcelable
