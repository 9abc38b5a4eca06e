/*
 * Turns remote config and one leaderboard entry into the header definitions and cells of a league
 * standings table. getStatsColumnHeaders chooses a column list from store.config by dropdown mode
 * and league kind, then filters it, gives each column a title and limits columns and sorting by
 * userAuthVer. getStatsColumn takes those headers and builds one cell per header for a single
 * entry, each with a display title, a numeric or booster-state sorting value, an optional subtitle
 * and a width. Both methods switch on the same COL_ ids in the companion, so a header id only gets
 * real cell content if getStatsColumn has a branch for it.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.helper

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.db.dao.ThemeColors
import com.bradara.gaminghub.uclfantasy.R
import com.bradara.gaminghub.uclfantasy.business.Store
import com.bradara.gaminghub.uclfantasy.business.domain.config.ColumnMeta
import com.bradara.gaminghub.uclfantasy.business.domain.leagues.leaderboard.LeaderboardItem
import com.bradara.gaminghub.uclfantasy.framework.ui.common.scaleTo
import com.bradara.gaminghub.uclfantasy.framework.ui.league.LBDropDownData
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.BOOSTER_SORTING_STATE
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.SortingUnit
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.StandingItemTitle
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.StandingStatsColumn
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.ToggleableHeaderRowData
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.Order
import com.bradara.gaminghub.ui.shared.theme.ucl.getTheme
import javax.inject.Inject

/**
 * Reads config, translations and the booster flags of each entry through the injected store; the
 * class keeps no state of its own between calls.
 */
class StandingStatsColumnDataProvider @Inject constructor(
    private val store: Store
) {

    /**
     * Produces exactly one StandingStatsColumn per header, in header order, so the cells line up
     * with the header row. showTopFixedColumn and selectedDropDownData decide which points field
     * feeds the points columns. isCurrentSelectedMdCaptain only affects the matchday points cell.
     */
    fun getStatsColumn(
        showTopFixedColumn: Boolean,
        selectedDropDownData: LBDropDownData?,
        leaderboardItem: LeaderboardItem,
        headerRowDataList: List<ToggleableHeaderRowData>,
        widthMap: Map<String, Dp>,
        isCurrentSelectedMdCaptain: Boolean
    ): List<StandingStatsColumn> {

        // Each branch below yields a Triple of title, sorting unit and subtitle, which is unpacked
        // positionally when the column is built at the end.
        return headerRowDataList.map { rowData ->

            // title, sorting unit and optional subtitle of the cell
            val columnData = when (rowData.id) {

                StandingStatsColumnDataProvider.COL_RANK -> {

                    val rank = leaderboardItem.overAllRank.takeIf { !it.isNullOrEmpty() } ?: "-"
                    Triple(
                        StandingItemTitle.TextWithBackground(
                            rank, ThemeColors.cellTextStyle().copy(color = ThemeColors.cellTextColor()), Color.n
                        ),
                        SortingUnit.Number(leaderboardItem.overAllRank?.toDoubleOrNull() ?: 0.0),
                        null
                    )
                }

                StandingStatsColumnDataProvider.COL_MD_SUBS -> {

                    // Same rule as rank: the raw string is displayed, and the sort value falls
                    // back to 0.0 when the string is missing or not a number.
                    val mdSubs = leaderboardItem.mdSubs.takeIf { !it.isNullOrEmpty() } ?: "-"
                    Triple(
                        StandingItemTitle.TextWithBackground(
                            mdSubs, ThemeColors.cellTextStyle().copy(color = ThemeColors.cellTextColor()), Color.n
                        ),
                        SortingUnit.Number(leaderboardItem.mdSubs?.toDoubleOrNull() ?: 0.0),
                        null
                    )
                }

                StandingStatsColumnDataProvider.COL_MD_TRANSFERS -> {

                    val mdTransfers = leaderboardItem.mdTransfers.takeIf { !it.isNullOrEmpty() } ?: "-"
                    // The displayed text may be swapped for the infinity sign while the sort value
                    // stays the real count. For example, mdTransfers "3" on matchday 1 shows the
                    // infinity sign but still sorts as 3.0.
                    var initialMdTrnsf = mdTransfers
                    // unlimited transfers on the first matchday, configured matchdays and active boosters
                    if (!leaderboardItem.mdTransfers.isNullOrEmpty()
                        && (selectedDropDownData?.mdId == StandingStatsColumnDataProvider.FIRST_MD
                            || (store.config?.unlimitedTransferMDs?.contains(selectedDropDownData?.mdId) == true)
                            || (leaderboardItem.wildCardMD == selectedDropDownData?.mdId.toString() && leaderboardItem.userWildCard == "1")
                            || (leaderboardItem.limitlessMD == selectedDropDownData?.mdId.toString() && leaderboardItem.userLimitless == "1"))
                    )
                        // Reached only when mdTransfers is present. An entry with no transfer data
                        // keeps "-" even on an unlimited matchday.
                        initialMdTrnsf = "\u221e"

                    Triple(
                        StandingItemTitle.TextWithBackground(
                            initialMdTrnsf, ThemeColors.cellTextStyle().copy(color = ThemeColors.cellTextColor()), Color.n
                        ),
                        SortingUnit.Number(leaderboardItem.mdTransfers?.toDoubleOrNull() ?: 0.0),
                        null
                    )
                }

                StandingStatsColumnDataProvider.COL_WILDCARD -> {

                    // The branches are checked in order, so an entry whose wildcard matches the
                    // selected matchday is shown as Active and never as Played.
                    when {


                        // The wildcard matchday is stored as a string, so the selected mdId is
                        // converted to a string before comparing. A null mdId never matches here
                        // because the safe call yields null.
                        leaderboardItem.userWildCard == "1" && leaderboardItem.wildCardMD == selectedDropDownData?.mdId?.toString() -> {
                            // Active cells use the theme SM typography, neutral text05 and a
                            // support05 background to stand apart from the plain cells.
                            Triple(
                                StandingItemTitle.TextWithBackground(
                                    store.getTranslation("booster_state_active_label") { "Active" },
                                    getTheme().typography.SM.copy(
                                        color = getTheme().colors.neutral.text05,
                                    ), getTheme().colors.support.support05
                                ),
                                SortingUnit.BoosterState(BOOSTER_SORTING_STATE.ACTIVE),
                                null
                            )
                        }

                        leaderboardItem.userWildCard == "1" -> {
                            // The subtitle is the translation for key "md" plus this matchday id,
                            // for example "md4" when wildCardMD is "4", so it names the matchday
                            // the wildcard was played in.
                            val mdId = leaderboardItem.wildCardMD
                            Triple(
                                StandingItemTitle.TextWithBackground(
                                    store.getTranslation("booster_state_played_label") { "Played" },
                                    ThemeColors.cellTextStyle().copy(color = ThemeColors.cellTextColor()), backgroundColor = Color.n
                                ),
                                SortingUnit.BoosterState(BOOSTER_SORTING_STATE.PLAYED),
                                store.getTranslation("md$mdId")
                            )
                        }

                        else -> {
                            // Any entry whose userWildCard is not "1", including null, lands here.
                            Triple(
                                StandingItemTitle.TextWithBackground(
                                    store.getTranslation("booster_state_not_played_label") { "Not played yet" },
                                    ThemeColors.cellTextStyle().copy(color = ThemeColors.cellTextColor()), backgroundColor = Color.n
                                ),
                                SortingUnit.BoosterState(BOOSTER_SORTING_STATE.NOT_PLAYED),
                                null
                            )
                        }
                    }

                }

                StandingStatsColumnDataProvider.COL_LIMITLESS -> {

                    // Mirrors the wildcard logic, using the limitless flag and matchday instead.
                    when {


                        leaderboardItem.userLimitless == "1" && leaderboardItem.limitlessMD == selectedDropDownData?.mdId?.toString() -> {
                            Triple(
                                StandingItemTitle.TextWithBackground(
                                    store.getTranslation("booster_state_active_label") { "Active" },
                                    getTheme().typography.SM.copy(
                                        color = getTheme().colors.neutral.text05,
                                    ), getTheme().colors.support.support05
                                ),
                                SortingUnit.BoosterState(BOOSTER_SORTING_STATE.ACTIVE),
                                null
                            )
                        }

                        leaderboardItem.userLimitless == "1" -> {
                            // The subtitle key is built the same way as for the wildcard, from
                            // limitlessMD, for example "md2".
                            val mdId = leaderboardItem.limitlessMD
                            Triple(
                                StandingItemTitle.TextWithBackground(
                                    store.getTranslation("booster_state_played_label") { "Played" },
                                    ThemeColors.cellTextStyle().copy(color = ThemeColors.cellTextColor()), backgroundColor = Color.n
                                ),
                                SortingUnit.BoosterState(BOOSTER_SORTING_STATE.PLAYED),
                                store.getTranslation("md$mdId")
                            )
                        }

                        else -> {
                            Triple(
                                StandingItemTitle.TextWithBackground(
                                    store.getTranslation("booster_state_not_played_label") { "Not played yet" },
                                    ThemeColors.cellTextStyle().copy(color = ThemeColors.cellTextColor()), backgroundColor = Color.n
                                ),
                                SortingUnit.BoosterState(BOOSTER_SORTING_STATE.NOT_PLAYED),
                                null
                            )
                        }
                    }

                }


                // Both point ids share this branch, and rowData.id splits them again. Either way a
                // missing or non-numeric value shows "-" and sorts as 0.0.
                StandingStatsColumnDataProvider.COL_PHASE_PTS, StandingStatsColumnDataProvider.COL_MD_PTS -> {
                    if (rowData.id == StandingStatsColumnDataProvider.COL_PHASE_PTS) {
                        // With the top fixed column shown, the phase column shows overall points.
                        // Otherwise it shows phase points.
                        val point = if (showTopFixedColumn) {
                            leaderboardItem.overallPoints?.toDoubleOrNull()
                        } else {
                            leaderboardItem.phasePoints?.toDoubleOrNull()
                        }
                        Triple(
                            StandingItemTitle.Text(point?.scaleTo() ?: "-"),
                            SortingUnit.Number(point ?: 0.0),
                            null
                        )
                    } else {
                        // The field depends on both flags. With the fixed column, overall mode
                        // uses currentGamedayPoints and every other mode uses overallPoints.
                        // Without it, overall mode uses currentGamedayPoints, phase mode uses
                        // phasePoints and the rest use gamedayPoints.
                        val point = if (showTopFixedColumn) {
                            when {
                                (selectedDropDownData?.isOverall == true) -> leaderboardItem.currentGamedayPoints?.toDoubleOrNull()
                                (selectedDropDownData?.isPhase == true) -> leaderboardItem.overallPoints?.toDoubleOrNull()
                                else -> leaderboardItem.overallPoints?.toDoubleOrNull()
                            }
                        } else {
                            when {
                                (selectedDropDownData?.isOverall == true) -> leaderboardItem.currentGamedayPoints?.toDoubleOrNull()
                                (selectedDropDownData?.isPhase == true) -> leaderboardItem.phasePoints?.toDoubleOrNull()
                                else -> leaderboardItem.gamedayPoints?.toDoubleOrNull()
                            }
                        }
                        // The crown icon is decided by the caller's flag, not by anything on this
                        // entry, so every row gets it when the flag is true.
                        val title = if (isCurrentSelectedMdCaptain) {
                            StandingItemTitle.TextWithIcon(R.drawable.uclfantasy_ic_crown, point?.scaleTo() ?: "-")
                        } else {
                            StandingItemTitle.Text(point?.scaleTo() ?: "-")
                        }
                        Triple(
                            title,
                            SortingUnit.Number(point ?: 0.0),
                            null
                        )
                    }

                }


                StandingStatsColumnDataProvider.COL_TOT_PTS -> {

                    // The elvis check falls back to overAllPointsNew when overallPoints is null or
                    // not a number. For example, overallPoints "abc" with overAllPointsNew "120"
                    // shows and sorts by 120.
                    val point = leaderboardItem.overallPoints?.toDoubleOrNull()?: leaderboardItem.overAllPointsNew?.toDoubleOrNull()
                    Triple(
                        StandingItemTitle.Text(point?.scaleTo()?:"-"),
                        SortingUnit.Number(point ?: 0.0),
                        null
                    )
                }

                StandingStatsColumnDataProvider.COL_MD_TOP_PERFORMER -> {
                    val point = leaderboardItem.topPerformerValue?.toDoubleOrNull()
                    // The value is shown only when a top performer id is present and the value
                    // parses. An entry with a value but an empty id still shows "-".
                    val a4 = if (leaderboardItem.topPerformerId.isNullOrEmpty().not() && point != null ) point.scaleTo() ?: "-" else "-"
                    // The subtitle depends only on the value parsing, so it can appear under a "-"
                    // title. It is the performer name plus "(c)" when that performer is the
                    // entry's mdCaptain; otherwise it ends with a trailing space.
                    val subTitle = if (point != null) {
                        val captainSuffix = if (leaderboardItem.topPerformerId == leaderboardItem.mdCaptain) "(c)" else ""
                        "${leaderboardItem.topPerformer} $captainSuffix"
                    } else null

                    Triple(
                        StandingItemTitle.TextWithBackground(
                            a4, ThemeColors.cellTextStyle().copy(color = ThemeColors.cellTextColor()), Color.n
                        ),
                        SortingUnit.Number(point?:0.0),
                        subTitle
                    )
                }

                StandingStatsColumnDataProvider.COL_MD_PTS_PER_EURO -> {
                    val point = leaderboardItem.mdPointsPerEuroValue?.toDoubleOrNull()
                    // Unlike the top performer cell, no id is required: any parseable value is
                    // shown.
                    val a4 = if (point != null) point.scaleTo() ?: "-" else "-"
                    val subTitle = if (point != null) {
                        // "(c)" is added when the points-per-euro player id equals the captain id,
                        // and the label is formatted the same way as the top performer subtitle.
                        val captainSuffix = if (leaderboardItem.mdPointsPerEuroId == leaderboardItem.mdCaptain) "(c)" else ""
                        "${leaderboardItem.mdPointsPerEuro} $captainSuffix"
                    } else null

                    Triple(
                        StandingItemTitle.TextWithBackground(
                            a4, ThemeColors.cellTextStyle().copy(color = ThemeColors.cellTextColor()), Color.n
                        ),
                        SortingUnit.Number(point?:0.0),
                        subTitle
                    )
                }

                else -> Triple(
                    StandingItemTitle.Text("-"),
                    SortingUnit.Number(0.0),
                    null
                )
            }
            val id = rowData.id
            // Headers missing from widthMap fall back to the companion default of 90 dp.
            val width = widthMap[id] ?: DEFAULT_COLUMN_WIDTH
            // The constructor arguments are positional: id, then subtitle (third), title (first)
            // and sorting unit (second), followed by width.
            StandingStatsColumn(
                id, columnData.third, columnData.first, columnData.second, width
            )
        }
    }

    /**
     * Returns an empty list when config or the chosen column list is null. moreThan15Member only
     * matters when the public league is not shown.
     */
    fun getStatsColumnHeaders(
        showPrivateLeague: Boolean,
        showPublicLeague: Boolean,
        userAuthVer: Int,
        selectedDropdown: LBDropDownData,
        moreThan15Member: Boolean
    ): List<ToggleableHeaderRowData> {
        val config = store.config ?: return listOf()
        // Phase mode is checked before matchday mode, and anything else uses the latestMd lists.
        // Inside each mode, public league wins, then a private league with 15 or fewer members,
        // and every other case, even neither league shown, gets the more-than-15 list.
        val columnListMeta = when {
            selectedDropdown.isPhase -> when {
                showPublicLeague -> config.standingColumns?.publicLeagueColumns?.phase
                showPrivateLeague && !moreThan15Member -> config.standingColumns?.privateLeagueLessThan15Members?.phase
                else -> config.standingColumns?.privateLeagueMoreThan15Members?.phase
            }

            selectedDropdown.isMd -> when {
                showPublicLeague -> config.standingColumns?.publicLeagueColumns?.previousMd?.toMutableList()
                showPrivateLeague && !moreThan15Member -> config.standingColumns?.privateLeagueLessThan15Members?.previousMd?.toMutableList()
                else -> config.standingColumns?.privateLeagueMoreThan15Members?.previousMd?.toMutableList()
            }

            else -> when {
                showPublicLeague -> config.standingColumns?.publicLeagueColumns?.latestMd
                showPrivateLeague && !moreThan15Member -> config.standingColumns?.privateLeagueLessThan15Members?.latestMd
                else -> config.standingColumns?.privateLeagueMoreThan15Members?.latestMd
            }
        } ?: listOf()


        // Steps run in this order: hidden columns are dropped, unknown colIds are dropped while
        // the header is built, sorting is gated by userAuthVer, and then whole columns are removed
        // by userAuthVer.
        return columnListMeta.asSequence()
            .filter { isColumnVisible(it) }
            .mapNotNull { buildHeaderRow(selectedDropdown, this, it) }
            .map { withSortingEnabled(userAuthVer, it) }
            .mapNotNull { filterByMatchday(userAuthVer, it) }
            .toList()
    }


    private fun buildHeaderRow(
        selectedDropDownData: LBDropDownData,
        dataProvider: StandingStatsColumnDataProvider,
        column: ColumnMeta
    ): ToggleableHeaderRowData? {
        // Only the ids listed here produce a header; any other colId returns null from the
        // function and is discarded by mapNotNull. Each title comes from the column translation
        // key, with an English fallback.
        val (id, title) = when (column.colId) {
            COL_RANK -> COL_RANK to dataProvider.store.getTranslation(column.transKey) { "Rank" }
            // Both points columns take their header text from the dropdown's mdLabel instead of a
            // translation key.
            COL_MD_PTS -> COL_MD_PTS to selectedDropDownData.mdLabel
            COL_PHASE_PTS -> COL_PHASE_PTS to selectedDropDownData.mdLabel
            COL_MD_TOP_PERFORMER -> COL_MD_TOP_PERFORMER to dataProvider.store.getTranslation(column.transKey) { "MD top performer" }
            COL_MD_PTS_PER_EURO -> COL_MD_PTS_PER_EURO to dataProvider.store.getTranslation(column.transKey) { "MD pts per \u20ac1M" }
            COL_MD_SUBS -> COL_MD_SUBS to dataProvider.store.getTranslation(column.transKey) { "MD subs" }
            COL_MD_TRANSFERS -> COL_MD_TRANSFERS to dataProvider.store.getTranslation(column.transKey) { "MD Transfers" }
            COL_TOT_PTS -> COL_TOT_PTS to dataProvider.store.getTranslation(column.transKey) { "Total pts" }
            COL_WILDCARD -> COL_WILDCARD to dataProvider.store.getTranslation(column.transKey) { "Wildcard" }
            COL_LIMITLESS -> COL_LIMITLESS to dataProvider.store.getTranslation(column.transKey) { "Limitless" }
            else -> return null
        }
        // A column starts with descending order only when it is both sortable and marked
        // default-selected in config. Otherwise no initial order is set.
        return ToggleableHeaderRowData(
            id,
            title,
            TextStyle(color = ThemeColors.headerTextColor()),
            TextStyle(color = ThemeColors.headerSelectedTextColor()),
            if (column.sorting && column.isDefaultSelected) Order.DESC else null,
            column.sorting
        )
    }

    private fun isColumnVisible(standingStatColumn: ColumnMeta) = standingStatColumn.visible

    // Without a positive userAuthVer only the matchday points column is kept; total points needs more than 1
    private fun filterByMatchday(userAuthVer: Int, i: ToggleableHeaderRowData): ToggleableHeaderRowData? {
        // For example, userAuthVer 0 keeps only md_pts, 1 keeps everything except tot_pts, and 2
        // or more keeps every column.
        return if (userAuthVer <= 0 && i.id != COL_MD_PTS) {
            null
        } else if (userAuthVer <= 1 && i.id == COL_TOT_PTS) {
            null
        } else i
    }

    /**
     * Sorting stays on only when userAuthVer is at least 1 and the config already allowed it. The
     * copy changes only this flag, so any initial order set during header building is kept.
     */
    private fun withSortingEnabled(userAuthVer: Int, i: ToggleableHeaderRowData) =
        i.copy(isSortingEnable = userAuthVer >= 1 && i.isSortingEnable)

    companion object {
        // Compared with the selected mdId to treat the first matchday as having unlimited
        // transfers.
        private const val FIRST_MD: Int = 1

        // These ids are matched against config colIds when building headers and against header ids
        // when building cells.
        const val COL_RANK = "rank"
        const val COL_MD_SUBS = "md_subs"
        const val COL_MD_TRANSFERS = "md_transfers"
        const val COL_WILDCARD = "wildcard"
        const val COL_LIMITLESS = "limitless"
        const val COL_MD_PTS = "md_pts"
        const val COL_PHASE_PTS = "phase_pts"
        const val COL_TOT_PTS = "tot_pts"
        const val COL_MD_TOP_PERFORMER = "md_top_performer"

        const val COL_MD_PTS_PER_EURO = "md_pts_per_euro"
        private val DEFAULT_COLUMN_WIDTH = 90.dp
    }
}
