/*
 * Builds the request URLs behind EndpointManager from three inputs read at call time: the remote
 * config in Store, the signed-in user's guid in Store, and the feature card config in FCStore.
 * Each member takes a path template from config (or a hard-coded fallback) and fills placeholders
 * such as {{tourId}}, {{lang}}, {{GUID}} and {{matchId}} with plain string replace. It then
 * prefixes one of the private base URL helpers at the bottom of the class. Nothing is cached, so a
 * new config or user shows up on the next read. Most members return "" when config or guid is
 * absent, and callers must treat that as not ready.
 */
package com.bradara.gaminghub.eurofantasy.business

import com.bradara.gaminghub.eurofantasy.business.domain.config.getSettingBaseUrl
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PrivateLeaderboardParam
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderBoardParams
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderboardType
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.GamePlayAPI
import com.bradara.gaminghub.eurofantasy.framework.di.getBaseUrl
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.FCStore
import javax.inject.Inject

/*
* In this, core building blocks are store and FC Store
* 1. store has configs and live user object
* 2. FC Store has end point for FC module
*
* */

class EndpointManagerImpl @Inject constructor(
    private val fcStore: FCStore,
    private val store: Store,
) : EndpointManager {

    override val compositionUrl: String get() {
        return store.config?.run {
            // Inside run the receiver is the config, so the unqualified compositionUrl and tourId
            // here resolve to the config's fields, not to this property. Example: with tourId 5
            // and template "a_{{tourId}}.json" the result is the feed base followed by "a_5.json".
            getFeedBaseUrl() + compositionUrl?.replace("{{tourId}}", "$tourId")
        } ?: ""
    }

    override val teamsUrl: String get() {
        return store.config?.run {
            // {{tourId}} is replaced first, then {{lang}}. Neither replacement depends on the
            // other.
            getFeedBaseUrl() + teamsUrl?.replace("{{tourId}}", "$tourId")?.modifyWithLanguageCode()
        } ?: ""
    }

    override val everyTeamUrl: String get() {
        // {{lang}} is replaced inline, with the same effect as modifyWithLanguageCode. The feed
        // base is added only inside let, so a missing fetchTeamsUrl gives "" rather than a bare
        // base.
        return store.config?.fetchTeamsUrl?.replace(
            "{{lang}}", FantasyGamingHubConstant.languageCode
        )?.let { getFeedBaseUrl() + it } ?: ""
    }

    override val seasonStatsUrl: String get() {
        return store.config?.run {
            // seasonStatsUrl gets no feed base prefix and is used as given.
            seasonStatsUrl?.replace("{{tourId}}", "$tourId")?.modifyWithLanguageCode()
        } ?: ""
    }

    override fun getPlayersUrl(mdId: String): String {
        return store.config?.run {
            // The order is tourId, then lang, then matchdayId. For tourId 2 and mdId "7",
            // "p_{{tourId}}_{{matchdayId}}_{{lang}}" becomes "p_2_7_" followed by the language
            // code.
            getFeedBaseUrl() + playerUrl?.replace("{{tourId}}", "$tourId")
                ?.modifyWithLanguageCode()
                ?.replace("{{matchdayId}}", mdId)
        } ?: ""
    }

    override val constraintsUrl: String get() {
        return store.config?.run {
            getFeedBaseUrl() + constraintsUrl?.replace("{{tourId}}", "$tourId")
        } ?: ""
    }

    override val mixedApiUrl: String get() {
        return store.config?.run {
            getFeedBaseUrl() + mixedUrl?.replace("{{tourId}}", "$tourId")
        } ?: ""
    }

    override fun getPlayerPopupDetailUrl(playerId: String): String {
        return store.config?.run {
            // The popup template takes a {{playerId}} in addition to the tour id.
            getFeedBaseUrl() + popupStatsUrl?.replace("{{tourId}}", "$tourId")
                ?.replace("{{playerId}}", playerId)
        } ?: ""
    }

    override val fixturesUrl: String get() {
        return store.config?.run {
            getFeedBaseUrl() + fixturesUrl?.replace("{{tourId}}", "$tourId")?.modifyWithLanguageCode()
        } ?: ""
    }

    override fun getDomesticFormDetailUrl(playerId: String): String {
        return store.config?.run {
            getFeedBaseUrl() + domesticFormUrl?.replace("{{tourId}}", "$tourId")
                ?.replace("{{playerId}}", playerId)
        } ?: ""
    }

    override fun getLiveScoringUrl(matchId: String): String {
        // The feed base is joined in the second let, so it is added only when matchScoring exists.
        // A null template yields "".
        return store.config?.let { config ->
            config.matchScoring?.replace("{{tourId}}", "${config.tourId}")
                ?.replace("{{matchId}}", matchId)
        }?.let { getFeedBaseUrl() + it } ?: ""
    }

    override fun getMatchDetailsUrl(matchId: String): String {
        // No base URL is prepended, so the configured matchDetailsUrl serves as the full URL.
        return store.config?.let { config ->
            config.matchDetailsUrl?.replace("{{tourId}}", "${config.tourId}")
                ?.replace("{{matchId}}", matchId)
                ?.modifyWithLanguageCode()
        } ?: ""
    }

    override val livePlayerPointUrl: String get() {
        return store.config?.run {
            getFeedBaseUrl() + playerScoring?.replace("{{tourId}}", "$tourId")
        } ?: ""
    }

    override fun getPrivateLeaderboardUrl(param: PrivateLeaderboardParam): String {

        // This does not read config at all. leagueId goes into the path and again as leagueID in
        // the query, and every value is interpolated without URL encoding.
        return param.run {
            getLeaguesBaseUrl() + "$leagueId/leagueleaderboard?optType=$optType&phaseId=$phaseId&matchdayId=$matchDayId&vPageNo=$pageNo&vPageChunk=$vPageChunk&vPageOneChunk=$vPageOneChunk&leagueID=$leagueId"
        }
    }

    override fun getPrivateLeagueDetailsUrl(leagueId: String, gamedayId: Int): String {
        // When config has no privateLeagueStatsUrl, the built-in template is used. optType is
        // pinned to 1. Because replace hits every occurrence, leagueId "77" with gamedayId 4 gives
        // "77/stats?optType=1&lang=…&gamedayId=4&leagueId=77".
        return store.config?.let { config ->
            getLeaguesBaseUrl() + (config.privateLeagueStatsUrl
                ?: "{{leagueId}}/stats?optType={{optType}}&lang={{lang}}&gamedayId={{gamedayId}}&leagueId={{leagueId}}")
                .replace("{{optType}}", "1")
                .modifyWithLanguageCode()
                .replace("{{gamedayId}}", gamedayId.toString())
                .replace("{{leagueId}}", leagueId)
        } ?: ""
    }

    override fun getPrivateLeagueUrl(pageNo: String, top: String): String {
        return store.config?.let { config ->
            store.user?.guid?.run {
                // This needs both config and guid. pageNo and top are appended as pageNo and topNo
                // query values.
                getLeaguesBaseUrl() + config.privateLeague?.replace("{{GUID}}", this) + "?pageNo=$pageNo&topNo=$top"
            }
        } ?: ""
    }

    override fun getPublicLeagueUrl(favTeamId: String): String {
        return store.config?.let { config ->
            store.user?.guid?.run {
                getLeaguesBaseUrl() + config.publicLeague?.replace("{{GUID}}", this) + "?favTeamId=$favTeamId&lang=${FantasyGamingHubConstant.languageCode}"
            }
        } ?: ""
    }

    override fun getPublicLeaderboardUrl(param: PublicLeaderBoardParams): String {
        return store.config?.let { config ->
            val endpoint = when (param.type) {
                PublicLeaderboardType.OVERALL -> config.publicOverallSelf
                PublicLeaderboardType.COUNTRY -> config.publicCountrySelf?.replace(
                    "{{countryId}}", param.countryId ?: ""
                )
                PublicLeaderboardType.CLUB -> config.publicClubSelf?.replace(
                    "{{teamId}}", param.teamId ?: ""
                )
                PublicLeaderboardType.KNOCKOUT -> config.publicKnockoutSelf
            }

            // This return leaves getPublicLeaderboardUrl directly from the inline let, so the
            // trailing ?: "" applies only when config is null.
            return param.run {
                getLeaderboardBaseUrl() + endpoint + "?optType=$optType&phaseId=$phaseId&matchdayId=$matchDayId&vPageNo=$pageNo&vPageChunk=$vPageChunk&vPageOneChunk=$vPageOneChunk"
            }
        } ?: ""
    }

    override fun getPublicRankLeaderboardUrl(publicLeaderBoardParams: PublicLeaderBoardParams): String {
        return store.config?.let { config ->
            store.user?.guid?.let { guid ->
                val endpoint = when (publicLeaderBoardParams.type) {
                    PublicLeaderboardType.OVERALL -> config.publicOverallRank?.replace(
                        "{{GUID}}", guid
                    )
                    PublicLeaderboardType.COUNTRY -> config.publicCountryRank?.replace(
                        "{{GUID}}", guid
                    )?.replace("{{countryId}}", publicLeaderBoardParams.countryId ?: "")
                    PublicLeaderboardType.CLUB -> config.publicClubRank?.replace(
                        "{{GUID}}", guid
                    )?.replace("{{teamId}}", publicLeaderBoardParams.teamId ?: "")
                    PublicLeaderboardType.KNOCKOUT -> config.publicKnockoutRank?.replace(
                        "{{GUID}}", guid
                    )
                }

                // This is a non-local return from the function. A missing guid makes the inner let
                // null, so the elvis gives "".
                return publicLeaderBoardParams.run {
                    getLeaderboardBaseUrl() + endpoint + "?optType=$optType&phaseId=$phaseId&matchdayId=$matchDayId&vPageNo=$pageNo&vPageChunk=$vPageChunk"
                }
            }
        } ?: ""
    }

    override fun getUserTeamUrl(
        optType: String, matchdayId: String, phaseId: String
    ): String {
        // Only a guid is needed here. getGamePlayBaseUrl falls back to a built-in path when config
        // is absent.
        return store.user?.guid?.run {
            getGamePlayBaseUrl(this) + GamePlayAPI.TEAM.value + "?optType=$optType&matchdayId=$matchdayId&phaseId=$phaseId"
        } ?: ""
    }

    override fun getOtherUserTeamUrl(
        opponentGuid: String, matchdayId: String, phaseId: String
    ): String {
        // config is only a gate and its value is unused. The labelled return exits with the URL,
        // and the elvis return covers a missing config or guid.
        store.config?.let { store.user?.guid }?.run {
            return@getOtherUserTeamUrl getGamePlayBaseUrl(this) + "opponent-team?matchdayId=$matchdayId&phaseId=$phaseId&opponentguid=$opponentGuid"
        } ?: return ""
    }

    override val createTeamUrl: String get() {
        return store.user?.guid?.run {
            getGamePlayBaseUrl(this) + GamePlayAPI.CREATE_TEAM.value
        } ?: ""
    }

    override val saveSubstitutionUrl: String get() {
        // Like the other write endpoints below, this requires a loaded config as well as a guid.
        return store.config?.let { store.user?.guid }?.run {
            getGamePlayBaseUrl(this) + GamePlayAPI.SUBSTITUTION.value
        } ?: ""
    }

    override fun getOtherUserGameDayUrl(opponentGuid: String): String {
        return store.user?.guid?.run {
            getGamePlayBaseUrl(this) + "opponent-gamedays?opponentguid=$opponentGuid"
        } ?: ""
    }

    override val saveTransferUrl: String get() {
        return store.config?.let { store.user?.guid }?.run {
            getGamePlayBaseUrl(this) + GamePlayAPI.TRANSFER.value
        } ?: ""
    }

    override val makeCaptainUrl: String get() {
        return store.config?.let { store.user?.guid }?.run {
            getGamePlayBaseUrl(this) + GamePlayAPI.CAPTAIN.value
        } ?: ""
    }

    override val saveBoosterUrl: String get() {
        return store.config?.let { store.user?.guid }?.run {
            getGamePlayBaseUrl(this) + GamePlayAPI.BOOSTER.value
        } ?: ""
    }

    override val userGameDaysUrl: String get() {
        return store.user?.guid?.run {
            getGamePlayBaseUrl(this) + GamePlayAPI.GAME_DAY.value
        } ?: ""
    }

    override fun getPointSummaryUrl(clientId: String, socialId: String,): String {
        return store.config?.let {
            // optType is fixed at 1, and platformId defaults to 3 when config lacks it. buster
            // holds the current epoch milliseconds, so each call yields a distinct URL.
            getGamePlayUserBaseUrl() + "points-summary?optType=1&clientId=$clientId&platformId=${it.platformIdAndroid ?: 3}&socialId=$socialId&langCode=${FantasyGamingHubConstant.languageCode}&buster=${System.currentTimeMillis()}"
        } ?: ""
    }

    override fun getTransferSummaryUrl(clientId: String, socialId: String): String {
        return store.config?.let {
            // This takes the same query shape as the points summary plus a fixed topNo of 100.
            getGamePlayUserBaseUrl() + "transfer-summary?optType=1&clientId=$clientId&platformId=${it.platformIdAndroid ?: 3}&socialId=$socialId&langCode=${FantasyGamingHubConstant.languageCode}&topNo=100&buster=${System.currentTimeMillis()}"
        } ?: ""
    }

    override val leagueCodeAchievementUrl: String get() {
        return store.user?.guid?.run {
            // The GUID replace runs on the joined string, so a {{GUID}} in the leagues base is
            // substituted too. Config is optional here and only supplies an override path.
            val path = "{{GUID}}/league-code-achievement"
            (getLeaguesBaseUrl() + (store.config?.leagueShareAchievementPath ?: path)).replace(
                "{{GUID}}", this
            )
        } ?: ""
    }


    override val updateFavTeamUrl: String get() {
        // There is no config or guid check, so this never returns "". The base comes from config
        // or the fallback.
        return getGamePlayUserBaseUrl() + "update-fav-team"
    }

    override val updateLeagueNameUrl: String get() {
        return store.config?.let { store.user?.guid }?.run {
            "${getLeaguesBaseUrl()}" + this + "/league-name-update"
        } ?: ""
    }

    override val deletePrevSeasonLeagueUrl: String get() {
        return store.config?.let { config ->
            store.user?.guid?.run {
                // return@run only yields the run value. A null prevSeasonDeletePath still gets the
                // leagues base prefixed.
                return@run getLeaguesBaseUrl() + config.prevSeasonDeletePath?.replace(
                    "{{GUID}}", this
                )
            }
        } ?: ""
    }

    override val deletePrevSeasonMemberDeleteUrl: String get() {
        return store.config?.let { config ->
            store.user?.guid?.run {
                return@run getLeaguesBaseUrl() + config.prevSeasonMemberDeletePath?.replace(
                    "{{GUID}}", this
                )
            }
        } ?: ""
    }

    override fun getLeagueShareGraphicUrl(leagueId: String): String {
        // leagueId is not used. The configured URL wins, otherwise a fixed sharegraphic path is
        // used on the app base.
        return store.config?.leagueShareGraphicUrl
            ?: "${getBaseUrl()}sharegraphic/poc/v1/images"
    }

    override fun getPlayerOfTheMatchListUrl(mdId: String): String {
        // This uses the app base rather than the feed base, with an {{MDID}} placeholder. A
        // missing template leaves just the app base, not "".
        return store.config?.let { config ->
            getBaseUrl() + (config.playerOfTheMatchURL?.replace("{{tourId}}", "${config.tourId}")
                ?.modifyWithLanguageCode()
                ?.replace("{{MDID}}", mdId) ?: "")
        } ?: ""
    }

    override val configUrl: String get() {
        // The path is fixed, but getFeedBaseUrl reads config, so before config loads this uses the
        // fallback feed base. After that it uses config.feedUrl.
        return getFeedBaseUrl() + "config/app-new.json"
    }

    override fun getShareTeamUrl(
        phaseId: String,
        gamedayId: String,
        myPoints: String,
        aspectRatio: String
    ): String {
        // These placeholders use single braces, unlike the double-brace templates elsewhere. No
        // base is prefixed.
        return store.config?.let { config ->
            store.user?.guid?.let { guid ->
                config.shareTeamUrl?.replace("{guid}", guid)
                    ?.replace("{phaseId}", phaseId)
                    ?.replace("{gamedayId}", gamedayId)
                    ?.replace("{myPoints}", myPoints)
                    ?.replace("{aspect_ratio}", aspectRatio)
                    ?.replace("{language}", FantasyGamingHubConstant.languageCode)
            }
        } ?: ""
    }

    override val updateTeamNameUrl: String get() {
        // {{GUID}} is replaced only in the settings base from getSettingBaseUrl. teamNameUpdateUrl
        // is then appended as is.
        return store.config?.let { config ->
            store.user?.guid?.let { guid ->
                config.getSettingBaseUrl()
                    .replace("{{GUID}}", guid) + config.teamNameUpdateUrl
            }
        } ?: ""
    }

    override val validateTeamNameUrl: String get() {
        return store.config?.let { config ->
            getBaseUrl() + config.validateTeamNameUrl?.removePrefix("/")
        } ?: ""
    }

    override val translationsUrl: String get() {
        // A missing platformIdAndroid fills {{platformId}} with "".
        return store.config?.let { config ->
            getFeedBaseUrl() + config.transUrl?.replace("{{tourId}}", "${config.tourId}")
                ?.replace("{{platformId}}", config.platformIdAndroid?.toString() ?: "")
                ?.modifyWithLanguageCode()
        } ?: ""
    }

    override val allNewJoineeLeagueUrl: String get() {
        return store.user?.guid?.run {
            // The fallback asks for gamedayId=0. The guid is required even though config is
            // optional.
            return@run (store.config?.newJoineeLeaguesUrl ?: "${getBaseUrl()}services/api/Leagues/user/{{GUID}}/new-joined-leagues?gamedayId=0")
                .replace("{{GUID}}", this)
        } ?: ""
    }

    override fun getNewJoineeUrl(leagueId: String, matchDayId: String): String {
        // This needs neither config nor guid. Both placeholders are replaced in the override or
        // the fallback template.
        return (store.config?.leagueNewJoineeMemberListUrl
            ?: ("${getBaseUrl()}services/api/Leagues/{{leagueId}}/new-joinee?gamedayId={{gamedayId}}&leagueID={{leagueId}}"))
            .replace(
                "{{leagueId}}", leagueId
            ).replace(
                "{{gamedayId}}", matchDayId
            )
    }

    override fun getLeagueMembersUrl(leagueId: String, pageNo: Int, topNo: Int): String {
        // Config is only a gate here, and the path is built from the arguments alone.
        return store.config?.run {
            getLeaguesBaseUrl() + "$leagueId/members?leagueId=$leagueId&vPageNo=$pageNo&vTopNo=$topNo"
        } ?: ""
    }

    override val loginUrl: String get() {
        // This joins the session base with the configured login path, or "login" when none is set.
        return getDetailBaseUrl() + (store.config?.loginUrl ?: "login")
    }

    override val createLeagueUrl: String get() {
        // The create, delete, join, leave, suspend and unsuspend URLs share getLeagueUserBaseUrl
        // and differ only in the final segment. Config merely gates them.
        return store.config?.let {
            store.user?.guid?.run {
                getLeagueUserBaseUrl(this) + "create"
            }
        } ?: ""
    }

    override val deleteLeagueUrl: String get() {
        return store.config?.let {
            store.user?.guid?.run {
                getLeagueUserBaseUrl(this) + "delete"
            }
        } ?: ""
    }

    override val joinLeagueUrl: String get() {
        return store.config?.let {
            store.user?.guid?.run {
                getLeagueUserBaseUrl(this) + "join"
            }
        } ?: ""
    }

    override val leaveLeagueUrl: String get() {
        return store.config?.let {
            store.user?.guid?.run {
                getLeagueUserBaseUrl(this) + "leave"
            }
        } ?: ""
    }

    override val suspendUserUrl: String get() {
        return store.config?.let {
            store.user?.guid?.run {
                getLeagueUserBaseUrl(this) + "suspend"
            }
        } ?: ""
    }

    override val unSuspendUserUrl: String get() {
        return store.config?.let {
            store.user?.guid?.run {
                getLeagueUserBaseUrl(this) + "unsuspend"
            }
        } ?: ""
    }

    override val reActivateLeagueUrl: String get() {
        return store.config?.let { config ->
            store.user?.guid?.run {
                // The configured reactivate path carries the {{GUID}}, not the base.
                getLeaguesBaseUrl() + config.leagueReactivatePath?.replace("{{GUID}}", this)
            }
        } ?: ""
    }

    override val reJoinLeagueUrl: String get() {
        return store.config?.let { config ->
            store.user?.guid?.run {
                // This follows the same pattern as reactivate, using reJoinLeaguePath.
                getLeaguesBaseUrl() + config.reJoinLeaguePath?.replace("{{GUID}}", this)
            }
        } ?: ""
    }

    override val featureCardMixedApiUrl: String get() {
        // Feature card URLs read tour and platform values from fcStore, not Store. The tour id
        // defaults to 2.
        val feedUrlWithTourId: String = "live/mixed_{{tourId}}.json".modifyWithTourId(fcStore.config?.TOURID ?: 2)
        return getFeatureCardFeedBaseUrl() + feedUrlWithTourId
    }

    override fun getFeatureCardDetailsUrl(optType: String, socialId: String): String {
        val url = fcStore.config?.uefaCardUrl ?: "/services/api/Gameplay/user/uefacard-v2"
        // This mixes sources: clientId comes from Store config (default "3") and platformId from
        // fcStore config (default 3).
        return "${getBaseUrl() + url.removePrefix("/")}?optType=$optType&clientId=${store.config?.competitionClientId ?: "3"}&platformId=${fcStore.config?.PLATFORMIDANDROID ?: 3}&socialId=$socialId&langCode=${FantasyGamingHubConstant.languageCode}"
    }

    override fun getGamerCardUrl(
        optType: String,
        clientId: String,
        socialId: String?,
        languageCode: String
    ): String {
        // This returns early with "" when config is missing. Unlike most URLs, the language comes
        // from the languageCode argument rather than the shared constant.
        val config = store.config ?: return ""
        val platformId = config.platformIdAndroid ?: 3
        val url = config.gamercardUrl ?: "/services/api/Gameplay/user/gamercard"
        return "${getBaseUrl() + url.removePrefix("/")}?optType=$optType&clientId=$clientId&platformId=$platformId&socialId=$socialId&langCode=$languageCode"
    }

    override val featureCardConfigUrl: String get() {
        // This is built only from the feature card feed base and never returns "".
        return "${getFeatureCardFeedBaseUrl() }config/card.json"
    }

    override val featureCardLivePlayerPoints: String get() {
        // This uses the configured player scoring path or the fallback, with the tour id applied.
        val feedUrlWithTourId: String = (fcStore.config?.playerScoring ?: "scoring/live-players-points_{{tourId}}.json").modifyWithTourId(fcStore.config?.TOURID ?: 2)
        return getFeatureCardFeedBaseUrl() + feedUrlWithTourId
    }

    override val featureCardTranslationsUrl: String get() {
        // The tour id is applied before the language, on the configured or fallback template.
        val url: String = fcStore.config?.cardTransUrl ?: "translations/translations-card_{{tourId}}_2_1_{{lang}}.json"
        return getFeatureCardFeedBaseUrl() + url
            .modifyWithTourId(fcStore.config?.TOURID ?: 2)
            .modifyWithLanguageCode()
    }

    // Dynamic part
    private fun getFeatureCardFeedBaseUrl(): String = fcStore.config?.FEEDBASEURL ?: "${getBaseUrl()}services/feeds/"

    /**
     * This is the shared feed base for the Store-driven feed URLs above. The config value
     * overrides the app base plus services/feeds/.
     */
    private fun getFeedBaseUrl(): String = store.config?.feedUrl ?: "${getBaseUrl()}services/feeds/"

    private fun getDetailBaseUrl() = "${getBaseUrl()}services/api/Session/"

    /**
     * The guid goes into whichever template is chosen, config or fallback, so the result always
     * ends with the user's path.
     */
    private fun getGamePlayBaseUrl(guid: String): String {
        return store.config?.gameplayBaseUrl?.replace(
            "{{GUID}}", guid
        ) ?: "${getBaseUrl()}services/api/Gameplay/user/{{GUID}}/".replace(
            "{{GUID}}", guid
        )
    }

    /**
     * This gives the per-user leagues base used by the create, join, leave and other league
     * actions.
     */
    private fun getLeagueUserBaseUrl(guid: String) =
        store.config?.leagueBaseUrl?.replace(
            "{{GUID}}", guid
        ) ?: "${getBaseUrl()}services/api/leagues/user/{{GUID}}/".replace(
            "{{GUID}}", guid
        )

    /**
     * This base has no guid. The points, transfer summary and fav-team URLs append their own
     * paths.
     */
    private fun getGamePlayUserBaseUrl() =
        store.config?.gameplayUserBaseUrl ?: "${getBaseUrl()}services/api/Gameplay/user/"

    /**
     * This is the general leagues base, which callers extend with league ids or config paths.
     */
    private fun getLeaguesBaseUrl() =
        store.config?.leaguesBaseUrl ?: "${getBaseUrl()}services/api/leagues/"

    /**
     * This is the leaderboard base used by both public leaderboard builders.
     */
    private fun getLeaderboardBaseUrl() =
        store.config?.leaderboardBaseUrl ?: ("${getBaseUrl()}services/api/Leaderboard/")

    /**
     * It replaces every {{tourId}} in the receiver with the given value.
     */
    private fun String.modifyWithTourId(tourId: Int?): String = this.replace("{{tourId}}", "$tourId")

    /**
     * It replaces every {{lang}} with the current global language code.
     */
    private fun String.modifyWithLanguageCode(): String = this.replace("{{lang}}", FantasyGamingHubConstant.languageCode)
}
