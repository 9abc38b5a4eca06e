/*
 * Builds the ordered list of overview Card models for a home screen from a GamerCard, the Store's
 * translations and remote config, and optional live points, sponsor, stats and POTM data. toList
 * is the only public entry point. It looks up which card types the config lists for the card's
 * scenario code, then removes the league and season-points types for users without a team. It
 * sends each remaining type to a private builder and drops every null result. The builders only
 * read their arguments and the Store, and the object keeps no state between calls. A sponsor
 * banner, when one is passed, is added at the front after all other cards are built.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.overview

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.GamerCard
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.GamerCardLeague
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.MDStatusEnum
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.ScenarioCodeEnum
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.TrendEnum
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.injectLivePlayerScore
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.toTrendEnum
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.totalMds
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.business.domain.player.PlayerStatusEnum
import com.bradara.gaminghub.eurofantasy.business.domain.potm.POTMPlayer
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.business.domain.stats.SeasonStats
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.helper.date.CalendarUtils
import com.bradara.gaminghub.eurofantasy.framework.helper.date.FantasyRelativeTimeFormatter
import com.bradara.gaminghub.eurofantasy.framework.helper.date.convertCestToLocal
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPtsTransKey
import com.bradara.gaminghub.eurofantasy.framework.ui.common.scaleTo
import com.bradara.gaminghub.eurofantasy.framework.view.compose.toStatItems
import java.io.Serializable
import kotlin.math.abs

object GamerCardStringToOverviewCards {
    private const val TAG = "GamerCardToOverviewCard"

    /**
     * Builds the matchday status card. In FIXTURE mode the headline is the number of matchdays. In
     * POINTS mode it is gdPoints, or 0 when that is null. Below the headline come up to five dated
     * score rows. The title key is "ls_rd" joined with isFixturePtCardGDID.
     */
    private fun buildMDStatusCard(store: Store, gamerCard: GamerCard, isPostTournament: Boolean): Card.MDStatusCard {
        val title = store.getTranslation("ls_rd" + gamerCard.isFixturePtCardGDID)
        // The when over MDStatusEnum has no else branch, so adding a new enum value will not
        // compile until this expression and the one below handle it. For example, FIXTURE with
        // totalMds 3 gives the headline "3".
        val totPoints = gamerCard.mdStatusEnum.run {
            when(this) {
                MDStatusEnum.FIXTURE -> "${gamerCard.totalMds}"
                MDStatusEnum.POINTS -> "${gamerCard.gdPoints ?: 0}"
            }
        }
        // In FIXTURE mode, totalMds 2 or more picks the plural "daysOfMatches" key, and 1 or 0
        // picks the singular. In POINTS mode, "pointsSoFar" is used when ptGameday equals gameDay,
        // and "pointScored" otherwise.
        val totPointsSupportingText = gamerCard.mdStatusEnum.run {
            when(this) {
                MDStatusEnum.FIXTURE -> if(gamerCard.totalMds > 1) store.getTranslation("daysOfMatches") else store.getTranslation("dayOfMatches")
                MDStatusEnum.POINTS -> if(gamerCard.ptGameday == gamerCard.gameDay ) store.getTranslation("pointsSoFar") else store.getTranslation("pointScored")
            }
        }

        // Rows are added in md1 to md5 order. A slot whose date is null or empty is skipped, so
        // there is no blank row and the list can be shorter than five.
        val mdDetails = arrayListOf<ScoreData>()

        // The guard tests md1Date, but the label formats md1DateLocalWithOffset from "MM/dd/yyyy
        // HH:mm:ss" to a short "EEE d MMM" form. If that field is null or fails to convert, the
        // row still appears with an empty label. Null points display as "-".
        if (!gamerCard.md1Date.isNullOrEmpty()) {
            mdDetails.add(
                ScoreData(
                    label = CalendarUtils.convertDateStringToSpecifiedDateString(
                        gamerCard.md1DateLocalWithOffset ?: "",
                        dateFormat = "MM/dd/yyyy HH:mm:ss",
                        requiredDateFormat = "EEE d MMM"
                    )
                        ?: "",
                    ptsWithPtsLabel = gamerCard.md1Points.toPointsWithPtsText(store),
                    pts = gamerCard.md1Points,
                ),
            )
        }
        if (!gamerCard.md2Date.isNullOrEmpty()) {
            mdDetails.add(
                ScoreData(
                    label = CalendarUtils.convertDateStringToSpecifiedDateString(
                        gamerCard.md2DateLocalWithOffset ?: "",
                        dateFormat = "MM/dd/yyyy HH:mm:ss",
                        requiredDateFormat = "EEE d MMM"
                    )
                        ?: "",
                    ptsWithPtsLabel = gamerCard.md2Points.toPointsWithPtsText(store),
                    pts = gamerCard.md2Points,
                ),
            )
        }
        if (!gamerCard.md3Date.isNullOrEmpty()) {
            mdDetails.add(
                ScoreData(
                    label = CalendarUtils.convertDateStringToSpecifiedDateString(
                        gamerCard.md3DateLocalWithOffset ?: "",
                        dateFormat = "MM/dd/yyyy HH:mm:ss",
                        requiredDateFormat = "EEE d MMM"
                    )
                        ?: "",
                    ptsWithPtsLabel = gamerCard.md3Points.toPointsWithPtsText(store),
                    pts = gamerCard.md3Points,
                ),
            )
        }
        if (!gamerCard.md4Date.isNullOrEmpty()) {
            mdDetails.add(
                ScoreData(
                    label = CalendarUtils.convertDateStringToSpecifiedDateString(
                        gamerCard.md4DateLocalWithOffset ?: "",
                        dateFormat = "MM/dd/yyyy HH:mm:ss",
                        requiredDateFormat = "EEE d MMM"
                    )
                        ?: "",
                    ptsWithPtsLabel = gamerCard.md4Points.toPointsWithPtsText(store),
                    pts = gamerCard.md4Points,
                ),
            )
        }
        // The fifth slot is the last one read. Only md1 to md5 exist on the card, so the list
        // never holds more than five rows.
        if (!gamerCard.md5Date.isNullOrEmpty()) {
            mdDetails.add(
                ScoreData(
                    label = CalendarUtils.convertDateStringToSpecifiedDateString(
                        gamerCard.md5DateLocalWithOffset ?: "",
                        dateFormat = "MM/dd/yyyy HH:mm:ss",
                        requiredDateFormat = "EEE d MMM"
                    )
                        ?: "",
                    ptsWithPtsLabel = gamerCard.md5Points.toPointsWithPtsText(store),
                    pts = gamerCard.md5Points,
                ),
            )
        }

        // ptFixtureMDId falls back to 0 when isFixturePtCardGDID is null. The post-tournament flag
        // is passed through as isEot.
        return Card.MDStatusCard(
            title = title,
            totPoints = totPoints,
            totPointsSupportingText = totPointsSupportingText,
            scoreData = mdDetails,
            ptFixtureMDId = gamerCard.isFixturePtCardGDID ?: 0,
            isEot = isPostTournament,
            store = store
        )
    }

    /**
     * Returns null when allMdPoinst is empty, and toList then leaves the card out. The total uses
     * trPoints while isTourActive is non-zero and lsTrPoints otherwise, formatted with scaleTo(1).
     * A null total becomes an empty string.
     */
    private fun buildSeasonPointCard(store: Store, gamerCard: GamerCard, isPostTournament: Boolean): Card.SeasonScoreCard? {
        return if (gamerCard.allMdPoinst.isEmpty()) null
        else
        Card.SeasonScoreCard(
            title = store.getTranslation("seasonName"),
            totPoints = (if (gamerCard.isTourActive != 0) gamerCard.trPoints else gamerCard.lsTrPoints)?.scaleTo(1)
                ?: "",
            totPointsSupportingText = store.getTranslation("totalpts"),
            scoreData = gamerCard.allMdPoinst.map {
                // Each row's label is the "rd" key with the matchday number, for example "rd4".
                // The points go through toInt once for the text and once for the raw value, so the
                // two always agree.
                ScoreData(
                    md = it.md,
                    label = store.getTranslation("rd${it.md}"),
                    ptsWithPtsLabel = it.points.toInt().toPointsWithPtsText(store),
                    pts = it.points.toInt(),
                )
            },
            viewPtsBtnText = store.getTranslation("viewPointLabel") { "View points" },
            isEot = isPostTournament
        )
    }

    /**
     * Takes the first config dismissible card whose isVisible is true. The return inside let is a
     * non-local return that exits the whole function with null when the stored dismissed version
     * equals that card's version. A card with a different version string is therefore shown again.
     * It also returns null when no visible card exists or config is missing.
     */
    private fun buildDismissibleCard(store: Store, dismissibleCardsVersion: String?): Card.DismissibleCard? {
        return store.config?.dismissibleCards?.firstOrNull { it.isVisible == true }?.let {
            if (dismissibleCardsVersion == it.version) return null
            // Each text uses an empty-string default when the key is absent, so missing
            // translations give blank fields rather than raw keys.
            val desc1 = store.getTranslation(it.desc1Trans ?: "") { "" }
            val desc2p1 = store.getTranslation(it.desc2Part1Trans ?: "") { "" }
            val desc2p2 = store.getTranslation(it.desc2Part2Trans ?: "") { "" }
            // The description is assembled from up to three parts. For desc1 "A", part1 "B" and
            // part2 "C" the result is "A\n\nB C". With an empty desc1 it is "B C". Part two is
            // only appended when part one is not blank.
            var description = desc1
            if(desc2p1.isNotBlank()) {
                description += if(description.isEmpty()) desc2p1 else "\n\n$desc2p1"
                if(desc2p2.isNotBlank())
                    description += " $desc2p2"
            }

            // Nullable config flags default to false, and persistKey and version default to an
            // empty string. The version is carried on the card so it can later be compared against
            // dismissibleCardsVersion.
            Card.DismissibleCard(
                title = store.getTranslation(it.titleTrans ?: "") { "" },
                desc = description,
                buttonText = store.getTranslation(it.buttonTrans ?: "") { "" },
                hasButton = it.hasButton ?: false,
                isDismissible = it.isDismissible ?: false,
                isUrgent = it.isUrgent ?: false,
                inAppRedirection = it.inAppRedirect ?: false,
                dismissCardAfterRedirection = it.dismissOnButton ?: false,
                redirectionUrl = it.buttonRedirectLink,
                route = it.buttonRedirectPage,
                redirectionUrlTitle = store.getTranslation(it.buttonRedirectLinkHeader ?: "") { "" },
                persistKey = it.persistKey ?: "",
                version = it.version ?: ""
            )

        }
    }

    private fun buildSponsorBanner(sponsor: Sponsor): Card.SponsorBannerCard {
        return Card.SponsorBannerCard(sponsor)
    }


    /**
     * Derives the user state from isTeamExists. A value of 1 means logged in with a team and 0
     * means logged in without one. A null user or any other value counts as anonymous, the same
     * mapping toList uses.
     */
    private fun buildEotLoginCard(store: Store, user: User?, currentMatchDayId: Int, trCode: String): Card.EotLoginCard {
        val userState = when {
            user?.isTeamExists == 1 -> EotUserState.LOGGED_IN_WITH_TEAM
            user?.isTeamExists == 0 -> EotUserState.LOGGED_IN_WO_TEAM
            else -> EotUserState.ANONYMOUS
        }

        // These vals are assigned exactly once in every branch of the exhaustive when below, which
        // lets the compiler prove they are initialised before use.
        val title: String
        val desc: String
        val cta: String?

        when (userState) {
            EotUserState.ANONYMOUS -> {
                title = store.getTranslation("EOTJoinUsTitle") { "Join us next season for more Fantasy drama" }
                desc = store.getTranslation("EOTcomeBackDes") {
                    "It\u2019s been an amazing season \u2013 come back in September to start afresh!"
                }
                cta = store.getTranslation("EOTLogin") { "Login" }
            }
            EotUserState.LOGGED_IN_WO_TEAM -> {
                title = store.getTranslation("loggedInEOTJoinUsTitle") { "Join us next season for more Fantasy drama" }
                desc = store.getTranslation("loggedInEOTComeBackDes") {
                    "It\u2019s been an amazing season \u2013 come back in September to start afresh!"
                }
                // Logged-in users without a team get no button, so buttonText is null for that
                // state only.
                cta = null
            }
            EotUserState.LOGGED_IN_WITH_TEAM -> {
                title = store.getTranslation("EOTOverviewCardTitle") { "Check your team\u2019s final score" }
                desc = store.getTranslation("EOTOverviewCardDes") {
                    "It\u2019s been an amazing season \u2013 where did your team end up?"
                }
                cta = store.getTranslation("EOTViewTeam") { "View team" }
            }
        }

        // bgImageUri is null when config is absent. Otherwise it is the EOT header image URL with
        // the banner image version appended as a "?v=" query parameter.
        return Card.EotLoginCard(
            title = title,
            desc = desc,
            buttonText = cta,
            state = userState,
            mdId = currentMatchDayId,
            trCode = trCode,
            bgImageUri = store.config?.let { "${it.eotHeaderImg}?v=${it.imgVersions?.eOTBannerImg}" },
        )
    }

    /**
     * Returns a slider only for anonymous users and users without a team, and only when config
     * exists. Everyone else gets null. Inside the map, "it" refers to each slider entry, which
     * shadows the config. Each image URL gets its own "?v=" version suffix.
     */
    private fun buildEotSlide(store: Store, eotUserState: EotUserState): Card.EotPromoSlider? {
        if (eotUserState == EotUserState.ANONYMOUS || eotUserState == EotUserState.LOGGED_IN_WO_TEAM) {
            store.config?.let {
                return Card.EotPromoSlider(
                    sliderData = it.eotSlider.map {
                        EotSliderUiModel(
                            title = store.getTranslation(it.sliderHeading),
                            desc = store.getTranslation(it.sliderDescription),
                            imageUrl = "${it.uri}?v=${it.imgVersion}"
                        )
                    },
                    title = store.getTranslation("EOTWhyPlayFantasy"),
                )
            }
        }

        return null
    }

    /**
     * Returns null when config is missing or showDreamTeam is false. Otherwise the image URL
     * template has "{lang}" replaced by the app language code and "{ImageId}" replaced by
     * eosImageId.
     */
    private fun buildEotDreamTeam(store: Store): Card.EotDreamTeam? {
        return store.config?.let {
            if (!it.showDreamTeam) return null
            val dreamTeamImage = it.dreamTeamImg
                .replace("{lang}", FantasyGamingHubConstant.languageCode)
                .replace("{ImageId}", it.eosImageId.toString())
            Card.EotDreamTeam(dreamTeamImage)
        }
    }

    /**
     * Finds the TeamCardEnum entry whose name matches utCode with case ignored, so "ut_sub" and
     * "UT_SUB" select the same entry. If nothing matches, the title is looked up under an empty
     * key and falls back to "-".
     */
    private fun buildManageTeamCard(
        gamerCard: GamerCard,
        store: Store,
        relativeTimeFormatter: FantasyRelativeTimeFormatter,
    ): Card.ManageTeamCard {
        val utCode = gamerCard.utCode
        val trCode = gamerCard.trCode

        val teamCardEnum = TeamCardEnum.entries.firstOrNull {
            utCode?.lowercase() == it.name.lowercase()
        }

        val title = store.getTranslation(teamCardEnum?.trans ?: "") {
            teamCardEnum?.defaultText ?: "-"
        }
        var cta = store.getTranslation(teamCardEnum?.ctaTrans ?: "")

        var cardDeadlineTitle = store.getTranslation("transferDeadline")

        var manageTitle = title

        // These checks compare utCode exactly, with case counted, unlike the enum lookup above.
        // "UT_TRF" in the pre-unknown-fixture scenario swaps in free-transfer title and button
        // texts. "UT_SUB" only changes the deadline label.
        if(utCode == "UT_TRF" && trCode == ScenarioCodeEnum.PRE_UNKNOWN_FIXTURE.value) {
            manageTitle = store.getTranslation("freeTransDeadline")
            cta = store.getTranslation("makeFreeTrans")
        } else if (utCode == "UT_SUB") {
            cardDeadlineTitle = store.getTranslation("subsDeadline")
        }

        val message = store.getTranslation("teamNeedsYou")

        // Players who are starting XI or on the bench are removed after null statuses are dropped.
        // Only the remaining players are shown on the card.
        val excludedStatuses = listOf(PlayerStatusEnum.BENCH, PlayerStatusEnum.STARTING_XI)

        // Converts the CEST deadline to local time using the config offset, which defaults to 0.
        // Output is in "MM/d/yy h:mm:ss a" form. A failed conversion gives an empty string.
        val deadline = convertCestToLocal(
            gamerCard.deadLineDate.orEmpty(),
            store.config?.offset ?: 0,
            "MM/dd/yyyy HH:mm:ss",
            "MM/d/yy h:mm:ss a",
        ) ?: ""

        // The relative text, such as time remaining, is derived from the converted deadline and
        // shown next to the absolute time.
        val relativeTime = relativeTimeFormatter.formatDeadlineCardRelativeTime(deadline, "MM/dd/yyyy HH:mm:ss")

        val uniforms = gamerCard.playerDetails
            ?.filter { it.playerstatus != null }
            ?.filter { it.playerStatus !in excludedStatuses }

        // players stays null when playerDetails is null. matchDay falls back to 1. Singular and
        // plural unit words are passed separately so the card can pick them by count.
        return Card.ManageTeamCard(
            cardTitle = manageTitle,
            btnTitle = cta,
            deadlineLabel = cardDeadlineTitle,
            dateTimeLocalWithOffset = deadline,
            relativeDateTime = relativeTime,
            players = uniforms,
            utCode = utCode,
            teamNeedsYouText = message,
            matchDay = gamerCard.matchDay ?: 1,
            daysText = store.getTranslation("DAYS"),
            hoursText = store.getTranslation("HOURS"),
            minutesText = store.getTranslation("MINUTES"),
            dayText = store.getTranslation("DAY"),
            hourText = store.getTranslation("HOUR"),
            minuteText = store.getTranslation("MINUTE")
        )
    }

    /**
     * Keeps only players that have an entry in livePlayerPoints.totalPoints, keyed by player id as
     * a string, and whose benchposition is 0. It then attaches each player's live score. A null
     * livePlayerPoints or null playerDetails yields an empty list.
     */
    private fun buildLiveTeamCard(
        gamerCard: GamerCard,
        livePlayerPoints: LivePlayerPoints?,
        isPostTournament: Boolean,
        store: Store,
    ): Card.LiveTeamCard {
        val livePlayers = gamerCard.playerDetails
            ?.filter { livePlayerPoints?.totalPoints?.get(it.playerid.toString()) != null }
            ?.filter { it.benchposition == 0 }
            ?.map { playerDetail -> playerDetail.injectLivePlayerScore(livePlayerPoints) } ?: emptyList()

        // The label depends on the player count. Zero players gives the "noPlayerIs" text. One
        // player gives "1" with the singular player word and the in-play word. Three players give
        // "3" with the plural player word.
        var message = store.getTranslation("noPlayerIs")
        if (livePlayers.isNotEmpty()) {
            val size = livePlayers.size
            message = when {
                size == 1 -> "$size ${store.getTranslation("txtPlayer")} ${store.getTranslation("txtInPlay")}"
                size > 1 -> "$size ${store.getTranslation("txtPlayers")} ${store.getTranslation("txtInPlay")}"
                else -> message
            }
        }

        // The team total is the sum of the injected live points. pts is null when the sum is 0.
        // For 12, it becomes "12" followed by the translation of the key chosen by getPtsTransKey.
        val liveTeamPoints = livePlayers.sumOf { it.livePlayerPoint }

        return Card.LiveTeamCard(
            playerInActionLabel = message,
            buttonText = store.getTranslation("viewTeam"),
            playingPlayersList = livePlayers,
            isMatchPosted = isPostTournament,
            pointCalculationTrans = store.getTranslation("ptsCalcInProgg"),
            pointCalcInProgressTrans = store.getTranslation("inProg"),
            pts = if (liveTeamPoints != 0) "$liveTeamPoints ${store.getTranslation(liveTeamPoints.getPtsTransKey())}" else null,
            mdId = gamerCard.matchDay ?: 1,
            utCode = gamerCard.utCode
        )
    }

    /**
     * Chooses the team card by scenario code. LIVE gives the live card, and
     * POINTS_BEING_CALCULATED gives GamerCardToTopPerformerCard.build. Any other code gives the
     * manage card only when utCode matches a TeamCardEnum name. Otherwise it returns null, so
     * toList shows no team card.
     */
    private fun buildTeamCard(
        gamerCard: GamerCard,
        livePlayerPoints: LivePlayerPoints?,
        isPostTournament: Boolean,
        store: Store,
        relativeTimeFormatter: FantasyRelativeTimeFormatter,
    ): Card? {
        val utCode = gamerCard.utCode

        return when (gamerCard.trCode) {
            ScenarioCodeEnum.LIVE.value -> {
                buildLiveTeamCard(
                    gamerCard = gamerCard,
                    livePlayerPoints = livePlayerPoints,
                    isPostTournament = isPostTournament,
                    store = store
                )
            }

            ScenarioCodeEnum.POINTS_BEING_CALCULATED.value -> {
                GamerCardToTopPerformerCard.build(
                    gamerCard = gamerCard,
                    points = livePlayerPoints,
                    store = store
                )
            }

            else -> {
                // This uses the same case-insensitive match as buildManageTeamCard, so that
                // builder always finds an entry when it is reached from here.
                val isUtCodeParamInTeamCardEnum = TeamCardEnum.entries.any {
                    utCode?.lowercase() == it.name.lowercase()
                }
                if(isUtCodeParamInTeamCardEnum) {
                    return buildManageTeamCard(
                        gamerCard = gamerCard,
                        store = store,
                        relativeTimeFormatter = relativeTimeFormatter,
                    )
                }


                null
            }
        }
    }

    /**
     * Merges last-season leagues (lasLeagues) first and current ones (curLeagues) after them.
     * wasLeagueSize marks the boundary: with 2 last-season and 3 current leagues, indices 0 and 1
     * are last season and 2 to 4 are current. A current league with a non-empty trend becomes a
     * League item. Every other league becomes a RelaunchAndViewLeague item, flagged by
     * isLastSeason.
     */
    private fun buildLeaguesCard(
        gamerCard: GamerCard,
        isPostTournament: Boolean,
        store: Store,
        newJoineeLeagueList: List<String>,
    ): Card.LeagueCard? {
        val leagues = arrayListOf<GamerCardLeague>()
        leagues.addAll(gamerCard.lasLeagues)
        val wasLeagueSize = leagues.size
        if (gamerCard.curLeagues.isNotEmpty()) leagues.addAll(gamerCard.curLeagues)

        val allLeagues = leagues.foldIndexed(arrayListOf<LeagueItem>()) { index, leagueItems, league: GamerCardLeague ->
            val isWasLeague = index < wasLeagueSize
            val isCurrentSeasonLeague = league.trend != null && league.trend != ""
            val leagueItem = if (!isWasLeague && isCurrentSeasonLeague) {
                // At end of season, leagues with null or at most one member are skipped in both
                // branches. Returning the accumulator unchanged from the fold leaves them out.
                if (store.isEot && league.members.let { it == null || it <= 1 }) return@foldIndexed leagueItems
                LeagueItem.League(
                    league,
                    isNewJoinee = newJoineeLeagueList.contains(league.leagueId.toString())
                )
            } else {
                if (store.isEot && league.members.let { it == null || it <= 1 }) return@foldIndexed leagueItems
                LeagueItem.RelaunchAndViewLeague(
                    gamerCardLeague = league,
                    isLastSeason = isWasLeague,
                    relaunchText = store.getTranslation("relaunch"),
                    viewText = store.getTranslation("viewLabel"),
                    isNewJoinee = newJoineeLeagueList.contains(league.leagueId.toString())
                )
            }
            // apply returns the same list, so the accumulator grows in place and is handed to the
            // next step.
            leagueItems.apply {
                add(leagueItem)
            }
        }

        // The card is returned when any league item exists, or during an active season even with
        // no leagues. The create-or-join entry is appended only in an active season when the list
        // is already non-empty, so an active user with no leagues gets a card with an empty item
        // list.
        if (allLeagues.isNotEmpty() || (!isPostTournament && !store.isEot)) {
            val leagueItems = ArrayList(allLeagues)

            if(!isPostTournament && !store.isEot && leagueItems.isNotEmpty()) leagueItems.add(LeagueItem.CreateOrJoinLeague(store.getTranslation("createAndJoinLeague")))

            // trEot is only set post tournament and carries the overall trend, rank and player
            // count. trPlayers falls back to an empty string.
            return Card.LeagueCard(
                leagueItems = leagueItems,
                trEot = if (isPostTournament) TrEot(
                    trTrend = gamerCard.trendEnum,
                    trRank = gamerCard.trRank.toString(),
                    trPlayers = gamerCard.trPlayers ?: ""
                ) else null,
                leagueTitle = store.getTranslation("yourLeagues"),
                viewLeagueBtnText = store.getTranslation("gotoLeague"),
                store = store
            )
        }
        return null
    }

    /**
     * Builds the overview cards in config order for the gamer card's scenario. Builders that
     * return null are omitted, and a non-null sponsor always becomes the first card.
     */
    fun toList(
        store: Store,
        gamerCard: GamerCard,
        livePlayerPoints: LivePlayerPoints?,
        sponsor: Sponsor?,
        dismissibleCardVersion: String,
        seasonStats: List<SeasonStats>,
        potmPlayerList: List<POTMPlayer>,
        showNotificationCard: Boolean,
        isGamedayOverTime: Boolean,
        user: User?,
        relativeTimeFormatter: FantasyRelativeTimeFormatter,
        newJoineeLeagueList: List<String>
    ): List<Card> {
        val config = store.config
        // This flag goes to the league, MD status and season cards, while the team card receives
        // isGamedayOverTime instead.
        val isPostTournament = gamerCard.trCode == ScenarioCodeEnum.POST_TOURNAMENT.value
        // This is a two-step lookup. The trCode selects a card-list key under scenarioCode, and
        // that key selects card type names under cardList. If config or any step is missing, the
        // list is empty and the result holds at most the sponsor banner.
        val listOfCards = config?.homeCards?.scenarioCode?.get(gamerCard.trCode)
        val eotUserState = when {
            user?.isTeamExists == 1 -> EotUserState.LOGGED_IN_WITH_TEAM
            user?.isTeamExists == 0 -> EotUserState.LOGGED_IN_WO_TEAM
            else -> EotUserState.ANONYMOUS
        }

        // Names that toHomeCardTypeEnum cannot map become null and are dropped. The result is
        // copied into an ArrayList so the removals below work on a mutable list.
        val cardTypes = ArrayList(config?.homeCards?.cardList?.get(listOfCards)
            .orEmpty()
            .map { it.toHomeCardTypeEnum() }
            .filterNotNull())

        // Users without a team lose the league and season-points cards. ArrayList.remove drops
        // only the first occurrence of each type.
        when (eotUserState) {
            EotUserState.ANONYMOUS, EotUserState.LOGGED_IN_WO_TEAM -> {
                cardTypes.remove(OverviewCardTypeEnum.LEAGUE)
                cardTypes.remove(OverviewCardTypeEnum.SEASON_POINTS)
            }
            else -> {}
        }

        // foldIndexed keeps the configured order. The index is not used, and each builder's null
        // result is skipped at the end of the step.
        return cardTypes.foldIndexed(arrayListOf<Card>()) { _index, list, item ->
            val card: Card? = when (item) {
                OverviewCardTypeEnum.TEAM -> buildTeamCard(
                    gamerCard = gamerCard,
                    livePlayerPoints = livePlayerPoints,
                    isPostTournament = isGamedayOverTime,
                    store = store,
                    relativeTimeFormatter = relativeTimeFormatter
                )

                OverviewCardTypeEnum.LEAGUE -> buildLeaguesCard(
                    gamerCard = gamerCard,
                    isPostTournament = isPostTournament,
                    store = store,
                    newJoineeLeagueList = newJoineeLeagueList
                )

                OverviewCardTypeEnum.MDSTATUS -> buildMDStatusCard(
                    store = store,
                    gamerCard = gamerCard,
                    isPostTournament = isPostTournament,
                )

                OverviewCardTypeEnum.SEASON_POINTS -> buildSeasonPointCard(
                    store = store,
                    gamerCard = gamerCard,
                    isPostTournament = isPostTournament,
                )

                OverviewCardTypeEnum.EDITORIAL -> {
                    // When config has no carousel tag, a fixed default tag is used.
                    val editorialTag = store.config?.editorialCarouselTag ?: "EUROGAMING.HUB.NEWS"
                    Card.EditorialCard(tag = editorialTag)
                }

                OverviewCardTypeEnum.DISMISSIBLE -> buildDismissibleCard(
                    store = store,
                    dismissibleCardsVersion = dismissibleCardVersion
                )
                // A null store ad unit id becomes an empty string, and the card is still added.
                OverviewCardTypeEnum.SPONSOR_BANNER -> Card.AdBanner(adUnitId = store.adUnitId ?: "")

                // The three UCL cards are produced only when the app is not the GH host, and are
                // null otherwise.
                OverviewCardTypeEnum.UCL_APP_MATCHES ->
                    if (!FantasyGamingHubConstant.isGHHost()) Card.UCLMatchesCard(
                        label = store.getTranslation("uclAppMatches")
                    ) else null
                OverviewCardTypeEnum.UCL_APP_RULES ->
                    if (!FantasyGamingHubConstant.isGHHost()) Card.UCLRulesCard(
                        label = store.getTranslation("uclAppRules")
                    ) else null
                OverviewCardTypeEnum.UCL_APP_SETTINGS ->
                    if (!FantasyGamingHubConstant.isGHHost()) Card.UCLSettingsCard(
                        label = store.getTranslation("uclAppSettings")
                    ) else null

                // The EOT card receives the store's current matchday converted with toInt, and
                // trCode with an empty-string fallback.
                OverviewCardTypeEnum.EOTCardType -> buildEotLoginCard(
                    store = store,
                    user = user,
                    currentMatchDayId = store.currentMatchDayId.value.toInt(),
                    trCode = gamerCard.trCode ?: ""
                )

                // Card names in eotStatsCards that match no SeasonStats entry are dropped by
                // mapNotNull. When several entries share a name, find keeps the first. A null
                // config gives an empty carousel.
                OverviewCardTypeEnum.SEASON_STATS -> {
                    // Keep the configured card order, attaching translated titles
                    val stats = config?.eotStatsCards?.mapNotNull { cardName ->
                        seasonStats.find { stats ->
                            cardName == stats.cardName  }
                    }?.map{it.copy(title = store.getTranslation(it.cardName.orEmpty()))}
                    Card.StatsCarouselCard(stats.orEmpty(), gamerCard.matchDay ?: 1)
                }

                // The card is only built when there are POTM players. The subtitle uses ptGameday
                // and ptCalMdId uses pointCalGamedayId, both defaulting to 1.
                OverviewCardTypeEnum.PLAYER_OF_THE_MATCH -> {
                    if (potmPlayerList.isNotEmpty()) Card.PlayerOfTheMatchCard(
                        title = store.getTranslation("playerOfTheMatch") { "Player of the Match" },
                        subTitle = store.getTranslation(
                            "ls_rd" + (gamerCard.ptGameday ?: 1)
                        ),
                        button = store.getTranslation("see_previous_winners") { "See previous winners" },
                        potmPlayerList = potmPlayerList,
                        ptCalMdId = gamerCard.pointCalGamedayId ?: 1
                    ) else null
                }

                // The graph needs at least three matchdays of points. With two it returns null and
                // no graph card appears.
                OverviewCardTypeEnum.AVG_MD_SCORE_GRAPH -> {
                    Logger.i("All Md Points:${gamerCard.allMdPoinst.size}")
                    if(gamerCard.allMdPoinst.size >= 3) {
                        val liveTeamPoints = gamerCard.allMdPoinst.toStatItems(store)
                        val avgMdLeagueSeasonPoints = gamerCard.avgMdPoints.toStatItems(store)

                        Card.MDScoreGraph(
                            store,
                            liveTeamPoints,
                            avgMdLeagueSeasonPoints
                        )
                    } else null

                }


                // The rank change is passed as an absolute value, while direction comes from
                // trTrend, defaulting to NEUTRAL. Rank 120 against a previous rank of 150 gives
                // -30, which is passed as 30. The last argument is the mean of avgMdPoints: 40, 50
                // and 60 give 150 / 3 = 50.0.
                OverviewCardTypeEnum.TOT_PTS_AND_GLOBAL_RANK -> {
                    val trRankChange = gamerCard.trRank - gamerCard.trPrevRank
                    Card.TotalPointAndGlobalRankCard(
                        title = gamerCard.teamName ?: "",
                        totalPts = gamerCard.trPoints?.scaleTo() ?: "0",
                        globalRank = gamerCard.trRank.toString(),
                        top = gamerCard.trTopPer,
                        abs(trRankChange),
                        gamerCard.trTrend?.toTrendEnum() ?: TrendEnum.NEUTRAL,
                        gamerCard.avgMdPoints.sumOf { it.points.toDouble() }.div(gamerCard.avgMdPoints.size).toDouble()
                    )
                }

                // The reminder card appears only when the caller sets showNotificationCard.
                // Translations fall back to English defaults.
                OverviewCardTypeEnum.NOTIFICATION_REMINDER_CARD ->{
                    if(showNotificationCard){
                        Card.NotificationMessageCard(
                            desc = store.getTranslation("never_miss_noti_desc") { "Never miss a transfer deadline" },
                            buttonText = store.getTranslation("never_miss_noti_btn") { "Turn on notifications" }
                        )
                    }else null
                }

                OverviewCardTypeEnum.EOT_PROMO_SLIDER -> buildEotSlide(store = store, eotUserState = eotUserState)
                OverviewCardTypeEnum.EOT_DREAM_TEAM -> buildEotDreamTeam(store = store)

                // PS5_BANNER is always mapped to null, so it never produces a card.
                OverviewCardTypeEnum.PS5_BANNER -> null
            }

            // Null cards are skipped, and the same list is returned to the next fold step.
            card?.let { list.add(it) }
            list
        }.apply {
            // The sponsor banner is inserted at index 0 after the fold, so it comes first whatever
            // the configured order.
            if (sponsor != null) this.add(0, buildSponsorBanner(sponsor))
        }
    }

    /**
     * A null value shows "-". Otherwise the number is followed by the translation of the key
     * getPtsTransKey returns for it, so 5 becomes "5" followed by that translated points label.
     */
    private fun Int?.toPointsWithPtsText(store: Store) = if(this == null) "-" else "$this ${store.getTranslation(this?.getPtsTransKey() ?: "mPts")}"

    /**
     * Holds the overall trend, the rank as text and the player count as text for the
     * post-tournament league card. It implements java.io.Serializable.
     */
    data class TrEot(
        val trTrend: TrendEnum?,
        val trRank: String,
        val trPlayers: String,
    ): Serializable
}
