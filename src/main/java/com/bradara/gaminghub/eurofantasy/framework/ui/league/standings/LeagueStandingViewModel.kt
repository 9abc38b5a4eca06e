/*
 * Drives the league standings screen. Init reads the user, the league bundle and the latest
 * leaderboard match day, builds the dropdown and fires FetchFirstPage for its first entry.
 * fetchFirstPage resets paging and sorting, loads page 1 through loadPage, and rebuilds the
 * header, the new-joinee card and the rows; loadMore appends the next page. The fields
 * loadedItems, pageNo, hasMorePages, ownRow and userSortedColumnId sit outside the UI state and
 * are read by bodyRows, myRow and loadMore, so rows have to be rebuilt after each change to them.
 * pageJob lets only one load run: a new choice cancels the running one, and loadMore does nothing
 * while one is active.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings

import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.business.GameState
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.source.LeagueDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.toTrend
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.LeaderboardItem
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PrivateLeaderboardParam
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderBoardParams
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderboardType
import com.bradara.gaminghub.eurofantasy.business.interactor.league.GetPrivateLeaderboard
import com.bradara.gaminghub.eurofantasy.business.interactor.league.NewLeagueJoinee
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.InviteYourFriendBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LBDropDownData
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.COLLAPSING_VIEW_WIDTH
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.HeaderData
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.LeaderboardBodyItemData
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.helper.SortingHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.helper.StandingStatsColumnDataProvider
import com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam.OtherUserLeaderboardItemBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.Order
import com.bradara.gaminghub.ui.shared.theme.euro.getTheme
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The standings of the league passed in "league_info": a private league's members or a public
 * leaderboard, for the overall table or an earlier match day, page by page, with the columns the
 * game's configuration names for the league and its size.
 */
@HiltViewModel
class LeagueStandingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getPrivateLeaderboard: GetPrivateLeaderboard,
    private val leagueDataSource: LeagueDataSource,
    private val getNewJoineeData: NewLeagueJoinee,
    private val columnDataProvider: StandingStatsColumnDataProvider,
    private val preferenceManager: PreferenceManager,
    private val gameState: GameState,
    val store: Store,
) : BaseViewModel<StandingUiEvent, StandingUiState, StandingUiEffect>() {

    /** The managers loaded so far for the selected choice, in the server's order. */
    private var loadedItems: List<LeaderboardItem> = emptyList()
    /**
     * The last page loaded; loadMore advances it only when a page brought rows.
     */
    private var pageNo = 1
    /**
     * Set from each page; when false, bodyRows hides the loader row and loadMore returns at once.
     */
    private var hasMorePages = false
    /**
     * The running first-page or load-more coroutine, kept so a new dropdown choice can cancel it.
     */
    private var pageJob: Job? = null
    /** The column the user sorted by; the default column's order alone leaves rows in rank order. */
    private var userSortedColumnId: String? = null

    override fun createInitialState(): StandingUiState = StandingUiState()

    init {
        viewModelScope.launch {
            // Suspends until the stored user is first emitted, so nothing below runs before that.
            val user = preferenceManager.user.first()
            // Null when the screen was opened without the argument; loadPage then yields empty
            // pages.
            val bundle = savedStateHandle.get<LeagueInfoBundle>("league_info")
            val lastMd = gameState.latestLeaderboardGameDayId
            val dropDownItems = dropDownItems(lastMd)
            setState {
                // The dropdown is shown only when an earlier match day exists: a lastMd of 3 gives
                // Overall, MD2 and MD1, so it is visible, while a lastMd of 1 or less gives
                // Overall alone.
                copy(
                    user = user,
                    leagueInfoBundle = bundle,
                    subTitleMembersInfo = membersInfo(bundle),
                    lastShowLeaderboardMDFromFixture = lastMd,
                    dropDownItems = dropDownItems,
                    isDropDownBoxVisible = dropDownItems.size > 1,
                )
            }
            // first() cannot throw, because dropDownItems always starts with the overall entry.
            setEvent(StandingUiEvent.FetchFirstPage(dropDownItems.first()))
        }
    }

    override fun handleEvent(event: StandingUiEvent) {
        when (event) {
            is StandingUiEvent.FetchFirstPage -> fetchFirstPage(event.dropDownItem)
            is StandingUiEvent.SelectDropDownItem -> {
                // Choosing the entry already shown does not reload the table.
                if (event.dropDownData != currentState.selectedDropDownItem) fetchFirstPage(event.dropDownData)
            }
            StandingUiEvent.LoadMore -> loadMore()
            is StandingUiEvent.InitializeLeaderboardBody -> {
                // The widths are stored in their own, earlier setState because toRow reads them
                // from currentState while it builds the rows.
                setState { copy(columnWidths = event.widthList) }
                setState { copy(bodyRowData = bodyRows(), myLeaderboardRowData = myRow()) }
            }
            is StandingUiEvent.ToggleColumn -> toggleColumn(event.columnId)
            is StandingUiEvent.ClickLeaderboardItem -> openTeam(event.leaderboardItem)
            // Without a league bundle, this click and the invite click below do nothing.
            StandingUiEvent.LeagueSettingButtonClick -> currentState.leagueInfoBundle?.let {
                setEffect { StandingUiEffect.NavigateToLeagueSetting(it) }
            }
            StandingUiEvent.InviteButtonClick -> currentState.leagueInfoBundle?.let {
                // The popup gets only the league code and the share payload from the bundle.
                setEffect { StandingUiEffect.ShowInvitePopup(InviteYourFriendBundle(it.leagueCode, it.shareLoad)) }
            }
            // Does nothing until fetchFirstPage has stored new-joinee data, which happens only for
            // private leagues.
            StandingUiEvent.ManagerAddedDisclosureClick -> currentState.newJoineeDetails?.let {
                setEffect { StandingUiEffect.ShowManagerAddedScreen(it) }
            }
            StandingUiEvent.SponsorBannerClick -> setEffect { StandingUiEffect.NavigateToSponsorPage }
        }
    }

    /**
     * The overall table (the latest match day's columns) first, then each earlier match day whose
     * leaderboard is out, newest first.
     */
    private fun dropDownItems(lastMd: Int): List<LBDropDownData> {
        // One match-day label is shared by every entry.
        val mdPoints = store.getTranslation("lgMdPoints") { "MD pts" }
        // Before any leaderboard match day is out (lastMd 0), the overall entry still asks for
        // match day 1.
        val overall = LBDropDownData(
            label = store.getTranslation("overall") { "Overall" },
            mdLabel = mdPoints,
            mdId = lastMd.coerceAtLeast(1),
            isOverall = true,
            matchDayTrackingKey = "overall",
        )
        // Earlier match days, newest first: a lastMd of 4 gives 3, 2 and 1, and a lastMd of 1 or
        // less gives an empty range.
        val matchDays = (lastMd - 1 downTo 1).map { md ->
            LBDropDownData(
                label = store.getTranslation("md$md") { "Matchday $md" },
                mdLabel = mdPoints,
                mdId = md,
                isMd = true,
                matchDayTrackingKey = "md$md",
            )
        }
        return listOf(overall) + matchDays
    }

    private fun membersInfo(bundle: LeagueInfoBundle?): String {
        if (bundle == null) return ""
        // The bundle's notation wins when it is non-empty; otherwise the raw count is shown.
        val count = bundle.totalMembersNotation.ifEmpty { bundle.totalMembers.toString() }
        // Only exactly one member takes the singular, so 0 gives "0 members".
        val label = if (bundle.totalMembers == 1) {
            store.getTranslation("lgMember") { "member" }
        } else {
            store.getTranslation("lgMembers") { "members" }
        }
        return "$count $label"
    }

    private fun fetchFirstPage(item: LBDropDownData) {
        // Cancels a load still running for the previous choice.
        pageJob?.cancel()
        pageJob = viewModelScope.launch {
            // The selection is stored before loading because loadPage and toRow read it from
            // currentState.
            setState { copy(showLoader = true, selectedDropDownItem = item) }
            val bundle = currentState.leagueInfoBundle
            // With no bundle, both league flags are false. The "more than 15 members" flag uses
            // the bundle's count, not the page's.
            val headers = columnDataProvider.getStatsColumnHeaders(
                isPrivateLeague = bundle?.isPublicLeague == false,
                isPublicLeague = bundle?.isPublicLeague == true,
                lastMdPCDone = currentState.lastShowLeaderboardMDFromFixture,
                selectedDropdown = item,
                hasMoreThan15Members = (bundle?.totalMembers ?: 0) > 15,
            )
            val header = HeaderData(
                width = COLLAPSING_VIEW_WIDTH,
                text = store.getTranslation("rank") { "Rank" },
                textStyle = TextStyle(color = getTheme().colors.neutral.text02),
                toggleableColumns = headers,
            )
            // New headers come without a user sort, so the paging and the remembered sort column
            // start over.
            pageNo = 1
            userSortedColumnId = null
            val page = loadPage(item, pageNo)
            loadedItems = page.rows
            hasMorePages = page.hasMore
            // New joinees are looked up only for private leagues, for the latest match day raised
            // to at least 1.
            val newJoinee = if (bundle != null && !bundle.isPublicLeague) {
                getNewJoineeData(bundle.leagueId, currentState.lastShowLeaderboardMDFromFixture.coerceAtLeast(1)).data
            } else {
                null
            }
            // The subtitle takes the page's member count when one came back, which only private
            // pages carry; otherwise the text built at init stays.
            setState {
                copy(
                    headerData = header,
                    newJoineeDetails = newJoinee,
                    newJoineeMessageData = getNewJoineeMessageData(newJoinee, store),
                    subTitleMembersInfo = page.totalMembers?.let { total ->
                        membersInfo(bundle?.copy(totalMembers = total, totalMembersNotation = page.totalMembersNotation ?: ""))
                    } ?: subTitleMembersInfo,
                )
            }
            // ownRow is set before the rows are built so that myRow can pick it up.
            ownRow = page.self
            setState { copy(bodyRowData = bodyRows(), myLeaderboardRowData = myRow(), showLoader = false) }
        }
    }

    private fun loadMore() {
        // No load when the last page is reached or another load is running.
        if (!hasMorePages || pageJob?.isActive == true) return
        val item = currentState.selectedDropDownItem ?: return
        pageJob = viewModelScope.launch {
            // Swaps the trailing loader row for a loading one; bodyRows always ends with a loader
            // row.
            setState { copy(bodyRowData = bodyRowData.dropLast(1) + LeaderboardBodyItemData.LoaderItem(isLoading = true)) }
            // Asks for pageNo + 1 without advancing yet.
            val page = loadPage(item, pageNo + 1)
            // An empty page leaves pageNo where it was.
            if (page.rows.isNotEmpty()) pageNo += 1
            loadedItems = loadedItems + page.rows
            hasMorePages = page.hasMore
            val rows = bodyRows()
            // When the user sorted a column, the grown list is sorted again by it and the loader
            // row is added back at the end; otherwise rows stay in server order.
            val sortedColumn = currentState.headerData.toggleableColumns.firstOrNull { it.id == userSortedColumnId }
            val body = sortedColumn?.let {
                SortingHelper.sortBy(rows, it) + rows.filterIsInstance<LeaderboardBodyItemData.LoaderItem>()
            } ?: rows
            setState { copy(bodyRowData = body, myLeaderboardRowData = myRow()) }
        }
    }

    /** The user's own row as the server sent it apart from the page, if it did. */
    private var ownRow: LeaderboardItem? = null

    /**
     * One loaded page, plus the user's row and, for private leagues only, the member count.
     */
    private class Page(
        val rows: List<LeaderboardItem>,
        val self: LeaderboardItem?,
        val hasMore: Boolean,
        val totalMembers: Int? = null,
        val totalMembersNotation: String? = null,
    )

    /**
     * One page of the selected table. A private league's page comes with its member count; a
     * public leaderboard's with its size, and the user's own row is asked for apart.
     */
    private suspend fun loadPage(item: LBDropDownData, page: Int): Page {
        /**
         * Without a league there is nothing to ask for: an empty, final page.
         */
        val bundle = currentState.leagueInfoBundle ?: return Page(emptyList(), null, false)
        /**
         * The same chunk size is sent for the first page and for later ones.
         */
        val chunk = currentState.loadMoreCount
        // The table asked for: 0 the overall one, 1 a match day, 2 a phase.
        val optType = when {
            item.isMd -> 1
            item.isPhase -> 2
            else -> 0
        }
        return if (!bundle.isPublicLeague) {
            val data = getPrivateLeaderboard(
                PrivateLeaderboardParam(bundle.leagueId, optType, item.phaseId, item.mdId, page, chunk, chunk)
            ).data ?: return Page(emptyList(), null, false)
            // Managers loaded so far: page 3 with a chunk of 50 and 20 rows gives 120.
            val loaded = (page - 1) * chunk + data.rest.size
            // More pages exist only after a full page and while fewer than the total are loaded.
            // With a total of 120, the example above stops. A missing total counts as 0, which
            // ends paging.
            Page(
                rows = data.rest,
                self = data.self.firstOrNull(),
                hasMore = data.rest.size >= chunk && loaded < (data.totalMembers ?: 0),
                totalMembers = data.totalMembers,
                totalMembersNotation = data.totalMembersNotation,
            )
        } else {
            val user = currentState.user
            // The type falls back to OVERALL. The country comes from the user and the club from
            // the bundle.
            val params = PublicLeaderBoardParams(
                type = bundle.leagueType ?: PublicLeaderboardType.OVERALL,
                phaseId = item.phaseId,
                matchDayId = item.mdId,
                optType = optType,
                countryId = user?.countryId?.toString(),
                teamId = bundle.clubId,
                pageNo = page,
                vPageChunk = chunk,
                vPageOneChunk = chunk,
            )
            val data = leagueDataSource.getPublicLeaderBoard(params).data ?: return Page(emptyList(), null, false)
            // The user's rank row is fetched once, with page 1; later pages reuse ownRow so the
            // pinned row stays.
            val self = if (page == 1 && user != null) {
                leagueDataSource.getPublicRankLeaderBoard(user.guid, params).data?.firstOrNull()
            } else {
                ownRow
            }
            // The same paging rule as for private leagues, measured against totUserNew.
            val loaded = (page - 1) * chunk + data.userInfo.size
            Page(rows = data.userInfo, self = self, hasMore = data.userInfo.size >= chunk && loaded < data.totUserNew)
        }
    }

    /** The loaded managers as rows of the table, then the load-more row (hidden on the last page). */
    private fun bodyRows(): List<LeaderboardBodyItemData> =
        loadedItems.map { toRow(it) } + LeaderboardBodyItemData.LoaderItem(hide = !hasMorePages)

    private fun myRow(): LeaderboardBodyItemData.LeaderboardItem? {
        // No user guid means no pinned row.
        val guid = currentState.user?.guid ?: return null
        // The separately sent row wins; otherwise the user is looked for among the loaded rows.
        return (ownRow ?: loadedItems.firstOrNull { it.guid == guid })?.let { toRow(it) }
    }

    /**
     * A manager's row. Until a match day's points are counted, the other managers' teams can't be
     * opened (their rows are disabled); the user's own row always can.
     */
    private fun toRow(item: LeaderboardItem): LeaderboardBodyItemData.LeaderboardItem {
        val state = currentState
        // A null guid never counts as the user, even if the user's guid is null too.
        val isSelf = item.guid != null && item.guid == state.user?.guid
        return LeaderboardBodyItemData.LeaderboardItem(
            guid = item.guid.orEmpty(),
            userName = item.userName ?: item.fullName ?: "-",
            teamName = item.teamName ?: "-",
            trend = item.trend?.toTrend(),
            rank = item.rank?.takeIf { it.isNotEmpty() } ?: "-",
            emojiUrl = null,
            statsColumns = columnDataProvider.getStatsColumn(
                isTotalView = false,
                data = state.selectedDropDownItem,
                leaderboardItem = item,
                headerRowDataList = state.headerData.toggleableColumns,
                widthMap = state.columnWidths,
                isPublicLeague = state.leagueInfoBundle?.isPublicLeague == true,
            ),
            isSelf = isSelf,
            isDisabled = !isSelf && state.lastShowLeaderboardMDFromFixture < 1,
            mdId = item.mdId,
        )
    }

    /**
     * Sorts the table by the column [columnId]: descending first, then each toggle flips the order;
     * the other columns lose theirs. The load-more row stays last.
     */
    private fun toggleColumn(columnId: String) {
        // An unknown column id is ignored.
        val column = currentState.headerData.toggleableColumns.firstOrNull { it.id == columnId } ?: return
        if (!column.isSortingEnable) return
        // Remembered so that loadMore sorts later pages the same way.
        userSortedColumnId = columnId
        // A column without an order or with ASC becomes DESC, so the first toggle sorts descending
        // and each later one flips.
        val toggled = column.copy(order = if (column.order == Order.DESC) Order.ASC else Order.DESC)
        viewModelScope.launch {
            // Every other column loses its order indicator.
            val columns = currentState.headerData.toggleableColumns.map {
                if (it.id == columnId) toggled else it.copy(order = null)
            }
            // Sorts the rows as shown, not loadedItems, and adds the loader row back at the end.
            val rows = currentState.bodyRowData
            val sorted = SortingHelper.sortBy(rows, toggled) +
                rows.filterIsInstance<LeaderboardBodyItemData.LoaderItem>()
            setState { copy(headerData = headerData.copy(toggleableColumns = columns), bodyRowData = sorted) }
        }
    }

    private fun openTeam(row: LeaderboardBodyItemData.LeaderboardItem) {
        // Disabled rows open nothing.
        if (row.isDisabled) return
        val state = currentState
        val selected = state.selectedDropDownItem
        // Each bundle carries the selected match day and phase, plus the match day the rank refers
        // to.
        fun bundleOf(item: LeaderboardBodyItemData.LeaderboardItem) = OtherUserLeaderboardItemBundle(
            guid = item.guid,
            teamName = item.teamName,
            userName = item.userName,
            mdId = selected?.mdId,
            isPhase = selected?.isPhase == true,
            leagueRankMdId = state.lastShowLeaderboardMDFromFixture,
            leagueRank = item.rank,
            leagueTrend = item.trend,
            isOtherUserTeamAvailable = !item.isDisabled,
        )
        setEffect {
            // myTeamUserTeam is null when the user's own row is unknown.
            StandingUiEffect.NavigateToOtherUserTeam(
                leagueInfoBundle = state.leagueInfoBundle,
                currentClickUserTeam = bundleOf(row),
                myTeamUserTeam = state.myLeaderboardRowData?.let { bundleOf(it) },
            )
        }
    }
}
