package com.bradara.gaminghub.eurofantasy.business.domain.config

import com.bradara.gaminghub.eurofantasy.business.domain.config.maintenance.MaintenanceAndroid
import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.config.FeatureCardConfig
import com.bradara.gaminghub.eurofantasy.framework.di.getBaseUrl

fun Config.getLeagueTeamLogoUrl(teamId: String): String? {
    // Returns null when imageBaseUrl is null; replaces every "{{TeamId}}" occurrence.
    return imageBaseUrl?.replace("{{TeamId}}", teamId)
}

fun Config.getTeamLogoUrl(teamId: String):String{
    // teamId "7" gives ENDPOINTTEAMIMAGE + "7.png?v=" + flags; null imgVersions inserts the text
    // "null".
    return "${ENDPOINTTEAMIMAGE}${teamId}.png?v=${imgVersions?.flags}"
}

/**
 * The base of the user's settings API, with its {{GUID}} placeholder: the configured one, else the
 * game-play user path under the game's server.
 */
fun Config.getSettingBaseUrl(): String = settingBaseUrl ?: "${getBaseUrl()}services/api/Gameplay/user/{{GUID}}/"

fun FeatureCardConfig.getTeamLogoUrl(teamId: String):String{
    return "${ENDPOINTTEAMIMAGE}${teamId}.png?v=${imgVersions?.flags}"
}

/**
 * The game's configuration from the config feed: feed and API addresses (templates with
 * {{tourId}}, {{GUID}}, {{lang}} ... placeholders), tournament ids, server messages by return
 * value, and switches. Absent values stay null.
 */
data class Config(
    val tourId: Int? = null,
    val TOURID: Int? = null,
    val feedUrl: String? = null,
    val imageBaseUrl: String? = null,
    val ENDPOINTTEAMIMAGE: String? = null,
    val ENDPOINTPLAYERPOPUPIMAGE: String? = null,
    val imgVersions: ImgVersions? = null,
    val transUrl: String? = null,
    val fixturesUrl: String? = null,
    val compositionUrl: String? = null,
    val constraintsUrl: String? = null,
    val playerUrl: String? = null,
    val fallbackToPlayerUrl: Boolean = false,
    val teamsUrl: String? = null,
    val fetchTeamsUrl: String? = null,
    val domesticFormUrl: String? = null,
    val seasonStatsUrl: String? = null,
    val popupStatsUrl: String? = null,
    val matchDetailsUrl: String? = null,
    /** Whether matches show their aggregate and penalty scores; the config feed does not set it yet. */
    val showAggregateOrPenalty: Boolean = false,
    /** How long a goal shows on a live match, in seconds. */
    val goalTimeoutSec: Long? = null,
    /** The competition site by language, and its match pages' paths ({{matchId}}, {{homeTeamName}}, {{awayTeamName}}). */
    val uefaBaseUrl: Map<String, String>? = null,
    val matchBuildUpPath: String? = null,
    val matchLineUpPath: String? = null,
    val matchScoring: String? = null,
    val playerScoring: String? = null,
    val playerOfTheMatchURL: String? = null,
    val gameplayBaseUrl: String? = null,
    val gameplayUserBaseUrl: String? = null,
    val gamercardUrl: String? = null,
    val settingBaseUrl: String? = null,
    val mixedUrl: String? = null,
    val teamNameUpdateUrl: String? = null,
    val validateTeamNameUrl: String? = null,
    val shareTeamUrl: String? = null,
    val loginUrl: String? = null,
    val leaguesBaseUrl: String? = null,
    val leagueBaseUrl: String? = null,
    val leaderboardBaseUrl: String? = null,
    val publicLeague: String? = null,
    val privateLeague: String? = null,
    val privateLeagueStatsUrl: String? = null,
    val reJoinLeaguePath: String? = null,
    val leagueReactivatePath: String? = null,
    val prevSeasonDeletePath: String? = null,
    val prevSeasonMemberDeletePath: String? = null,
    val leagueShareGraphicUrl: String? = null,
    val leagueShareAchievementPath: String? = null,
    val leagueNewJoineeMemberListUrl: String? = null,
    val newJoineeLeaguesUrl: String? = null,
    val useBusterForNewlyJoinedLeagueApi: Boolean? = null,
    val optimizeBusterChanges: Boolean? = null,
    val publicOverallSelf: String? = null,
    val publicOverallRank: String? = null,
    val publicCountrySelf: String? = null,
    val publicCountryRank: String? = null,
    val publicClubSelf: String? = null,
    val publicClubRank: String? = null,
    val publicKnockoutSelf: String? = null,
    val publicKnockoutRank: String? = null,
    val standingColumns: StandingColumns? = null,
    val unlimitedTransferMDs: List<Int>? = null,
    val maxMemberInDetailPrivateLeague: Int? = null,
    /** Another member's team: the comparison's cards (by card key, their stat keys) and the compare button per league type. */
    val otherUserCompareStats: Map<String, List<String>> = emptyMap(),
    val publicLeagueCompareButtonEnabled: Boolean? = null,
    val privateLeagueCompareButtonEnabled: Boolean? = null,
    val isShowPrivateLeagueDetailPage: Boolean? = null,
    val isAllPrivateLeagueCollapsed: Boolean? = null,
    val minJoinCodeLength: Int? = null,
    val competitionClientId: Int? = null,
    val competitionName: String? = null,
    val platformIdAndroid: Int? = null,
    val selfieManagerAuthToken: String? = null,
    val maxFormationCompId: Int? = null,
    val offset: Int? = null,
    val heartbeatInterval: Int? = null,
    val success: Boolean? = null,
    val comingSoonMaintenance: Boolean? = null,
    val maintenanceAndroid: MaintenanceAndroid? = null,
    val maintenanceImageUrl: String? = null,
    val brand: String? = null,
    /** The tracking list name of the home cards. */
    val list: String? = null,
    val partners: String? = null,
    val tryOnWebUrl: String? = null,
    val editorialCarouselTag: String? = null,
    val editorialRulesArticleId: String? = null,
    /** The pitch filter's items, its default and whether my team shows it; the config table does not carry them yet. */
    val filterTogglerValues: List<FilterToggle> = emptyList(),
    val filterTogglerDefault: Int? = null,
    val showMyTeamFilterPopup: Boolean = false,
    /** Tracking names by list ("dataToggle", "skill", ...) and key. */
    val trackingKeys: Map<String, Map<String, String>>? = null,
    /** The player lists' columns (before the tournament and after its start), and whether the kits message shows (1). */
    val preTourTransferFilterColumn: List<TransferFilterColumn>? = null,
    val transferFilterColumn: List<TransferFilterColumn>? = null,
    val showPlayerKitsMsg: Int? = null,
    // The player search's sort options and the share-team switches: defaults that the config table does not carry yet.
    val sortByArr: List<String>? = null,
    val defaultSortBy: String? = null,
    val showShareTeam: Boolean? = null,
    val shareDefaultAspectRatio: String? = null,
    val uefaGHCardBackground: String? = null,
    val gkJerseyImgUrl: String? = null,
    val playerCardJerseyImgUrl: String? = null,
    val adBanner: Map<String, String>? = null,
    val cardImageName: Map<String, String>? = null,
    val favClub: Map<String, String>? = null,
    val joinLeague: Map<String, String>? = null,
    val leaveLeague: Map<String, String>? = null,
    val updateLeagueName: Map<String, String>? = null,
    val nameYourTeam: Map<String, String>? = null,
    val saveTeam: Map<String, String>? = null,
    val saveCaptain: Map<String, String>? = null,
    val transfers: Map<String, String>? = null,
    val substitutions: Map<String, String>? = null,
    val trackConstant: Map<String, Map<String, String>>? = null,
    val homeCards: HomeCards? = null,
    val dismissibleCards: List<DismissibleCard>? = null,
    val eotStatsCards: List<String>? = null,
    /** The pitch filter's item first selected on the squad, starting eleven and captain screens. */
    val pickYourPlayersDefaultToggler: Int? = null,
    val pickYourStartingElevenDefaultToggler: Int? = null,
    val pickYourCaptainDefaultToggler: Int? = null,
    /** The pitch filter's item first selected on the transfer and substitution screens. */
    val transferDefaultToggler: Int? = null,
    val subsDefaultToggler: Int? = null,
    /** A private league's dashboard: its cards in order, its match day and overall stat cards. */
    val privateLeagueDetailPage: List<PrivateLeagueDetailCardType>? = null,
    val mdStatCards: List<PrivateLeagueMDStatsCardType>? = null,
    val overallStatCards: List<PrivateLeagueOverallStatsCardType>? = null,
    /** The rows of a leaderboard's first page. */
    val page1loadMoreCount: Int? = null,
    /** A league's invite shares its default link (no graphic made); copying a code counts as an achievement. */
    val useDefaultShareLoadUrl: Boolean? = null,
    val isAchievementEnabled: Boolean? = null,
    /** The end of the tournament's overview: its banner, promo slides and dream team image. */
    val eotHeaderImg: String? = null,
    val eotSlider: List<EotSlider> = emptyList(),
    val showDreamTeam: Boolean = false,
    val dreamTeamImg: String = "",
    val eosImageId: Int = 0,
    /** The tracked cards' product info (id, name, category) by card name. */
    val cardConstants: Map<String, Map<String, String>>? = null,
    /** The statistics screen's tracking path per season statistics card. */
    val seasonStatsTracking: Map<String?, SeasonStatsTracking?>? = null,
)
