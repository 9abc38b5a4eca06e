/*
 * Defines the closed set of card models shown on the overview screen, each a data class holding
 * the text, numbers and domain objects one card needs. Every subclass passes its own fixed
 * OverviewViewType to the base constructor, so the type tag is set by the subclass and can't be
 * chosen by callers. Being data classes, two cards with equal fields compare equal, and that
 * includes any Store or list they hold.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.overview

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.PlayerDetail
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.TrendEnum
import com.bradara.gaminghub.eurofantasy.business.domain.potm.POTMPlayer
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.business.domain.stats.SeasonStats
import com.bradara.gaminghub.eurofantasy.framework.view.compose.StatItem

/**
 * Sealed, so a `when` over Card can cover every subclass exhaustively; the overviewViewType tag
 * gives a second, enum-based way to tell cards apart.
 */
sealed class Card(val overviewViewType: OverviewViewType) {

    /**
     * Holds only the ad unit id; nothing else about the banner is modelled here.
     */
    data class AdBanner(val adUnitId:String): Card(OverviewViewType.Ad_BANNER)

    /**
     * Total points and global rank arrive as ready strings, while top, rankFluctuation and
     * averagePts stay numeric; globalRankTrend carries the direction separately from the signed
     * fluctuation.
     */
    data class TotalPointAndGlobalRankCard(
        val title: String,
        val totalPts: String,
        val globalRank:String,
        val top: Double,
        val rankFluctuation: Int,
        val globalRankTrend: TrendEnum,
        val averagePts: Double
    ) : Card(OverviewViewType.TOTAL_PTS_GLOBAL_RANK)

    /**
     * The settings, rules and matches cards each carry just a label and differ only in the view
     * type they set.
     */
    data class UCLSettingsCard(val label:String): Card(OverviewViewType.UCL_APP_SETTINGS)

    data class UCLRulesCard(val label:String): Card(OverviewViewType.UCL_APP_RULES)

    data class UCLMatchesCard(val label:String): Card(OverviewViewType.UCL_APP_MATCHES)

    data class SponsorBannerCard(val sponsor: Sponsor): Card(OverviewViewType.SPONSOR_BANNER)

    /**
     * Shares title, totPoints, supporting text, scoreData and isEot with SeasonScoreCard, but adds
     * a fixture matchday id and the Store instead of a button label.
     */
    data class MDStatusCard(
        val title: String,
        val totPoints: String,
        val totPointsSupportingText: String,
        val scoreData: List<ScoreData>,
        val ptFixtureMDId: Int,
        val isEot: Boolean,
        val store: Store
    ) : Card(OverviewViewType.MDSTATUS)

    data class PlayerOfTheMatchCard(
        val title: String,
        val subTitle: String,
        val button: String,
        val potmPlayerList: List<POTMPlayer>,
        val ptCalMdId: Int
    ) : Card(OverviewViewType.PLAYER_OF_THE_MATCH_CARD)

    data class NotificationMessageCard(val desc: String, val buttonText: String) :
        Card(OverviewViewType.NOTIFICATION_MESSAGE_CARD)

    /**
     * players and utCode may be null. Plural and singular unit labels are passed separately
     * (daysText and dayText, and likewise for hours and minutes), so the countdown wording is
     * picked from these fields.
     */
    data class ManageTeamCard(
        val cardTitle: String,
        val btnTitle: String,
        val deadlineLabel: String,
        val dateTimeLocalWithOffset: String,
        val relativeDateTime: String,
        val players: List<PlayerDetail>?,
        val utCode: String?,
        val teamNeedsYouText: String,
        val matchDay: Int,
        val daysText: String,
        val hoursText: String,
        val minutesText: String,
        val dayText: String,
        val hourText: String,
        val minuteText: String
    ) :
        Card(OverviewViewType.MANAGE_TEAM)

    /**
     * buttonText and bgImageUri are nullable, so the card can be built with no button text or
     * background image.
     */
    data class EotLoginCard(
        /*Header text*/
        val title: String,
        /*Description text*/
        val desc: String,
        /*Button Text*/
        val buttonText: String?,
        val state: EotUserState,
        val mdId: Int,
        val trCode : String,
        val bgImageUri: String?
    ) : Card(OverviewViewType.EOTCardType)

    /**
     * trEot is optional, while the league list, titles and Store are always required.
     */
    data class LeagueCard(
        val leagueItems: List<LeagueItem>,
        val trEot: GamerCardStringToOverviewCards.TrEot?,
        val leagueTitle: String,
        val viewLeagueBtnText: String,
        val store: Store
    ) :
        Card(OverviewViewType.LEAGUE)

    data class SeasonScoreCard(
        val title: String,
        val totPoints: String,
        val totPointsSupportingText: String,
        val scoreData: List<ScoreData>,
        val viewPtsBtnText: String,
        val isEot: Boolean
    ) : Card(OverviewViewType.SEASON_POINTS)

    /**
     * Holds two parallel StatItem lists, one of scores and one of averages.
     */
    data class MDScoreGraph(
        val store: Store,
        val statsItems: List<StatItem>,
        val avgStatsItems: List<StatItem>
    ) : Card(OverviewViewType.AVERAGE_MD_SCORE_GRAPH)
    data class StatsCarouselCard(
        val seasonStats: List<SeasonStats>,
        val matchDay: Int
    ) : Card(OverviewViewType.SEASON_STATS)

    /**
     * topPerformerPlayer may be null; noPlayerInPlayTodayText and the in-progress texts are
     * supplied alongside it.
     */
    data class TopPerformerCard(
        val topPerformerPlayer: PlayerDetail?,
        val overallPoints: Int,
        val mdId: Int,

        //For text
        val yourTeamText: String,
        val topPerformerText: String,
        val viewTeamText: String,
        val ptsCalcInProggText: String,
        val inProgText: String,
        val ptsText: String,
        val noPlayerInPlayTodayText: String,

        val utCode: String?
    ) : Card(OverviewViewType.TOP_PERFORMER)

    /**
     * pts is nullable, and isMatchPosted is a separate flag next to the point-calculation texts.
     */
    data class LiveTeamCard(
        val  playerInActionLabel:String,
        val buttonText:String,
        val playingPlayersList:List<PlayerDetail>,
        val  isMatchPosted:Boolean,
        val pointCalculationTrans: String,
        val pointCalcInProgressTrans:String,
        val  pts:String?,
        val  mdId:Int,
        val  utCode: String?
    ) : Card(OverviewViewType.LIVE_TEAM)

    data class EotPromoSlider(val sliderData: List<EotSliderUiModel>,val title:String) :  Card(OverviewViewType.EOT_PROMO_SLIDER)

    /**
     * route and redirectionUrl are both nullable next to the inAppRedirection flag; persistKey and
     * version are required strings.
     */
    data class DismissibleCard(
        val title: String,
        val desc: String,
        val buttonText: String,
        val hasButton: Boolean,
        val isDismissible: Boolean,
        val isUrgent: Boolean,
        val inAppRedirection: Boolean,
        val dismissCardAfterRedirection: Boolean,
        val route: String?,
        val redirectionUrl: String?,
        val redirectionUrlTitle: String?,
        val persistKey: String,
        val version : String
    ) : Card(OverviewViewType.DISMISSIBLE)

    /**
     * Carries only a tag string.
     */
    data class EditorialCard(
        val tag:String
    ) : Card(OverviewViewType.EDITORIAL)
    /**
     * Carries only a url.
     */
    data class EotDreamTeam(val url : String): Card(OverviewViewType.EOT_DREAM_TEAM)

}
