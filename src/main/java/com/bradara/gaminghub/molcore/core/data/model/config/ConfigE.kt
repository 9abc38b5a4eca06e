/*
 * Holds the app's remote configuration as read from JSON with Gson, which fills each property from
 * the key named in its SerializedName annotation rather than from the property name. Several keys
 * differ from their property names, such as killSwitchAndroid feeding killSwitch and
 * pageTrackConstants feeding packTrackConstant, so renaming a property is safe but changing an
 * annotation value breaks parsing.
 */
package com.bradara.gaminghub.molcore.core.data.model.config

import com.google.gson.annotations.SerializedName
import com.bradara.gaminghub.molcore.core.business.domain.model.config.PlayerResultImagesE
import com.bradara.gaminghub.molcore.core.data.model.entity.ScoreBoardResultMessageE

/**
 * All properties but playerResultImage are nullable and none has a default, so any key absent from
 * the JSON leaves its property null and readers must handle that. Gson does not enforce Kotlin's
 * non-null type, so playerResultImage can still be null at runtime when player_result_images is
 * missing. Keys containing hyphens, such as result-messages, are only reachable through the
 * annotation.
 */
data class ConfigE(
    @SerializedName("baseDomain")
    val baseDomain: String?,
    @SerializedName("killSwitchAndroid")
    val killSwitch: Int?,
    @SerializedName("killSwitchWebURL")
    val killSwitchUrl: String?,
    @SerializedName("endpoints")
    val endpoints: Endpoints?,
    @SerializedName("mainTabItems")
    val mainTabItems: List<MainTabItemE>?,
    @SerializedName("pollingInterval")
    val pollingInterval: Int?,
    @SerializedName("imageVersion")
    val imageVersion: String?,
    @SerializedName("additionalTransfersDeduction")
    val additionalTransfersDeduction: Int?,
    @SerializedName("result-messages")
    val scoreBoardResultMessageList: List<ScoreBoardResultMessageE>?,
    @SerializedName("result-messages_by_attempt")
    val scoreBoardResultByAttemptMessageList: List<ScoreBoardResultMessageE>?,
    @SerializedName(value = "confettiUrl")
    val confettiUrl: String?,
    @SerializedName(value = "adBanner")
    val adBanner: Map<String, String>?,
    @SerializedName("socialShare")
    val socialShareModel: Map<String, SocialShareModelE>?,
    @SerializedName("socialShareGameSpecific")
    val socialShareGameSpecific: Map<String, SocialShareModelE>?,
    @SerializedName(value = "leaderBoardPagingPerPage")
    val leaderBoardPagingPerPage: Int?,
    @SerializedName(value = "leaderBoardPagingPerPageForGuest")
    val leaderBoardPagingPerPageForGuest: Int?,
    @SerializedName("leaderboardMaxPointLength")
    val leaderboardMaxPointLength: Int?,
    @SerializedName("leaderboardMaxRankLength")
    val leaderboardMaxRankLength: Int?,
    @SerializedName("pageTrackConstants")
    val packTrackConstant: Map<String, Map<String, String>>?,
    @SerializedName(value = "landingPageItems")
    val landingPageItems: List<LandingPageItemModelE>?,
    @SerializedName("quizTypeTrackingKey")
    val quizTypeTrackingKey: Map<String, String>?,
    @SerializedName("dynamicQuizTypeTrackingKey")
    val dynamicQuizTypeTrackingKey: Map<String, TypeTrackingKeyE>?,
    @SerializedName("isShowNotificationCard")
    val isShowNotificationCard: Boolean?,
    @SerializedName("isShowKebabMenu")
    val isShowKebabMenu: Boolean?,
    @SerializedName("player_result_images")
    val playerResultImage: PlayerResultImagesE,
)
