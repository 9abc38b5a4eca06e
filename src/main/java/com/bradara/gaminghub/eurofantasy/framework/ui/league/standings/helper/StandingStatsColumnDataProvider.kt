/*
 * Builds the header row and the per-row stat cells of a league standings table from the store's
 * config and one leaderboard entry. getStatsColumnHeaders picks a column list from the config by
 * dropdown selection and league type. It turns each visible column with a known id into a
 * ToggleableHeaderRowData, then limits columns and sorting by how many matchdays are done.
 * getStatsColumn takes such a header list and one LeaderboardItem and returns one
 * StandingStatsColumn per header, in the same order. The id constants below link the config colId,
 * the header id, the cell and the widthMap key.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.helper

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.LeaderboardItem
import com.bradara.gaminghub.eurofantasy.framework.ui.common.scaleTo
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LBDropDownData
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.BOOSTER_SORTING_STATE
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.SortingUnit
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.SortingUnit.BoosterState
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.SortingUnit.Number
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.StandingItemTitle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.StandingItemTitle.Text
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.StandingItemTitle.TextWithBackground
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.StandingItemTitle.TextWithIcon
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.StandingStatsColumn
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.ToggleableHeaderRowData
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.Order
import com.bradara.gaminghub.ui.shared.theme.euro.theme

import javax.inject.Inject

/**
 * Generates the statistical columns (points, wildcard, limitless, etc.) and their headers
 * displayed in the league standings.
 */
class StandingStatsColumnDataProvider @Inject constructor(private val store: Store) {

    /**
     * Column ids compared against config colId in getStatsColumnHeaders and against header ids in
     * getStatsColumn. A config column whose id is not listed here gets no header. A header id not
     * listed here gets a plain "-" cell that sorts as 0.0.
     */
    companion object {
        const val COL_MD_PTS_PER_EURO = "md_pts_per_euro"
        const val COL_WILDCARD = "wildcard"
        const val COL_TOT_PTS = "tot_pts"
        const val COL_MD_PTS = "md_pts"
        const val COL_PHASE_PTS = "phase_pts"
        const val COL_RANK = "rank"
        const val COL_MD_SUBS = "md_subs"
        const val COL_MD_TOP_PERFORMER = "md_top_performer"
        const val COL_MD_TRANSFERS = "md_transfers"
        const val COL_LIMITLESS = "limitless"
        /**
         * Matchday id on which transfers always show as unlimited, provided the entry has any
         * transfer value.
         */
        private const val FIRST_MD = 1
        /**
         * Width in dp used for any header id with no entry in widthMap.
         */
        private const val DEFAULT_COLUMN_WIDTH = 90f
    }

    /**
     * Each branch builds a four-element list in the order id, subtitle (String or null),
     * StandingItemTitle, SortingUnit. That list is destructured and cast back at the
     * StandingStatsColumn call, so a branch that changes this order or these types fails at
     * runtime with a ClassCastException. Numeric columns sort by a Number whose missing or
     * unparseable values count as 0.0. Booster columns sort by BoosterState instead.
     */
    fun getStatsColumn(
        isTotalView: Boolean,
        data: LBDropDownData?,
        leaderboardItem: LeaderboardItem,
        headerRowDataList: List<ToggleableHeaderRowData>,
        widthMap: Map<String, Dp>,
        isPublicLeague: Boolean,
    ): List<StandingStatsColumn> = headerRowDataList.map { headerRowData ->
        val (colId, subTitle, title, sorting) = when (headerRowData.id) {

            // If mdPointsPerEuroValue is null or not numeric, the cell shows "-", has no subtitle
            // and sorts as 0.0. Otherwise the subtitle is mdPointsPerEuro, with "(c)" appended
            // when mdPointsPerEuroId equals mdCaptain.
            COL_MD_PTS_PER_EURO -> {
                val value = leaderboardItem.mdPointsPerEuroValue?.toDoubleOrNull()
                val display = value?.scaleTo() ?: "-"
                val subtitle =
                    value?.let {
                        "${leaderboardItem.mdPointsPerEuro} ${if (leaderboardItem.mdPointsPerEuroId == leaderboardItem.mdCaptain) "(c)" else ""}"
                    }
                listOf<Any?>(
                    headerRowData.id,
                    subtitle,
                    TextWithBackground(
                        display,
                        DialogColors.bodyTextStyle().copy(color = DialogColors.bodyTextColor()),
                        Color.Transparent
                    ),
                    Number(value ?: 0.0),
                )
            }

            // The active branch must be checked before the plain userWildCard == "1" branch, or a
            // wildcard on the selected matchday would show as Played. Example: userWildCard "1"
            // and wildCardMD "5" give Active when mdId is 5. With mdId 7 they give Played, with
            // the "md5" translation as subtitle. Any other userWildCard value gives Not played
            // yet.
            COL_WILDCARD -> {
                val title = when {
                    leaderboardItem.userWildCard == "1" && leaderboardItem.wildCardMD == data?.mdId?.toString() -> {
                        TextWithBackground(
                            store.getTranslation("booster_state_active_label") { "Active" },
                            theme.typography.SM.copy(
                                color = theme.colors.neutral.text05,
                            ),
                            theme.colors.support.support05,
                        ) to BOOSTER_SORTING_STATE.ACTIVE
                    }

                    leaderboardItem.userWildCard == "1" -> {
                        TextWithBackground(
                            store.getTranslation("booster_state_played_label") { "Played" },
                            DialogColors.bodyTextStyle().copy(color = DialogColors.bodyTextColor()),
                            Color.Transparent
                            ) to BOOSTER_SORTING_STATE.PLAYED
                    }

                    else -> {
                        TextWithBackground(
                            store.getTranslation("booster_state_not_played_label") { "Not played yet" },
                            DialogColors.bodyTextStyle().copy(color = DialogColors.bodyTextColor()),
                            Color.Transparent
                        ) to BOOSTER_SORTING_STATE.NOT_PLAYED
                    }
                }

                // Only a booster played on an earlier matchday shows that matchday as subtitle
                val subtitle = if (
                    title.second == BOOSTER_SORTING_STATE.PLAYED
                ) store.getTranslation("md" + leaderboardItem.wildCardMD) else null

                // Sorting for this column uses the booster state, not a number.
                listOf<Any?>(
                    headerRowData.id,
                    subtitle,
                    title.first,
                    BoosterState(title.second)
                )
            }

            // overAllPointsNew is read only when overallPoints is null or cannot be parsed as a
            // number. If both are missing, the cell shows "-" and sorts as 0.0.
            COL_TOT_PTS -> {
                val value = leaderboardItem.overallPoints?.toDoubleOrNull()
                    ?: leaderboardItem.overAllPointsNew?.toDouble()
                listOf<Any?>(
                    headerRowData.id,
                    null,
                    Text(value?.scaleTo() ?: "-"),
                    Number(value ?: 0.0)
                )
            }

            // The isTotalView branches are checked first. In total view, overall uses
            // currentGamedayPoints, and both phase and every other selection use overallPoints. In
            // standard view, overall uses currentGamedayPoints, phase uses phasePoints, and
            // anything else, including a null data, uses gamedayPoints.
            COL_MD_PTS -> {
                val value = when {
                    // total view
                    isTotalView && data?.isOverall == true -> leaderboardItem.currentGamedayPoints?.toDoubleOrNull()
                    isTotalView && data?.isPhase == true -> leaderboardItem.overallPoints?.toDoubleOrNull()
                    isTotalView -> leaderboardItem.overallPoints?.toDoubleOrNull()
                    // standard view
                    data?.isOverall == true -> leaderboardItem.currentGamedayPoints?.toDoubleOrNull()
                    data?.isPhase == true -> leaderboardItem.phasePoints?.toDoubleOrNull()
                    else -> leaderboardItem.gamedayPoints?.toDoubleOrNull()
                }

                // Only public leagues show the crown icon beside the value. The text is the same
                // in both cases.
                val titleDisplay = if (isPublicLeague) {
                    TextWithIcon(
                        R.drawable.eurofantasy_ic_crown,
                        value?.scaleTo() ?: "-"
                    )
                } else {
                    Text(value?.scaleTo() ?: "-")
                }

                listOf<Any?>(headerRowData.id, null, titleDisplay, Number(value ?: 0.0))
            }

            // Total view shows overall points here. Otherwise this column shows phase points.
            COL_PHASE_PTS -> {
                val value = if (isTotalView) {
                    leaderboardItem.overallPoints?.toDoubleOrNull()
                } else {
                    leaderboardItem.phasePoints?.toDoubleOrNull()
                }
                listOf<Any?>(
                    headerRowData.id,
                    null,
                    Text(value?.scaleTo() ?: "-"),
                    Number(value ?: 0.0)
                )
            }

            // The shown text is the raw rank string, while sorting parses it. An empty or null
            // rank shows "-", and any non-numeric rank sorts as 0.0.
            COL_RANK -> {
                val value = leaderboardItem.overAllRank?.takeIf { it.isNotEmpty() } ?: "-"
                listOf<Any?>(
                    headerRowData.id,
                    null,
                    TextWithBackground(
                        value,
                        DialogColors.bodyTextStyle().copy(color = DialogColors.bodyTextColor()),
                        Color.Transparent
                    ),
                    Number(leaderboardItem.overAllRank?.toDoubleOrNull() ?: 0.0)
                )
            }

            // Same split as rank: raw text for display, parsed number for sorting, "-" when empty
            // or null.
            COL_MD_SUBS -> {
                val value = leaderboardItem.mdSubs?.takeIf { it.isNotEmpty() } ?: "-"
                listOf<Any?>(
                    headerRowData.id,
                    null,
                    TextWithBackground(
                        value,
                        DialogColors.bodyTextStyle().copy(color = DialogColors.bodyTextColor()),
                        Color.Transparent
                    ),
                    Number(leaderboardItem.mdSubs?.toDoubleOrNull() ?: 0.0)
                )
            }

            // Same shape as the points-per-euro cell, built from the topPerformer fields and
            // compared against the same mdCaptain.
            COL_MD_TOP_PERFORMER -> {
                val value = leaderboardItem.topPerformerValue?.toDoubleOrNull()
                val display = value?.scaleTo() ?: "-"
                val subtitle =
                    value?.let {
                        "${leaderboardItem.topPerformer} ${if (leaderboardItem.topPerformerId == leaderboardItem.mdCaptain) "(c)" else ""}"
                    }
                listOf<Any?>(
                    headerRowData.id,
                    subtitle,
                    TextWithBackground(
                        display,
                        DialogColors.bodyTextStyle().copy(color = DialogColors.bodyTextColor()),
                        Color.Transparent
                    ),
                    Number(value ?: 0.0)
                )
            }

            // Branch order decides the text. A null or empty mdTransfers always shows "-", even on
            // an unlimited matchday. Otherwise "∞" is shown when the selected matchday is the
            // first one, is listed in config unlimitedTransferMDs, or is the matchday the user
            // played wildcard or limitless on. Sorting still uses the raw mdTransfers count, so
            // mdTransfers "3" on matchday 1 shows "∞" but sorts as 3.0.
            COL_MD_TRANSFERS -> {
                val value = when {
                    leaderboardItem.mdTransfers.isNullOrEmpty() -> "-"
                    data?.mdId == FIRST_MD -> "\u221e"
                    store.config?.unlimitedTransferMDs?.contains(data?.mdId) == true -> "\u221e"

                    leaderboardItem.wildCardMD == data?.mdId.toString() &&
                        leaderboardItem.userWildCard == "1" -> "\u221e"

                    leaderboardItem.limitlessMD == data?.mdId.toString() &&
                        leaderboardItem.userLimitless == "1" -> "\u221e"

                    else -> leaderboardItem.mdTransfers
                }

                // value cannot be null here because the first branch already handled a null
                // mdTransfers. orEmpty only satisfies the String parameter type.
                listOf<Any?>(
                    headerRowData.id,
                    null,
                    TextWithBackground(
                        text = value.orEmpty(),
                        textStyle = DialogColors.bodyTextStyle().copy(color = DialogColors.bodyTextColor()),
                        backgroundColor = Color.Transparent
                    ),
                    Number(leaderboardItem.mdTransfers?.toDoubleOrNull() ?: 0.0)
                )
            }

            // Mirrors the wildcard column using userLimitless and limitlessMD, with Active checked
            // before Played for the same reason.
            COL_LIMITLESS -> {
                val title = when {
                    leaderboardItem.userLimitless == "1" &&
                        leaderboardItem.limitlessMD == data?.mdId?.toString() -> {
                        TextWithBackground(
                            store.getTranslation("booster_state_active_label") { "Active" },
                            theme.typography.SM.copy(
                                color = theme.colors.neutral.text05,
                            ),
                            theme.colors.support.support05,
                        ) to BOOSTER_SORTING_STATE.ACTIVE
                    }

                    leaderboardItem.userLimitless == "1" -> {
                        TextWithBackground(
                            store.getTranslation("booster_state_played_label") { "Played" },
                            DialogColors.bodyTextStyle().copy(color = DialogColors.bodyTextColor()),
                            Color.Transparent
                        ) to BOOSTER_SORTING_STATE.PLAYED
                    }

                    else -> {
                        TextWithBackground(
                            store.getTranslation("booster_state_not_played_label") { "Not played yet" },
                            DialogColors.bodyTextStyle().copy(color = DialogColors.bodyTextColor()),
                            Color.Transparent
                        ) to BOOSTER_SORTING_STATE.NOT_PLAYED
                    }
                }

                // Only a booster played on an earlier matchday shows that matchday as subtitle
                val subtitle = if (
                    title.second == BOOSTER_SORTING_STATE.PLAYED
                ) store.getTranslation("md" + leaderboardItem.limitlessMD) else null

                listOf(
                    headerRowData.id,
                    subtitle,
                    title.first,
                    BoosterState(title.second)
                )
            }

            else -> listOf(headerRowData.id, null, Text("-"), Number(0.0))
        }

        // Width is looked up by header id, so widthMap keys must use the same constants.
        val width = widthMap[headerRowData.id] ?: Dp(DEFAULT_COLUMN_WIDTH)
        // These casts restore the types lost in the List<Any?> destructuring above.
        StandingStatsColumn(
            headerId = colId as String,
            smallText = subTitle as String?,
            largeText = title as StandingItemTitle,
            sortingValue = sorting as SortingUnit,
            width = width
        )
    }.toList()

    /**
     * The result is what getStatsColumn expects as headerRowDataList. Each header id is one of the
     * companion constants.
     */
    fun getStatsColumnHeaders(
        isPrivateLeague: Boolean,
        isPublicLeague: Boolean,
        lastMdPCDone: Int,
        selectedDropdown: LBDropDownData,
        hasMoreThan15Members: Boolean,
    ): List<ToggleableHeaderRowData> {
        // With no config loaded there are no headers, so no stat columns are built either.
        val config = store.config ?: return emptyList()

        // isPhase is checked before isMd, and a selection that is neither uses the latestMd list.
        // Within each selection a public league wins. A private league without more than 15
        // members uses the small-league list. Every other case uses the more-than-15 list,
        // including when neither league flag is set. A missing list at any level yields no
        // columns.
        val columns = when {
            selectedDropdown.isPhase -> when {
                isPublicLeague -> config.standingColumns?.publicLeagueColumns?.phase
                isPrivateLeague && !hasMoreThan15Members -> config.standingColumns?.privateLeagueLessThan15Members?.phase
                else -> config.standingColumns?.privateLeagueMoreThan15Members?.phase
            }.orEmpty()

            selectedDropdown.isMd -> when {
                isPublicLeague -> config.standingColumns?.publicLeagueColumns?.previousMd
                isPrivateLeague && !hasMoreThan15Members -> config.standingColumns?.privateLeagueLessThan15Members?.previousMd
                else -> config.standingColumns?.privateLeagueMoreThan15Members?.previousMd
            }.orEmpty().toMutableList()

            else -> when {
                isPublicLeague -> config.standingColumns?.publicLeagueColumns?.latestMd
                isPrivateLeague && !hasMoreThan15Members -> config.standingColumns?.privateLeagueLessThan15Members?.latestMd
                else -> config.standingColumns?.privateLeagueMoreThan15Members?.latestMd
            }.orEmpty()
        }


        // Hidden columns are dropped before mapping, and unknown colIds map to null and are
        // removed. Every header then loses sorting while lastMdPCDone is below 1, whatever the
        // config says. A header starts in descending order only when the config both allows
        // sorting and marks it as default-selected.
        return columns.asSequence()
            .filter { column -> column.visible }
            .map {
                when (it.colId) {
                    // Every header uses the config transKey for its label, with an English
                    // fallback. Every header uses the same active and inactive styles.
                    COL_MD_PTS_PER_EURO -> ToggleableHeaderRowData(
                        "md_pts_per_euro",
                        store.getTranslation(it.transKey) { "MD pts per €1M" },
                        activeTextStyle = TextStyle(DialogColors.headerTextColor()),
                        inactiveTextStyle = TextStyle(DialogColors.headerSubTextColor()),
                        order = if (it.sorting && it.isDefaultSelected) Order.DESC else null,
                        isSortingEnable = it.sorting
                    )

                    COL_WILDCARD -> ToggleableHeaderRowData(
                        "wildcard",
                        store.getTranslation(it.transKey) { "Wildcard" },
                        activeTextStyle = TextStyle(DialogColors.headerTextColor()),
                        inactiveTextStyle = TextStyle(DialogColors.headerSubTextColor()),
                        order = if (it.sorting && it.isDefaultSelected) Order.DESC else null,
                        isSortingEnable = it.sorting
                    )

                    COL_TOT_PTS -> ToggleableHeaderRowData(
                        "tot_pts",
                        store.getTranslation(it.transKey) { "Total pts" },
                        activeTextStyle = TextStyle(DialogColors.headerTextColor()),
                        inactiveTextStyle = TextStyle(DialogColors.headerSubTextColor()),
                        order = if (it.sorting && it.isDefaultSelected) Order.DESC else null,
                        isSortingEnable = it.sorting
                    )

                    // Points columns take their label from the selected dropdown entry, not from
                    // the config transKey.
                    COL_MD_PTS -> ToggleableHeaderRowData(
                        "md_pts",
                        selectedDropdown.mdLabel,
                        activeTextStyle = TextStyle(DialogColors.headerTextColor()),
                        inactiveTextStyle = TextStyle(DialogColors.headerSubTextColor()),
                        order = if (it.sorting && it.isDefaultSelected) Order.DESC else null,
                        isSortingEnable = it.sorting
                    )

                    // Shares the dropdown label with md_pts, so both headers read the same when
                    // both are configured.
                    COL_PHASE_PTS -> ToggleableHeaderRowData(
                        "phase_pts",
                        selectedDropdown.mdLabel,
                        activeTextStyle = TextStyle(DialogColors.headerTextColor()),
                        inactiveTextStyle = TextStyle(DialogColors.headerSubTextColor()),
                        order = if (it.sorting && it.isDefaultSelected) Order.DESC else null,
                        isSortingEnable = it.sorting
                    )

                    COL_RANK -> ToggleableHeaderRowData(
                        "rank",
                        store.getTranslation(it.transKey) { "Rank" },
                        activeTextStyle = TextStyle(DialogColors.headerTextColor()),
                        inactiveTextStyle = TextStyle(DialogColors.headerSubTextColor()),
                        order = if (it.sorting && it.isDefaultSelected) Order.DESC else null,
                        isSortingEnable = it.sorting
                    )

                    COL_MD_SUBS -> ToggleableHeaderRowData(
                        "md_subs",
                        store.getTranslation(it.transKey) { "MD subs" },
                        activeTextStyle = TextStyle(DialogColors.headerTextColor()),
                        inactiveTextStyle = TextStyle(DialogColors.headerSubTextColor()),
                        order = if (it.sorting && it.isDefaultSelected) Order.DESC else null,
                        isSortingEnable = it.sorting
                    )

                    COL_MD_TOP_PERFORMER -> ToggleableHeaderRowData(
                        "md_top_performer",
                        store.getTranslation(it.transKey) { "MD top performer" },
                        activeTextStyle = TextStyle(DialogColors.headerTextColor()),
                        inactiveTextStyle = TextStyle(DialogColors.headerSubTextColor()),
                        order = if (it.sorting && it.isDefaultSelected) Order.DESC else null,
                        isSortingEnable = it.sorting
                    )

                    COL_MD_TRANSFERS -> ToggleableHeaderRowData(
                        "md_transfers",
                        store.getTranslation(it.transKey) { "MD Transfers" },
                        activeTextStyle = TextStyle(DialogColors.headerTextColor()),
                        inactiveTextStyle = TextStyle(DialogColors.headerSubTextColor()),
                        order = if (it.sorting && it.isDefaultSelected) Order.DESC else null,
                        isSortingEnable = it.sorting
                    )

                    COL_LIMITLESS -> ToggleableHeaderRowData(
                        "limitless",
                        store.getTranslation(it.transKey) { "Limitless" },
                        activeTextStyle = TextStyle(DialogColors.headerTextColor()),
                        inactiveTextStyle = TextStyle(DialogColors.headerSubTextColor()),
                        order = if (it.sorting && it.isDefaultSelected) Order.DESC else null,
                        isSortingEnable = it.sorting
                    )

                    else -> null
                }
            }
            .filterNotNull()
            .map { it.copy(isSortingEnable = if (lastMdPCDone >= 1) it.isSortingEnable else false) }
            .filter {
                // Matchday gating. When lastMdPCDone is 0 or negative, only md_pts survives, and
                // it cannot be sorted. When it is 1, every column except tot_pts remains. From 2
                // on, all columns remain. Example: a config with md_pts, tot_pts and rank yields
                // [md_pts] at 0, [md_pts, rank] at 1, and all three at 2.
                if (lastMdPCDone <= 0) it.id == COL_MD_PTS
                else if (lastMdPCDone <= 1) it.id != COL_TOT_PTS
                else true
            }
            .toList()
    }
}
