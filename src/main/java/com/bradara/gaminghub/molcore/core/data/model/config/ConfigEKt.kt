@file:JvmName("ConfigEKt")

package com.bradara.gaminghub.molcore.core.data.model.config

import com.bradara.gaminghub.molcore.core.business.domain.model.config.Config
import com.bradara.gaminghub.molcore.core.business.domain.model.config.LandingPageItemModel
import com.bradara.gaminghub.molcore.core.business.domain.model.config.ScoreBoardResultMessage
import com.bradara.gaminghub.molcore.core.business.domain.model.config.SocialShareModel
import com.bradara.gaminghub.molcore.core.business.domain.model.config.TypeTrackingKey
import com.bradara.gaminghub.molcore.core.business.domain.model.config.toDomain
import com.bradara.gaminghub.molcore.core.data.model.entity.ScoreBoardResultMessageE

/** The loaded remote config as the game reads it: the endpoints' URL templates and the game settings; a missing value takes the game's default. */
fun ConfigE.toDomain(): Config {
    // One default Config is built per call and read for every absent value. Config() is also what
    // Store.getConfig falls back to before a load, so a partial remote config behaves like those
    // defaults field by field.
    val default = Config()
    // When the whole endpoints block is missing, e is null and every e?. read below yields null,
    // so all URL templates fall back to the defaults together. A single missing key replaces only
    // that one template.
    val e = endpoints
    return Config(
        loginUrl = e?.loginUrl ?: default.loginUrl,
        quizStartGameUrl = e?.quizStartGameUrl ?: default.quizStartGameUrl,
        quizGameQuestionUrlV3 = e?.quizGameQuestionUrlV3 ?: default.quizGameQuestionUrlV3,
        quizGameQuestionUrl = e?.quizGameQuestionUrl ?: default.quizGameQuestionUrl,
        quizStartGameUrlV3 = e?.quizStartGameUrlV3 ?: default.quizStartGameUrlV3,
        quizScoredCardUrl = e?.quizScoredCardUrl ?: default.quizScoredCardUrl,
        gameDetailsUrl = e?.gameDetailsUrl ?: default.gameDetailsUrl,
        quizCardBannerUrl = e?.quizCardBannerUrl ?: default.quizCardBannerUrl,
        quizGameSettleUrl = e?.quizGameSettleUrl ?: default.quizGameSettleUrl,
        leaderboardUserRankingUrl = e?.leaderboardUserRankingUrl ?: default.leaderboardUserRankingUrl,
        leaderboardTopRankingUrl = e?.leaderboardTopRankingUrl ?: default.leaderboardTopRankingUrl,
        landingPageQuizCardUrl = e?.landingPageQuizCardUrl ?: default.landingPageQuizCardUrl,
        leaderboardSelfUserRankingUrl = e?.leaderboardSelfUserRankingUrl ?: default.leaderboardSelfUserRankingUrl,
        leaderboardRankingUrl = e?.leaderboardRankingUrl ?: default.leaderboardRankingUrl,
        guestUserLeaderBoardTopRankingUrl = e?.guestUserLeaderBoardTopRankingUrl ?: default.guestUserLeaderBoardTopRankingUrl,
        guestUserOverViewLeaderBoardUrl = e?.guestUserOverViewLeaderBoardUrl ?: default.guestUserOverViewLeaderBoardUrl,
        guestUserLeaderBoardRankingUrl = e?.guestUserLeaderBoardRankingUrl ?: default.guestUserLeaderBoardRankingUrl,
        quizGameStatusUrl = e?.quizGameStatusUrl ?: default.quizGameStatusUrl,
        landingPageQuizCardUrl2 = e?.landingPageQuizCardUrl2 ?: default.landingPageQuizCardUrl2,
        landingPageQuizCardPointUrl = e?.landingPageQuizCardPointUrl ?: default.landingPageQuizCardPointUrl,
        molStartGameCardUrl = e?.molStartGameCardUrl ?: default.molStartGameCardUrl,
        molStartGameCardUrlV3 = e?.molStartGameCardUrlV3 ?: default.molStartGameCardUrlV3,
        molGameSettleUrl = e?.molGameSettleUrl ?: default.molGameSettleUrl,
        molUserDetailsUrl = e?.molUserDetailsUrl ?: default.molUserDetailsUrl,
        molQuestionGameCardUrl = e?.molQuestionGameCardUrl ?: default.molQuestionGameCardUrl,
        molScoreCardUrl = e?.molScoreCardUrl ?: default.molScoreCardUrl,
        leaderboardRankingUrlV2 = e?.leaderboardRankingUrlV2 ?: default.leaderboardRankingUrlV2,
        leaderboardSelfUserRankingUrlV2 = e?.leaderboardSelfUserRankingUrlV2 ?: default.leaderboardSelfUserRankingUrlV2,
        leaderboardTopRankingUrlV2 = e?.leaderboardTopRankingUrlV2 ?: default.leaderboardTopRankingUrlV2,
        leaderboardUserRankingUrlV2 = e?.leaderboardUserRankingUrlV2 ?: default.leaderboardUserRankingUrlV2,
        guestUserLeaderBoardRankingUrlV2 = e?.guestUserLeaderBoardRankingUrlV2 ?: default.guestUserLeaderBoardRankingUrlV2,
        guestUserLeaderBoardTopRankingUrlV2 = e?.guestUserLeaderBoardTopRankingUrlV2 ?: default.guestUserLeaderBoardTopRankingUrlV2,
        guestUserOverViewLeaderBoardUrlV2 = e?.guestUserOverViewLeaderBoardUrlV2 ?: default.guestUserOverViewLeaderBoardUrlV2,
        guestUserLeaderBoardRankingUrlV3 = e?.guestUserLeaderBoardRankingUrlV3 ?: default.guestUserLeaderBoardRankingUrlV3,
        guestUserLeaderBoardTopRankingUrlV3 = e?.guestUserLeaderBoardTopRankingUrlV3 ?: default.guestUserLeaderBoardTopRankingUrlV3,
        guestUserOverViewLeaderBoardUrlV3 = e?.guestUserOverViewLeaderBoardUrlV3 ?: default.guestUserOverViewLeaderBoardUrlV3,
        leaderboardTopRankingUrlV3 = e?.leaderboardTopRankingUrlV3 ?: default.leaderboardTopRankingUrlV3,
        leaderboardUserRankingUrlV3 = e?.leaderboardUserRankingUrlV3 ?: default.leaderboardUserRankingUrlV3,
        leaderboardRankingUrlV3 = e?.leaderboardRankingUrlV3 ?: default.leaderboardRankingUrlV3,
        userQuizDetails = e?.userQuizDetails ?: default.userQuizDetails,
        quizStartGameUrlV4 = e?.quizStartGameUrlV4 ?: default.quizStartGameUrlV4,
        quizGameQuestionUrlV4 = e?.quizGameQuestionUrlV4 ?: default.quizGameQuestionUrlV4,
        quizApplyFiftyFiftyBoosterUrl2 = e?.quizApplyFiftyFiftyBoosterUrl2 ?: default.quizApplyFiftyFiftyBoosterUrl2,
        quizApplyVarBoosterUrl2 = e?.quizApplyVarBoosterUrl2 ?: default.quizApplyVarBoosterUrl2,
        landingPageQuizCardUrl3 = e?.landingPageQuizCardUrl3 ?: default.landingPageQuizCardUrl3,
        quizGameQuestionUrlV5 = e?.quizGameQuestionUrlV5 ?: default.quizGameQuestionUrlV5,
        quizStartGameUrlV5 = e?.quizStartGameUrlV5 ?: default.quizStartGameUrlV5,
        leaderboardRankingUrlV5 = e?.leaderboardRankingUrlV5 ?: default.leaderboardRankingUrlV5,
        leaderboardSelfUserRankingUrlV4 = e?.leaderboardSelfUserRankingUrlV4 ?: default.leaderboardSelfUserRankingUrlV4,
        landingPageQuizCardPointUrlV3 = e?.landingPageQuizCardPointUrlV3 ?: default.landingPageQuizCardPointUrlV3,
        leaderboardTopRankingUrlV5 = e?.leaderboardTopRankingUrlV5 ?: default.leaderboardTopRankingUrlV5,
        leaderboardUserRankingUrlV4 = e?.leaderboardUserRankingUrlV4 ?: default.leaderboardUserRankingUrlV4,
        landingPageQuizCardUrl4 = e?.landingPageQuizCardUrl4 ?: default.landingPageQuizCardUrl4,
        molStartUnlimitedGameCardUrlV1 = e?.molStartUnlimitedGameCardUrlV1 ?: default.molStartUnlimitedGameCardUrlV1,
        leaderboardSelfUserRankingUrlV5 = e?.leaderboardSelfUserRankingUrlV5 ?: default.leaderboardSelfUserRankingUrlV5,
        molUnlimitedQuestionGameCardUrlV1 = e?.molUnlimitedQuestionGameCardUrlV1 ?: default.molUnlimitedQuestionGameCardUrlV1,
        scoreBoardResultMessageList = scoreBoardResultMessageList?.map { it.toDomain() } ?: default.scoreBoardResultMessageList,
        scoreBoardResultByAttemptMessageList = scoreBoardResultByAttemptMessageList?.map { it.toDomain() }
            ?: default.scoreBoardResultByAttemptMessageList,
        adBanner = adBanner ?: default.adBanner,
        socialShareModel = socialShareModel?.mapValues { it.value.toDomain() },
        socialShareGameSpecific = socialShareGameSpecific?.mapValues { it.value.toDomain() },
        leaderBoardPagingPerPage = leaderBoardPagingPerPage ?: default.leaderBoardPagingPerPage,
        leaderBoardPagingPerPageForGuest = leaderBoardPagingPerPageForGuest ?: default.leaderBoardPagingPerPageForGuest,
        leaderboardMaxRankLength = leaderboardMaxRankLength ?: default.leaderboardMaxRankLength,
        leaderboardMaxPointLength = leaderboardMaxPointLength ?: default.leaderboardMaxPointLength,
        pageTrackConstant = packTrackConstant ?: default.pageTrackConstant,
        landingPageItems = landingPageItems?.map {
            // Each listed section is copied into LandingPageItemModel by position, in the order
            // displayTitle, enabled, itemId, order, visible. A null landingPageItems list takes
            // the default, but a list that is present is kept as given, with no sorting or
            // filtering by order, enabled or visible.
            LandingPageItemModel(it.displayTitle, it.enabled, it.itemId, it.order, it.visible)
        } ?: default.landingPageItems,
        quizTypeTrackingKey = quizTypeTrackingKey ?: default.quizTypeTrackingKey,
        dynamicQuizTypeTrackingKey = dynamicQuizTypeTrackingKey?.mapValues {
            // A missing category or label becomes an empty string, so an entry {"label": "x"} with
            // no category maps to TypeTrackingKey("", "x").
            TypeTrackingKey(it.value.category ?: "", it.value.label ?: "")
        } ?: default.dynamicQuizTypeTrackingKey,
        isShowNotificationCard = isShowNotificationCard ?: default.isShowNotificationCard,
        isShowKebabMenu = isShowKebabMenu ?: default.isShowKebabMenu,
        playerResultImage = playerResultImage.toDomain(),
    )
}

/**
 * Positional arguments: description, heading, maxScore, minScore and showConfetti must stay in the
 * order of ScoreBoardResultMessage's constructor. Missing texts become empty, missing scores 0 and
 * a missing showConfetti false.
 */
private fun ScoreBoardResultMessageE.toDomain() = ScoreBoardResultMessage(
    description ?: "", heading ?: "", maxScore ?: 0, minScore ?: 0, showConfetti ?: false
)

/**
 * Also positional: loadLink, loadText, modalDesc and modalTitle, in that order. Each missing value
 * becomes an empty string.
 */
private fun SocialShareModelE.toDomain() = SocialShareModel(loadLink ?: "", loadText ?: "", modalDesc ?: "", modalTitle ?: "")
