/*
 * Gives the game's repositories the URL template of each API call, each getter reading one field
 * of the config held by Store. Each call reads the config again, so a config loaded later is seen
 * without a new ConfigManager. Before any load, the values of a default Config() are returned.
 */
package com.bradara.gaminghub.molcore.core.business.repository

import com.bradara.gaminghub.molcore.core.business.Store
import javax.inject.Inject

/** The URL templates of the game's API calls, read from the loaded remote config. */
class ConfigManager @Inject constructor(
    private val store: Store,
) {
    /**
     * This is a getter, not a stored value: each access asks Store again, and Store falls back to
     * a fresh Config() while nothing is loaded.
     */
    private val config get() = store.getConfig()

    fun getMOLGameCardQuestionUrl(): String = config.molStartGameCardUrlV3
    fun getMolUnlimitedGameQuestion(): String = config.molStartUnlimitedGameCardUrlV1
    fun getMOLNextGameCardQuestionUrl(): String = config.molQuestionGameCardUrl
    fun getMOLNextUnlimitedGameCardQuestionUrl(): String = config.molUnlimitedQuestionGameCardUrlV1
    fun getMOLScoreCardUrl(): String = config.molScoreCardUrl
    fun getMolUserDetails(): String = config.molUserDetailsUrl
    fun getSettleUnFinishedMolUrl(): String = config.molGameSettleUrl
    fun getOverViewListUrl(): String = config.landingPageQuizCardUrl4
    fun getLandingPageQuizCardPointUrl(): String = config.landingPageQuizCardPointUrlV3
    fun getLeaderBoardTopRankingUrl(): String = config.leaderboardTopRankingUrlV5
    fun getGuestUserLeaderBoardTopRankingUrl(): String = config.guestUserLeaderBoardTopRankingUrlV3
    fun getQuizStatusUrl(): String = config.quizGameStatusUrl
    fun getGameDetailsApi(): String = config.gameDetailsUrl
}
