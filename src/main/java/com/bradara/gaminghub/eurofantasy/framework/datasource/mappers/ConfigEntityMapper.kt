/*
 * Converts the stored config feed entity to the domain Config and back, matching fields by name.
 * Most fields pass through unchanged. Image versions and homeCards are rebuilt inline, and
 * standing columns go through a StandingColumnsEMapper created on each call. Dismissible cards and
 * maintenance go through the private extensions below, and three card-type lists switch between
 * raw values and enum constants. Defaults fill nulls only on the way to the domain, so a round
 * trip can turn absent values into concrete ones.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.mappers

import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.config.DismissibleCard
import com.bradara.gaminghub.eurofantasy.business.domain.config.HomeCards
import com.bradara.gaminghub.eurofantasy.business.domain.config.ImgVersions
import com.bradara.gaminghub.eurofantasy.business.domain.config.PrivateLeagueDetailCardType
import com.bradara.gaminghub.eurofantasy.business.domain.config.PrivateLeagueMDStatsCardType
import com.bradara.gaminghub.eurofantasy.business.domain.config.PrivateLeagueOverallStatsCardType
import com.bradara.gaminghub.eurofantasy.business.utils.EntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.ConfigEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.DismissibleCardE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.HomeCardsEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.ImgVersionsEntity
import com.bradara.gaminghub.eurofantasy.business.domain.config.maintenance.GameLevelMaintenance
import com.bradara.gaminghub.eurofantasy.business.domain.config.maintenance.MaintenanceAndroid
import com.bradara.gaminghub.eurofantasy.business.domain.config.maintenance.SectionLevelMaintenance
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.GameLevelMaintenanceE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.MaintenanceAndroidE
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config.SectionLevelMaintenanceE
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Config feed to domain config and back. Absent image versions count as 0; an absent
 * fallbackToPlayerUrl is false.
 */
@Singleton
class ConfigEntityMapper @Inject constructor() : EntityMapper<ConfigEntity, Config> {

    /**
     * Builds the domain Config from the entity. Inside imgVersions each missing part is defaulted
     * on its own: eOTBannerImg and flags to 0, jersies and players to 0.0, so an object with only
     * flags = 2 becomes (0, 2, 0.0, 0.0). A missing imgVersions object stays null, and a null
     * otherUserCompareStats becomes an empty list. For privateLeagueDetailPage, mdStatCards and
     * overallStatCards, each raw value is looked up in its enum's entries by type or id. Values
     * with no match are dropped while order and duplicates are kept, so [a, unknown, a] gives two
     * cards.
     */
    override fun toDomain(entity: ConfigEntity): Config {
        return Config(
            tourId = entity.tourId,
            TOURID = entity.TOURID,
            feedUrl = entity.feedUrl,
            imageBaseUrl = entity.imageBaseUrl,
            ENDPOINTTEAMIMAGE = entity.ENDPOINTTEAMIMAGE,
            ENDPOINTPLAYERPOPUPIMAGE = entity.ENDPOINTPLAYERPOPUPIMAGE,
            imgVersions = entity.imgVersions?.let { ImgVersions(it.eOTBannerImg ?: 0, it.flags ?: 0, it.jersies ?: 0.0, it.players ?: 0.0) },
            transUrl = entity.transUrl,
            fixturesUrl = entity.fixturesUrl,
            compositionUrl = entity.compositionUrl,
            constraintsUrl = entity.constraintsUrl,
            playerUrl = entity.playerUrl,
            fallbackToPlayerUrl = entity.fallbackToPlayerUrl ?: false,
            teamsUrl = entity.teamsUrl,
            fetchTeamsUrl = entity.fetchTeamsUrl,
            domesticFormUrl = entity.domesticFormUrl,
            seasonStatsUrl = entity.seasonStatsUrl,
            popupStatsUrl = entity.popupStatsUrl,
            matchDetailsUrl = entity.matchDetailsUrl,
            matchScoring = entity.matchScoring,
            playerScoring = entity.playerScoring,
            playerOfTheMatchURL = entity.playerOfTheMatchURL,
            gameplayBaseUrl = entity.gameplayBaseUrl,
            gameplayUserBaseUrl = entity.gameplayUserBaseUrl,
            gamercardUrl = entity.gamercardUrl,
            settingBaseUrl = entity.settingBaseUrl,
            mixedUrl = entity.mixedUrl,
            teamNameUpdateUrl = entity.teamNameUpdateUrl,
            validateTeamNameUrl = entity.validateTeamNameUrl,
            shareTeamUrl = entity.shareTeamUrl,
            loginUrl = entity.loginUrl,
            leaguesBaseUrl = entity.leaguesBaseUrl,
            leagueBaseUrl = entity.leagueBaseUrl,
            leaderboardBaseUrl = entity.leaderboardBaseUrl,
            publicLeague = entity.publicLeague,
            privateLeague = entity.privateLeague,
            privateLeagueStatsUrl = entity.privateLeagueStatsUrl,
            reJoinLeaguePath = entity.reJoinLeaguePath,
            leagueReactivatePath = entity.leagueReactivatePath,
            prevSeasonDeletePath = entity.prevSeasonDeletePath,
            prevSeasonMemberDeletePath = entity.prevSeasonMemberDeletePath,
            leagueShareGraphicUrl = entity.leagueShareGraphicUrl,
            leagueShareAchievementPath = entity.leagueShareAchievementPath,
            leagueNewJoineeMemberListUrl = entity.leagueNewJoineeMemberListUrl,
            newJoineeLeaguesUrl = entity.newJoineeLeaguesUrl,
            useBusterForNewlyJoinedLeagueApi = entity.useBusterForNewlyJoinedLeagueApi,
            optimizeBusterChanges = entity.optimizeBusterChanges,
            publicOverallSelf = entity.publicOverallSelf,
            publicOverallRank = entity.publicOverallRank,
            publicCountrySelf = entity.publicCountrySelf,
            publicCountryRank = entity.publicCountryRank,
            publicClubSelf = entity.publicClubSelf,
            publicClubRank = entity.publicClubRank,
            publicKnockoutSelf = entity.publicKnockoutSelf,
            publicKnockoutRank = entity.publicKnockoutRank,
            standingColumns = entity.standingColumns?.let { StandingColumnsEMapper().toDomain(it) },
            unlimitedTransferMDs = entity.unlimitedTransferMDs,
            maxMemberInDetailPrivateLeague = entity.maxMemberInDetailPrivateLeague,
            otherUserCompareStats = entity.otherUserCompareStats.orEmpty(),
            publicLeagueCompareButtonEnabled = entity.publicLeagueCompareButtonEnabled,
            privateLeagueCompareButtonEnabled = entity.privateLeagueCompareButtonEnabled,
            isShowPrivateLeagueDetailPage = entity.isShowPrivateLeagueDetailPage,
            isAllPrivateLeagueCollapsed = entity.isAllPrivateLeagueCollapsed,
            minJoinCodeLength = entity.minJoinCodeLength,
            competitionClientId = entity.competitionClientId,
            competitionName = entity.competitionName,
            platformIdAndroid = entity.platformIdAndroid,
            selfieManagerAuthToken = entity.selfieManagerAuthToken,
            maxFormationCompId = entity.maxFormationCompId,
            offset = entity.offset,
            heartbeatInterval = entity.heartbeatInterval,
            success = entity.success,
            comingSoonMaintenance = entity.comingSoonMaintenance,
            maintenanceAndroid = entity.maintenanceAndroid?.toDomain(),
            maintenanceImageUrl = entity.maintenanceImageUrl,
            brand = entity.brand,
            partners = entity.partners,
            tryOnWebUrl = entity.tryOnWebUrl,
            editorialCarouselTag = entity.editorialCarouselTag,
            editorialRulesArticleId = entity.editorialRulesArticleId,
            uefaGHCardBackground = entity.uefaGHCardBackground,
            gkJerseyImgUrl = entity.gkJerseyImgUrl,
            playerCardJerseyImgUrl = entity.playerCardJerseyImgUrl,
            adBanner = entity.adBanner,
            cardImageName = entity.cardImageName,
            favClub = entity.favClub,
            joinLeague = entity.joinLeague,
            leaveLeague = entity.leaveLeague,
            updateLeagueName = entity.updateLeagueName,
            nameYourTeam = entity.nameYourTeam,
            saveTeam = entity.saveTeam,
            saveCaptain = entity.saveCaptain,
            transfers = entity.transfers,
            substitutions = entity.substitutions,
            trackConstant = entity.trackConstant,
            homeCards = entity.homeCards?.let { HomeCards(it.cardList, it.scenarioCode) },
            dismissibleCards = entity.dismissibleCards?.map { it.toDismissibleCard() },
            eotStatsCards = entity.eotStatsCards,
            privateLeagueDetailPage = entity.privateLeagueDetailPage?.mapNotNull { type ->
                PrivateLeagueDetailCardType.entries.firstOrNull { it.type == type }
            },
            mdStatCards = entity.mdStatCards?.mapNotNull { id -> PrivateLeagueMDStatsCardType.entries.firstOrNull { it.id == id } },
            overallStatCards = entity.overallStatCards?.mapNotNull { type ->
                PrivateLeagueOverallStatsCardType.entries.firstOrNull { it.type == type }
            },
            page1loadMoreCount = entity.page1loadMoreCount,
            useDefaultShareLoadUrl = entity.useDefaultShareLoadUrl,
            isAchievementEnabled = entity.isAchievementEnabled,
        )
    }

    override fun toEntity(domain: Config): ConfigEntity {
        return ConfigEntity(
            tourId = domain.tourId,
            TOURID = domain.TOURID,
            feedUrl = domain.feedUrl,
            imageBaseUrl = domain.imageBaseUrl,
            ENDPOINTTEAMIMAGE = domain.ENDPOINTTEAMIMAGE,
            ENDPOINTPLAYERPOPUPIMAGE = domain.ENDPOINTPLAYERPOPUPIMAGE,
            imgVersions = domain.imgVersions?.let { ImgVersionsEntity(it.eOTBannerImg, it.flags, it.jersies, it.players) },
            transUrl = domain.transUrl,
            fixturesUrl = domain.fixturesUrl,
            compositionUrl = domain.compositionUrl,
            constraintsUrl = domain.constraintsUrl,
            playerUrl = domain.playerUrl,
            fallbackToPlayerUrl = domain.fallbackToPlayerUrl,
            teamsUrl = domain.teamsUrl,
            fetchTeamsUrl = domain.fetchTeamsUrl,
            domesticFormUrl = domain.domesticFormUrl,
            seasonStatsUrl = domain.seasonStatsUrl,
            popupStatsUrl = domain.popupStatsUrl,
            matchDetailsUrl = domain.matchDetailsUrl,
            matchScoring = domain.matchScoring,
            playerScoring = domain.playerScoring,
            playerOfTheMatchURL = domain.playerOfTheMatchURL,
            gameplayBaseUrl = domain.gameplayBaseUrl,
            gameplayUserBaseUrl = domain.gameplayUserBaseUrl,
            gamercardUrl = domain.gamercardUrl,
            settingBaseUrl = domain.settingBaseUrl,
            mixedUrl = domain.mixedUrl,
            teamNameUpdateUrl = domain.teamNameUpdateUrl,
            validateTeamNameUrl = domain.validateTeamNameUrl,
            shareTeamUrl = domain.shareTeamUrl,
            loginUrl = domain.loginUrl,
            leaguesBaseUrl = domain.leaguesBaseUrl,
            leagueBaseUrl = domain.leagueBaseUrl,
            leaderboardBaseUrl = domain.leaderboardBaseUrl,
            publicLeague = domain.publicLeague,
            privateLeague = domain.privateLeague,
            privateLeagueStatsUrl = domain.privateLeagueStatsUrl,
            reJoinLeaguePath = domain.reJoinLeaguePath,
            leagueReactivatePath = domain.leagueReactivatePath,
            prevSeasonDeletePath = domain.prevSeasonDeletePath,
            prevSeasonMemberDeletePath = domain.prevSeasonMemberDeletePath,
            leagueShareGraphicUrl = domain.leagueShareGraphicUrl,
            leagueShareAchievementPath = domain.leagueShareAchievementPath,
            leagueNewJoineeMemberListUrl = domain.leagueNewJoineeMemberListUrl,
            newJoineeLeaguesUrl = domain.newJoineeLeaguesUrl,
            useBusterForNewlyJoinedLeagueApi = domain.useBusterForNewlyJoinedLeagueApi,
            optimizeBusterChanges = domain.optimizeBusterChanges,
            publicOverallSelf = domain.publicOverallSelf,
            publicOverallRank = domain.publicOverallRank,
            publicCountrySelf = domain.publicCountrySelf,
            publicCountryRank = domain.publicCountryRank,
            publicClubSelf = domain.publicClubSelf,
            publicClubRank = domain.publicClubRank,
            publicKnockoutSelf = domain.publicKnockoutSelf,
            publicKnockoutRank = domain.publicKnockoutRank,
            standingColumns = domain.standingColumns?.let { StandingColumnsEMapper().toEntity(it) },
            unlimitedTransferMDs = domain.unlimitedTransferMDs,
            maxMemberInDetailPrivateLeague = domain.maxMemberInDetailPrivateLeague,
            otherUserCompareStats = domain.otherUserCompareStats,
            publicLeagueCompareButtonEnabled = domain.publicLeagueCompareButtonEnabled,
            privateLeagueCompareButtonEnabled = domain.privateLeagueCompareButtonEnabled,
            isShowPrivateLeagueDetailPage = domain.isShowPrivateLeagueDetailPage,
            isAllPrivateLeagueCollapsed = domain.isAllPrivateLeagueCollapsed,
            minJoinCodeLength = domain.minJoinCodeLength,
            competitionClientId = domain.competitionClientId,
            competitionName = domain.competitionName,
            platformIdAndroid = domain.platformIdAndroid,
            selfieManagerAuthToken = domain.selfieManagerAuthToken,
            maxFormationCompId = domain.maxFormationCompId,
            offset = domain.offset,
            heartbeatInterval = domain.heartbeatInterval,
            success = domain.success,
            comingSoonMaintenance = domain.comingSoonMaintenance,
            maintenanceAndroid = domain.maintenanceAndroid?.toEntity(),
            maintenanceImageUrl = domain.maintenanceImageUrl,
            brand = domain.brand,
            partners = domain.partners,
            tryOnWebUrl = domain.tryOnWebUrl,
            editorialCarouselTag = domain.editorialCarouselTag,
            editorialRulesArticleId = domain.editorialRulesArticleId,
            uefaGHCardBackground = domain.uefaGHCardBackground,
            gkJerseyImgUrl = domain.gkJerseyImgUrl,
            playerCardJerseyImgUrl = domain.playerCardJerseyImgUrl,
            adBanner = domain.adBanner,
            cardImageName = domain.cardImageName,
            favClub = domain.favClub,
            joinLeague = domain.joinLeague,
            leaveLeague = domain.leaveLeague,
            updateLeagueName = domain.updateLeagueName,
            nameYourTeam = domain.nameYourTeam,
            saveTeam = domain.saveTeam,
            saveCaptain = domain.saveCaptain,
            transfers = domain.transfers,
            substitutions = domain.substitutions,
            trackConstant = domain.trackConstant,
            homeCards = domain.homeCards?.let { HomeCardsEntity(it.cardList, it.scenarioCode) },
            dismissibleCards = domain.dismissibleCards?.map { it.toDismissibleCardE() },
            eotStatsCards = domain.eotStatsCards,
            privateLeagueDetailPage = domain.privateLeagueDetailPage?.map { it.type },
            mdStatCards = domain.mdStatCards?.map { it.id },
            overallStatCards = domain.overallStatCards?.map { it.type },
            page1loadMoreCount = domain.page1loadMoreCount,
            useDefaultShareLoadUrl = domain.useDefaultShareLoadUrl,
            isAchievementEnabled = domain.isAchievementEnabled,
        )
    }

    private fun DismissibleCardE.toDismissibleCard() = DismissibleCard(
        isVisible = isVisible,
        persistKey = persistKey,
        version = version,
        titleTrans = titleTrans,
        desc1Trans = desc1Trans,
        desc2Part1Trans = desc2Part1Trans,
        desc2Part2Trans = desc2Part2Trans,
        buttonTrans = buttonTrans,
        hasButton = hasButton,
        isDismissible = isDismissible,
        isUrgent = isUrgent,
        inAppRedirect = inAppRedirect,
        dismissOnButton = dismissOnButton,
        buttonRedirectLink = buttonRedirectLink,
        buttonRedirectPage = buttonRedirectPage,
        buttonRedirectLinkHeader = buttonRedirectLinkHeader
    )

    /**
     * The inverse of toDismissibleCard, used by toEntity for each domain card. Neither direction
     * fills defaults, so the sixteen fields copied here keep their values across a round trip,
     * including persistKey and version.
     */
    private fun DismissibleCard.toDismissibleCardE() = DismissibleCardE(
        isVisible = isVisible,
        persistKey = persistKey,
        version = version,
        titleTrans = titleTrans,
        desc1Trans = desc1Trans,
        desc2Part1Trans = desc2Part1Trans,
        desc2Part2Trans = desc2Part2Trans,
        buttonTrans = buttonTrans,
        hasButton = hasButton,
        isDismissible = isDismissible,
        isUrgent = isUrgent,
        inAppRedirect = inAppRedirect,
        dismissOnButton = dismissOnButton,
        buttonRedirectLink = buttonRedirectLink,
        buttonRedirectPage = buttonRedirectPage,
        buttonRedirectLinkHeader = buttonRedirectLinkHeader
    )
}

/** The maintenance flags the feed leaves out are false. */
private fun MaintenanceAndroidE.toDomain() = MaintenanceAndroid(
    gameLevelMaintenance = gameLevelMaintenance?.let {
        GameLevelMaintenance(
            affectedVersion = it.affectedVersion.orEmpty(),
            crashInLowerVersion = it.crashInLowerVersion == true,
            isVisible = it.isVisible == true,
            tryOnWeb = it.tryOnWeb == true,
            showUpdateButton = it.showUpdateButton == true,
        )
    },
    sectionLevelMaintenance = sectionLevelMaintenance.orEmpty().map {
        // A null section list becomes empty, so the domain value always holds a list. Each entry
        // is copied by position with no defaults, in the order screenName, affectedVersion,
        // crashInLowerVersion, isVisible, showUpdateButton, tryOnWeb. That order has to follow the
        // SectionLevelMaintenance constructor, because reordering same-typed Boolean arguments
        // would still compile and would silently swap the flags.
        SectionLevelMaintenance(
            it.screenName, it.affectedVersion, it.crashInLowerVersion, it.isVisible, it.showUpdateButton, it.tryOnWeb
        )
    },
)

private fun MaintenanceAndroid.toEntity() = MaintenanceAndroidE(
    gameLevelMaintenance = gameLevelMaintenance?.let {
        // Arguments are positional in the order affectedVersion, crashInLowerVersion, isVisible,
        // tryOnWeb, showUpdateButton, which puts tryOnWeb before showUpdateButton, unlike the
        // section-level calls. This order must match GameLevelMaintenanceE's constructor, since
        // the three Booleans could be swapped without a compile error.
        GameLevelMaintenanceE(it.affectedVersion, it.crashInLowerVersion, it.isVisible, it.tryOnWeb, it.showUpdateButton)
    },
    sectionLevelMaintenance = sectionLevelMaintenance.map {
        SectionLevelMaintenanceE(
            it.screenName, it.affectedVersion, it.crashInLowerVersion, it.isVisible, it.showUpdateButton, it.tryOnWeb
        )
    },
)
