/*
 * Builds the stat rows and squad data for comparing the user's fantasy team with an opponent's
 * team on one matchday. `compareStats` reads which stat keys are enabled from the store config for
 * each section. It then builds matchday, private-league, general and chip sections on the default
 * dispatcher. It returns only the sections that produced a result. `compareTeam` separately
 * prepares the user's squad for display by clearing each player's index and optionally flagging
 * players both teams share. Labels come from store translations, and the live state comes from the
 * shared game state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.GameState
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.OtherUserTeamCompare
import com.bradara.gaminghub.eurofantasy.business.domain.StatsCompareTitleText
import com.bradara.gaminghub.eurofantasy.business.domain.StatsItemList
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.toStatsItemDefaultTitle
import com.bradara.gaminghub.eurofantasy.business.domain.toStatsItemTextWithBackground
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.withPointsLabel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPx
import com.bradara.gaminghub.eurofantasy.framework.ui.common.scaleTo
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.model.MatchDayUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uses the injected store for config, translations and chip data, and uses the game state only to
 * check whether the compared matchday is live.
 */
class CompareTeamHelper @Inject constructor(
    private val store: Store,
    private val gameState: GameState
) {

    /**
     * Runs off the main thread and hands all the work to `buildChipsStats`. A null key list
     * becomes an empty list first.
     */
    private suspend fun getChipsStats(
        model: MatchDayUiModel,
        myTeam: UserTeam,
        opponentTeam: UserTeam,
        store: Store
    , chipsTypeStats: List<String>?): OtherUserTeamCompare = withContext(Dispatchers.Default) {

        return@withContext buildChipsStats(myTeam, model, opponentTeam, store, chipsTypeStats.orEmpty())
    }

    /**
     * Builds the general section with up to three rows, overall rank, overall points and matchday
     * rank, each added only when its key is in `generalStatsValue`.
     */
    private suspend fun getGeneralStats(
        myTeam: UserTeam,
        opponentTeam: UserTeam,
        generalStatsValue: List<String>?
    ) = withContext(Dispatchers.Default) {

        val generalStatsTitle = store.getTranslation(
            "cardGeneralStats",
            GeneralStatsTitle
        )
        // Rows always appear in this fixed order, whatever the order of keys in the config list. A
        // missing value shows as "-". Overall points are cut to whole numbers by `toLong`, so
        // 123.7 shows as "123".
        val generalStatsList = listOfNotNull(
            if (generalStatsValue?.contains("stat_overall_rank") == true)
                StatsItemList(
                    statsTypeLabel = store.getTranslation(
                        "stat_overall_rank",
                        GeneralStatsOverallRankLabel
                    ),
                    youLargeLabel = (myTeam.ovRank?.toString() ?: "-").toStatsItemDefaultTitle(),
                    opponentLargeLabel = (opponentTeam.ovRank?.toString() ?: "-").toStatsItemDefaultTitle()
                ) else null,
            if (generalStatsValue?.contains("stat_overall_pts") == true)
                StatsItemList(
                statsTypeLabel = store.getTranslation(
                    "stat_overall_pts",
                    GeneralStatsOverallPtsLabel
                ),
                youLargeLabel = (myTeam.ovPoints?.toLong()?.toString() ?: "-").toStatsItemDefaultTitle(),
                opponentLargeLabel = (opponentTeam.ovPoints?.toLong()?.toString() ?: "-").toStatsItemDefaultTitle()
            ) else null,
            if (generalStatsValue?.contains("stat_matchday_rank") == true)
                StatsItemList(
                    statsTypeLabel = store.getTranslation(
                        "stat_matchday_rank",
                        GeneralStatsMatchdayRankLabel
                    ),
                    youLargeLabel = (myTeam.gdRank?.toString() ?: "-").toStatsItemDefaultTitle(),
                    opponentLargeLabel = (opponentTeam.gdRank?.toString() ?: "-").toStatsItemDefaultTitle()
                ) else null
        )
        return@withContext OtherUserTeamCompare(
            generalStatsTitle,
            generalStatsList
        )
    }

    /**
     * Returns null unless both leaderboard entries belong to the matchday being compared. When the
     * section is built, its rows follow the same key-gated pattern as the general section.
     */
    private fun getLeagueState(
        matchDay: Int,
        myLeaderboardItem: OtherUserLeaderboardItemBundle,
        opponentLeaderboardItem: OtherUserLeaderboardItemBundle,
        leagueStatValues: List<String>?
    ): OtherUserTeamCompare? {

        // For example, with `matchDay` 5, an opponent whose `leagueRankMdId` is 4 causes the whole
        // league section to be dropped, even if rank data exists.
        return if (matchDay == myLeaderboardItem.leagueRankMdId &&
            matchDay == opponentLeaderboardItem.leagueRankMdId
        ) {
            // The section title is read from the shared `SharedPrivateLeaderboardDataProvider`
            // state rather than from the bundles passed in.
            val title = SharedPrivateLeaderboardDataProvider.leagueName
            val leagueStats = listOfNotNull(
                if (leagueStatValues?.contains("stat_rank") == true)
                    StatsItemList(
                        statsTypeLabel = store.getTranslation(
                            "stat_rank",
                            LeagueStateRankLabel
                        ),
                        youLargeLabel = myLeaderboardItem.leagueRank.toStatsItemDefaultTitle(),
                        opponentLargeLabel = opponentLeaderboardItem.leagueRank.toStatsItemDefaultTitle()
                    ) else null,
                if (leagueStatValues?.contains("stat_movement") == true)
                    StatsItemList(
                        statsTypeLabel = store.getTranslation(
                            "stat_movement",
                            LeagueStateMovementLabel
                        ),
                        youLargeLabel = (myLeaderboardItem.leagueMovement ?: "-").toStatsItemDefaultTitle(),
                        opponentLargeLabel = (opponentLeaderboardItem.leagueMovement ?: "-").toStatsItemDefaultTitle()
                    ) else null
            )

            OtherUserTeamCompare(title, leagueStats)
        } else null
    }

    /**
     * Builds the matchday section with rows for points, top performer, best value, transfers and
     * substitutions, each gated by its key.
     */
    private suspend fun getMatchDayStats(
        model: MatchDayUiModel,
        myTeam: UserTeam,
        opponentTeam: UserTeam,
        store: Store,
        matchDayStatValue: List<String>?
    ) = withContext(Dispatchers.Default) {

        // The title key is "rd" followed by the matchday number, for example "rd5", and has no
        // fallback text.
        val matchDayTitle = store.getTranslation(
            "rd" + model.matchDay
        )
        // Counts as live only when the game-day details keyed by the matchday number as a string
        // report live. A missing entry counts as not live.
        val isMdLive = gameState.gameDays.value?.mdDetails?.get(model.matchDay.toString())?.isLive() ?: false
        // Only starters (`benchPosition` 0) whose `overallPoint` and `overallPointNew` are both
        // non-null and non-zero can become top performer or best value.
        val myTeamPlayers =
            myTeam.players?.filter { it.benchPosition == 0 }?.filter {
                (it.overallPoint != null && it.overallPointNew != null &&
                        it.overallPoint != 0.0 && it.overallPointNew != 0.0)
            }

        val opponentTeamPlayers = opponentTeam.players?.filter { it.benchPosition == 0 }?.filter {
            (it.overallPoint != null && it.overallPointNew != null &&
                    it.overallPoint != 0.0 && it.overallPointNew != 0.0)
        }

        // The team total sums starters only. Live players add `livePoints` and others add
        // `overallPoint`. A non-live starter with only `overallPointNew` passes the filter but
        // adds 0.0.
        val myTeamMdPoints =
            myTeam.players?.filter { it.benchPosition == 0 }?.filter { (if (it.isPlayerLive) it.livePoints != null else it.overallPointNew != null || it.overallPoint != null) }
                ?.sumOf { (if (it.isPlayerLive) it.livePoints?.toDouble() else it.overallPoint) ?: 0.0 }
        val opponentTeamMdPoints =
            opponentTeam.players?.filter { it.benchPosition == 0 }?.filter {
                (if (it.isPlayerLive) it.livePoints != null else it.overallPointNew != null || it.overallPoint != null)
            }?.sumOf {
                (if (it.isPlayerLive) it.livePoints?.toDouble() else it.overallPoint) ?: 0.0
            }

        // Picks the starter with the highest `overallPoint`. The later comparators use the same
        // key, and `sortedWith` is stable, so on a tie the player listed first wins.
        val myTeamTopPerformer = myTeamPlayers?.sortedWith(
            compareByDescending<Player> {
                it.overallPoint
                    ?: 0.0
            }.thenByDescending { it.overallPoint }.thenBy { it.overallPoint }
        )?.firstOrNull()

        val opponentTopPerformer = opponentTeamPlayers?.sortedWith(
            compareByDescending<Player> {
                it.overallPoint
                    ?: 0.0
            }.thenByDescending { it.overallPoint }.thenBy { it.overallPoint })?.firstOrNull()

        // `maxByOrNull` returns the first player holding the highest `bestValueForMd`, or null
        // when no starter passed the filter.
        val myTeamBestPerformer =
            myTeamPlayers?.maxByOrNull { it.bestValueForMd }
        val opponentTeamBestPerformer =
            opponentTeamPlayers?.maxByOrNull { it.bestValueForMd }

        // Each row uses "-" wherever a player or value is missing. When the matchday is live, the
        // points row switches to the live-points label and to text drawn on the live background
        // colour.
        val matchDayStats = listOfNotNull(
            if (matchDayStatValue?.contains("stat_points") == true)
                StatsItemList(
                    statsTypeLabel = if(isMdLive) store.getTranslation(
                        "stat_live_points",
                        MatchDayLivePointsLabel
                    ) else store.getTranslation(
                        "stat_points",
                        MatchDayPointsLabel
                    ),
                    youLargeLabel = if (isMdLive)(myTeamMdPoints ?: 0.0).scaleTo().toStatsItemTextWithBackground(R.color.eurofantasy_neutral_text_01,R.color.eurofantasy_live_color)  else (myTeamMdPoints ?: 0.0).scaleTo().toStatsItemDefaultTitle(),
                    opponentLargeLabel = if (isMdLive) (opponentTeamMdPoints ?: 0.0).scaleTo().toStatsItemTextWithBackground(R.color.eurofantasy_neutral_text_01,R.color.eurofantasy_live_color)  else (opponentTeamMdPoints ?: 0.0).scaleTo().toStatsItemDefaultTitle()
                ) else null,
            if (matchDayStatValue?.contains("stat_top_performer") == true)
                StatsItemList(
                    statsTypeLabel = store.getTranslation(
                        "stat_top_performer",
                        MatchDayTopPerformerLabel
                    ),
                    youLargeLabel = (myTeamTopPerformer?.getPlayerNameAlongWithCaptainTag(store)
                        ?: "-").toStatsItemDefaultTitle(),
                    youSmallLabel = myTeamTopPerformer?.let {
                        // The small label under the player's name shows that player's
                        // `overallPoint` with the points suffix, or "-" when it is null.
                        it.overallPoint?.withPointsLabel(store) ?: "-"
                    },
                    opponentLargeLabel = (opponentTopPerformer?.getPlayerNameAlongWithCaptainTag(store)
                        ?: "-").toStatsItemDefaultTitle(),
                    opponentSmallLabel = opponentTopPerformer?.let {
                        it.overallPoint?.withPointsLabel(store) ?: "-"
                    }
                ) else null,
            if (matchDayStatValue?.contains("stat_best_value") == true)
                StatsItemList(
                    statsTypeLabel = store.getTranslation(
                        "stat_best_value",
                        BestValueLabel
                    ),
                    statsSmallLabel = "MD pts per €",
                    youLargeLabel = (myTeamBestPerformer?.getPlayerNameAlongWithCaptainTag(store)
                        ?: "-").toStatsItemDefaultTitle(),
                    youSmallLabel = myTeamBestPerformer?.bestValueForMd?.withPointsLabel(store),
                    opponentLargeLabel = (opponentTeamBestPerformer?.getPlayerNameAlongWithCaptainTag(store)
                        ?: "-").toStatsItemDefaultTitle(),
                    opponentSmallLabel = opponentTeamBestPerformer?.bestValueForMd?.withPointsLabel(store)
                ) else null,
            if (matchDayStatValue?.contains("stat_transfers") == true) {
                // Both teams are resolved against the same matchday number, so each side's
                // wildcard and booster rules are checked against this matchday.
                val myTransfers = getTransferCountBasedOnTeam(model.matchDay, myTeam)
                val opponentTransfers = getTransferCountBasedOnTeam(model.matchDay, opponentTeam)
                StatsItemList(
                    statsTypeLabel = store.getTranslation(
                        "stat_transfers",
                        TransfersLabel
                    ),
                    youLargeLabel = myTransfers.first,
                    youSmallLabel = myTransfers.second,
                    opponentLargeLabel = opponentTransfers.first,
                    opponentSmallLabel = opponentTransfers.second
                )
            } else null,
            if (matchDayStatValue?.contains("stat_subs") == true)
                StatsItemList(
                    statsTypeLabel = store.getTranslation(
                        "stat_subs",
                        MatchDaySubsLabel
                    ),
                    youLargeLabel = myTeam.mdSubstitutions.scaleTo().toStatsItemDefaultTitle(),
                    opponentLargeLabel = opponentTeam.mdSubstitutions.scaleTo().toStatsItemDefaultTitle()
                ) else null
        )
        return@withContext OtherUserTeamCompare(
            matchDayTitle,
            matchDayStats
        )
    }

    /**
     * Gives the display name followed by a space and "(c)" for the captain. Any other player gets
     * the name with a trailing space.
     */
    private fun Player.getPlayerNameAlongWithCaptainTag(store: Store) =
        "$pDName ${
            if (isCaptain == 1) "(c)" else ""
        }"

    /**
     * Returns the transfers cell as a pair. The second element is always null, so the transfers
     * row never gets a small label.
     */
    private fun getTransferCountBasedOnTeam(
        model: Int,
        team: UserTeam
    ): Pair<StatsCompareTitleText.SpannableText, String?> {

        // Branches are checked in order, and the first match wins. Matchday 1, config-listed
        // matchdays, a wildcard taken that matchday, or booster one active and taken that matchday
        // all show the "unlimited" translation with no sub-text.
        val (transfers, transfersSubText) = when {
            model == 1 -> {
                Pair(store.getTranslation(
                    "unlimited",
                    UnlimitedLabel
                ), null)
            }
            // Only this branch looks at `this.store` config. A null config or a null list falls
            // through to the next checks.
            this.store.config?.unlimitedTransferMDs?.contains(model) == true -> {
                Pair(store.getTranslation(
                    "unlimited",
                    UnlimitedLabel
                ), null)
            }
            // The wildcard counts only when `isWildCardTaken` is 1 and the wildcard matchday
            // equals the compared one.
            team.userWildCardMatchday == model && team.isWildCardTaken == 1 -> {
                Pair(
                    store.getTranslation(
                        "unlimited",
                        UnlimitedLabel
                    ), null
                )
            }
            // All three booster conditions must hold. For example, a booster taken for matchday 6
            // does not make matchday 5 unlimited.
            team.boosterOneMdID == model && team.isBoosterOneActive == 1 && team.isBoosterOneTaken == 1 -> {
                Pair(
                    store.getTranslation(
                        "unlimited",
                        UnlimitedLabel
                    ), null
                )
            }
            else -> {
                // A penalty part exists only when `userSubNegativePoints` is below zero. It wraps
                // the points label in parentheses. A null or zero value gives no penalty part.
                val transferPoints =
                    if ((team.userSubNegativePoints ?: 0.0) < 0) "(${
                        team.userSubNegativePoints?.withPointsLabel(store)
                    })" else null
                // The text holds the substitution count, or "0", followed by a space and the
                // penalty part when there is one. For example, 3 transfers with −4 points gives
                // "3" plus " (" plus the −4 points label plus ")".
                Pair(
                    "${team.userSubstitutions?.toString() ?: "0"}${transferPoints?.let { " $it" } ?: ""}",
                    transferPoints
                )
            }
        }
        // The sub-text colour and the 12-unit pixel size are passed only when a penalty part
        // exists. Otherwise both are null.
        return Pair(
            StatsCompareTitleText.SpannableText(
                transfers,
                transfersSubText,
                transfersSubText?.let { R.color.eurofantasy_neutral_text_02 },
                transfersSubText?.let { 12.getPx() }
            ), null
        )
    }

    /**
     * Entry point for the stats comparison. Sections are built one after another inside a single
     * hop to the default dispatcher, and each is skipped when its config key list is null or
     * empty.
     */
    suspend fun compareStats(
        leagueInfo: LeagueInfoBundle?,
        model: MatchDayUiModel,
        myTeam: UserTeam,
        opponentTeam: UserTeam,
        myLeaderboardItem: OtherUserLeaderboardItemBundle?,
        opponentLeaderboardItem: OtherUserLeaderboardItemBundle?

    ): List<OtherUserTeamCompare> = withContext(Dispatchers.Default) {
        // With no config loaded, no keys are known, so the function returns an empty list.
        val config = store.config
        if (config != null) {
            // Each section's enabled stat keys are looked up in the config map by the enum's
            // `keys` value. An absent entry gives null, which skips that section.
            val matchDayStatValue = config.otherUserCompareStats[OtherUserTeamCompareStatEnum.MATCH_DAY_STAT.keys]
            val generalStatsValue = config.otherUserCompareStats[OtherUserTeamCompareStatEnum.GENERAL_STAT.keys]
            val leagueStatValue = config.otherUserCompareStats[OtherUserTeamCompareStatEnum.LEAGUE_STAT.keys]
            val chipsTypeStats = config.otherUserCompareStats[OtherUserTeamCompareStatEnum.CHIP_STAT.keys]

            val matchDayStats =
                if (matchDayStatValue.isNullOrEmpty()) null else this@CompareTeamHelper.getMatchDayStats(
                    model,
                    myTeam,
                    opponentTeam,
                    store,
                    matchDayStatValue
                )
            val generalStats =
                if (generalStatsValue.isNullOrEmpty()) null else this@CompareTeamHelper.getGeneralStats(
                    myTeam,
                    opponentTeam,
                    generalStatsValue
                )
            var leagueStats: OtherUserTeamCompare? = null
            // The league section needs enabled keys, league info for a non-public league, and
            // leaderboard entries for both teams. Even then, `getLeagueState` can still return
            // null.
            if (!leagueStatValue.isNullOrEmpty() && leagueInfo != null &&
                !leagueInfo.isPublicLeague && myLeaderboardItem != null && opponentLeaderboardItem != null) {
                leagueStats = this@CompareTeamHelper.getLeagueState(model.matchDay, myLeaderboardItem,opponentLeaderboardItem, leagueStatValue)
            }
            val chipsStats =
                if (chipsTypeStats.isNullOrEmpty()) null else this@CompareTeamHelper.getChipsStats(
                    model,
                    myTeam,
                    opponentTeam,
                    store,
                    chipsTypeStats
                )

            // The display order is matchday, then league, then general, then chips, with null
            // sections left out.
            return@withContext listOfNotNull(matchDayStats, leagueStats, generalStats, chipsStats)
        }
        return@withContext emptyList()
    }

    /**
     * Gives back a new `UserTeam` for the user, paired with the opponent team unchanged, for
     * side-by-side display.
     */
    fun compareTeam(
        myTeam: UserTeam,
        opponentTeam: UserTeam,
        showSameAs: Boolean
    ): TeamComparison {

        val myTeamPlayerIds = myTeam.players?.map { it.id } ?: emptyList()
        // Holds the IDs of opponent players who are also in the user's squad. The list is empty
        // when either squad is null.
        val compareIds =
            opponentTeam.players?.filter { myTeamPlayerIds.contains(it.id) }
                ?.map { it.id } ?: emptyList()
        // The `map` sets fields on the existing `Player` objects and returns them, so the players
        // reached through the passed-in `myTeam` change as well. A null squad becomes an empty
        // list.
        val myTeamAfterPlayerUpdate = myTeam.copy(
            players = myTeam.players?.map {
                // Every player loses `pIndex`. `isDisabled` is true only when `showSameAs` is set
                // and the opponent also owns that player. Otherwise it is reset to false.
                it.pIndex = null
                it.isDisabled = showSameAs && compareIds.contains(it.id)
                it
            } ?: listOf()
        )
        return TeamComparison(myTeamAfterPlayerUpdate, opponentTeam)
    }

    /**
     * Holds the updated user team and the untouched opponent team returned by `compareTeam`.
     */
    data class TeamComparison(
        val myTeam: UserTeam,
        val opponentTeam: UserTeam
    )

}
