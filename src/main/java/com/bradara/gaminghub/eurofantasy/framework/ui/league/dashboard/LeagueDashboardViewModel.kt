/*
 * Drives a private league dashboard screen: init loads the user, the saved league bundle and the
 * latest leaderboard match day into state, and a FetchData event then loads the leaderboard,
 * new-joinee data and league stats and turns them into standings and stat card models. A
 * CompletableDeferred makes the fetch wait until init has written its state, because the fetch
 * reads the bundle, user and match day from that state. Click events become one-shot effects for
 * navigation, popups and message bars. The fetched leaderboard and the standings list are also
 * written into SharedPrivateLeaderboardDataProvider, a shared object that later screens can read.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.GameState
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.config.PrivateLeagueDetailCardType
import com.bradara.gaminghub.eurofantasy.business.domain.config.PrivateLeagueMDStatsCardType
import com.bradara.gaminghub.eurofantasy.business.domain.config.PrivateLeagueOverallStatsCardType
import com.bradara.gaminghub.eurofantasy.business.domain.config.getTeamLogoUrl
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PrivateLeaderboardParam
import com.bradara.gaminghub.eurofantasy.business.interactor.league.GetPrivateLeaderboard
import com.bradara.gaminghub.eurofantasy.business.interactor.league.NewLeagueJoinee
import com.bradara.gaminghub.eurofantasy.business.interactor.league.privatedetail.GetPrivateLeagueStatsInfo
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.getPlayerImageUrl
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.withPointsLabel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.InviteYourFriendBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.isManagerOfMDCardVisible
import com.bradara.gaminghub.eurofantasy.framework.ui.league.isPrivateLeagueDashboardAvailable
import com.bradara.gaminghub.eurofantasy.framework.ui.league.isTopManagerCrownVisibleInStanding
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.LeagueMatchDayStatsUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.model.LeagueMDStatsCardUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.model.PlayerLeagueStatsItem
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.model.TeamLeagueStatsItem
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.overall_stats.OverallLeagueStatsUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.overall_stats.model.OverallStatsCardUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.LeagueCreatedSuccessfully
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.MemberUiItem
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.mapToMemberUiItem
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.getNewJoineeMessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam.OtherUserLeaderboardItemBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam.SharedPrivateLeaderboardDataProvider
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt injects the saved state handle, which holds the league bundle under "league_info", along
 * with the interactors, store, preferences and game state; events, UI state and effects go through
 * BaseViewModel.
 */
@HiltViewModel
class LeagueDashboardViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getPrivateLeaderBoard: GetPrivateLeaderboard,
    private val getPrivateLeagueStatsInfo: GetPrivateLeagueStatsInfo,
    val store: Store,
    private val preferenceManager: PreferenceManager,
    private val gameState: GameState,
    private val getNewJoineeData: NewLeagueJoinee
) : BaseViewModel<LeagueDashboardUiEvent, LeagueDashboardUiState, LeagueDashboardUiEffect>() {

    /** Completed once init has put the league, the user and the match day into the state. */
    private val initialStateSet = CompletableDeferred<Unit>()

    /**
     * Starts from an empty state; the league, user and match day are filled in by init, and
     * standings and stats by the fetch.
     */
    override fun createInitialState(): LeagueDashboardUiState {
        return LeagueDashboardUiState()
    }

    init {
        // Runs in viewModelScope, so it is cancelled with the ViewModel; everything after the
        // first suspension may finish after a FetchData event has already arrived.
        viewModelScope.launch {
            // Suspends until the preferences flow emits its first user, so the state write below
            // waits on that.
            val user = preferenceManager.user.first()
            // The bundle may be absent, in which case the name falls back to an empty string, the
            // member count to 0, and the click handlers that need a bundle do nothing.
            val bundle = savedStateHandle.get<LeagueInfoBundle>("league_info")
            val members = bundle?.totalMembers ?: 0
            // This match day id is stored once here and reused by the fetch for stats, standings
            // mapping, the new-joinee call and the shared leaderboard bundles.
            val latestLeaderboardGameDayId = gameState.latestLeaderboardGameDayId
            setState {
                copy(
                    bundle = bundle,
                    leagueName = bundle?.leagueName ?: "",
                    members = members,
                    memberNotation = members.format(getLocale()),
                    currentAvailableLeaderboardMdId = latestLeaderboardGameDayId,
                    user = user
                )
            }
            // Starts watching the game's live flag so the dashboard note follows it for as long as
            // the ViewModel lives.
            updateDashboardNote()
            // Releases any fetch waiting in fetchLeagueDetailDataAndSetIntoState; it must come
            // after setState so the fetch sees the bundle, user and match day.
            initialStateSet.complete(Unit)

            // Present only when the screen is reached with a league-created message in the saved
            // state; otherwise nothing is shown.
            val leagueCreatedMessage =
                savedStateHandle.get<LeagueCreatedSuccessfully>("league_created_successfully")?.messageData
            // The message effect is sent 350 ms after the state is set, and only when a message
            // exists.
            delay(350)
            leagueCreatedMessage?.let {
                setEffect { LeagueDashboardUiEffect.ShowBottomMessageBar(it) }
            }
        }
    }

    /**
     * Maps each UI event to a state change or a one-shot effect; handlers that need the league
     * bundle do nothing while it is null.
     */
    override fun handleEvent(event: LeagueDashboardUiEvent) {
        when (event) {
            // Each FetchData starts a new, independent coroutine, so repeated events cause
            // repeated network loads.
            LeagueDashboardUiEvent.FetchData -> {
                fetchLeagueDetailDataAndSetIntoState()
            }

            // Passes the whole saved bundle on to the standings page.
            LeagueDashboardUiEvent.ViewFullStandingClick -> {
                currentState.bundle?.let {
                    setEffect { LeagueDashboardUiEffect.NavigateToStandingPage(it) }
                }
            }

            is LeagueDashboardUiEvent.MdStatsViewAllClick -> setEffect(NavigateToMdStatsDetailEffect(event, this))

            is LeagueDashboardUiEvent.PlayerItemClick -> setEffect(ShowPlayerPopupEffect(event, this))

            // Code and link may both be null when there is no bundle; the popup is still shown.
            LeagueDashboardUiEvent.InviteButtonClick -> setEffect {
                LeagueDashboardUiEffect.ShowInvitePopup(
                    InviteYourFriendBundle(
                        leagueCode = currentState.bundle?.leagueCode,
                        leagueLink = currentState.bundle?.shareLoad
                    )
                )
            }

            LeagueDashboardUiEvent.LeagueSettingButtonClickUi -> {
                currentState.bundle?.let { bundle ->
                    setEffect(NavigateToLeagueSettingEffect(bundle))
                }
            }

            // Sends a fixed effect object with no data from the state.
            LeagueDashboardUiEvent.SponsorBannerClick -> setEffect(NavigateToSponsorPageEffect)

            is LeagueDashboardUiEvent.StandingMemberItemClick -> {
                // Disabled members cannot be opened: the user gets an info bar with a translated
                // message and the disabled-team icon, and the early return below keeps the shared
                // provider and navigation untouched.
                if (event.member.isDisabled) {
                    setEffect {
                        LeagueDashboardUiEffect.ShowBottomMessageBar(
                            MessageData.info(
                                message = store.getTranslation(
                                    key = "after_first_pc_message_popup"
                                ) { "See messages of other users in the live page." },
                                iconResId = R.drawable.eurofantasy_ic_leagues_disabled_other_team
                            )
                        )
                    }
                    return
                }

                // The shared provider is filled before navigating so the other-user team screen
                // can page through every member of this league.
                SharedPrivateLeaderboardDataProvider.leagueName = currentState.bundle?.leagueName ?: "-"
                // One bundle per standing, in the sorted standings order; both mdId and
                // leagueRankMdId use the same current leaderboard match day, and a team is marked
                // available exactly when the member is not disabled.
                SharedPrivateLeaderboardDataProvider.allOtherUserList =
                    currentState.standings.map {
                        OtherUserLeaderboardItemBundle(
                            guid = it.guid,
                            teamName = it.teamName,
                            userName = it.userName,
                            mdId = currentState.currentAvailableLeaderboardMdId,
                            isPhase = false,
                            leagueRankMdId = currentState.currentAvailableLeaderboardMdId,
                            leagueRank = it.rank,
                            leagueTrend = it.trend,
                            isOtherUserTeamAvailable = it.isDisabled.not()
                        )
                    }

                // Null when the current user is not in the standings list, for example when
                // standings are still empty.
                val myEntry =
                    currentState.standings.firstOrNull { it.guid == currentState.user?.guid }

                // Navigation happens only with a bundle, although the shared provider has already
                // been written above.
                currentState.bundle?.let { bundle ->
                    setEffect(NavigateToOtherUserTeamEffect(bundle, this, event, myEntry))
                }

            }

            // Shows the manager-added sheet only after a fetch has stored non-null new-joinee
            // data.
            LeagueDashboardUiEvent.ManagerAddedDisclosureClick -> currentState.newJoineeData?.let {
                setEffect(ShowManagerAddedEffect(it))
            }

        }
    }


    /**
     * Loads everything the dashboard shows in one pass and publishes it in two state writes: the
     * header data first, then standings and cards together with the loader turned off.
     */
    private fun fetchLeagueDetailDataAndSetIntoState() {
        viewModelScope.launch {
            // A fetch asked for as the screen opens waits for init's state, which it reads below.
            initialStateSet.await()
            // Empty fallback used when the leaderboard has no initials list.
            val tempStandings = listOf<MemberUiItem>()
            // The loader is turned on here and turned off only by the final setState, which runs
            // on both the success and the error path of the stats call.
            setState { copy(shouldShowLoader = true) }
            val bundle = savedStateHandle.get<LeagueInfoBundle>("league_info")
            // The order and presence of dashboard cards come from remote config; a missing config
            // gives an empty list, which also skips the stats request below.
            val cardShowList = store.config?.privateLeagueDetailPage ?: listOf()
            // These three stay null unless the stats call succeeds and has matching data, and null
            // means the card is not shown.
            var playerStats: LeagueMatchDayStatsUiModel? = null
            var overallStats: OverallLeagueStatsUiModel? = null
            var mdOfTheDay: ManagerOfTheDayUiModel? = null

            // Uses the bundle from state, the one init stored, rather than the freshly read local
            // one.
            val leaderboard = currentState.bundle?.let { fetchInitialLeaderboardData(it) }
            val leagueId = currentState.bundle?.leagueId
            // Match day ids below 1 are raised to 1 for this call, so an id of 0 requests match
            // day 1, while 5 is passed as 5; without a league id no call is made.
            val newJoineeData =
                if (leagueId != null)
                    getNewJoineeData(
                        leagueId = leagueId,
                        mdId = if (currentState.currentAvailableLeaderboardMdId < 1) 1
                        else currentState.currentAvailableLeaderboardMdId
                    ).data else null
            // Builds the congratulations card from the new-joinee data, which may be null here.
            val congratsCardData = getNewJoineeMessageData(newJoineeData, store)
            // Written even when null, so a failed load replaces whatever leaderboard an earlier
            // league left in the shared provider.
            SharedPrivateLeaderboardDataProvider.privateLeaderboard = leaderboard
            // Fresh leaderboard values take precedence over the saved bundle, then fixed defaults.
            val leagueName = leaderboard?.leagueName ?: bundle?.leagueName ?: ""
            val members = leaderboard?.totalMembers ?: bundle?.totalMembers ?: 0
            // Unlike init, which formats the count with the device locale, this notation is taken
            // ready-made from the leaderboard or bundle, and "0" is used when both lack it.
            val memberNotation = leaderboard?.totalMembersNotation ?: bundle?.totalMembersNotation
            ?: "0"
            setState {
                copy(
                    leagueName = leagueName,
                    members = members,
                    memberNotation = memberNotation,
                    newJoineeData = newJoineeData,
                    newJoineeCardData = congratsCardData
                )
            }
            // A null leaderboard or null rest list gives an empty standings list. Entries the
            // mapper rejects are dropped, and the rest are sorted by ascending rank as a number, so
            // ranks 10, 2, 1 come out as 1, 2, 10, and members without a rank ("-") come last.
            val standingList: List<MemberUiItem> =
                leaderboard?.rest?.mapNotNull { item ->
                    item.mapToMemberUiItem(
                        currentState.user?.guid.orEmpty(),
                        currentState.currentAvailableLeaderboardMdId,
                        isTopManagerCrownVisibleInStanding(
                            currentState.currentAvailableLeaderboardMdId,
                            gameState.gameDays.value
                        ),
                    )
                }.orEmpty().sortedBy { it.rank.toDoubleOrNull() ?: Double.MAX_VALUE }

            // Mapped with the same arguments as the standings but not sorted, so server order is
            // kept; null when the leaderboard or its initials are missing.
            val initialList: List<MemberUiItem>? = leaderboard?.initials?.mapNotNull { item ->
                item.mapToMemberUiItem(
                    currentState.user?.guid.orEmpty(),
                    currentState.currentAvailableLeaderboardMdId,
                    isTopManagerCrownVisibleInStanding(
                        currentState.currentAvailableLeaderboardMdId,
                        gameState.gameDays.value
                    ),
                )
            }

            // The stats cards are computed only when this check on member count and store passes;
            // otherwise the standings are still published with all cards null.
            if (isPrivateLeagueDashboardAvailable(members, store)) {
                // The stats request is skipped unless config asks for at least one of the manager,
                // match-day or overall cards.
                if (cardShowList.contains(PrivateLeagueDetailCardType.MD_MANAGER_CARD) || cardShowList.contains(
                        PrivateLeagueDetailCardType.MD_STAT_CARDS
                    ) || cardShowList.contains(
                        PrivateLeagueDetailCardType.OVERALL_STAT_CARDS
                    )
                ) {
                    // An error leaves all three card models null, and the method goes on to the
                    // final state write.
                    when (
                        val result =
                            getPrivateLeagueStatsInfo(currentState.bundle?.leagueId.orEmpty(), currentState.currentAvailableLeaderboardMdId)
                    ) {
                        is ResourceNew.Error -> {}

                        is ResourceNew.Success -> {
                            val data = result.data
                            // Read from the shared provider, which this method does not set; a
                            // null value means no manager-of-the-day card.
                            val topPerformer = SharedPrivateLeaderboardDataProvider.topPerformer
                            // The card needs both a top performer and the visibility check for
                            // this match day. Points are parsed from a string, and a missing or
                            // non-numeric value counts as 0.0. The linked member is looked up by
                            // guid in the sorted standings and may be null.
                            mdOfTheDay = if (
                                topPerformer != null &&
                                isManagerOfMDCardVisible(
                                    currentState.currentAvailableLeaderboardMdId,
                                    gameState.gameDays.value
                                )
                            ) ManagerOfTheDayUiModel(
                                name = topPerformer.fullName ?: "-",
                                score = (topPerformer.currentGamedayPoints?.toDoubleOrNull() ?: 0.0).withPointsLabel(
                                    store
                                ),
                                member = standingList.firstOrNull { it.guid == topPerformer.guid }
                            ) else null


                            // Match-day cards are built only when at least one of the three stat
                            // lists has entries; otherwise playerStats stays null.
                            if (
                                !data?.captainStats.isNullOrEmpty() ||
                                !data?.playerStats.isNullOrEmpty() ||
                                !data?.teamStats.isNullOrEmpty()
                            ) {
                                // The current user's own leaderboard entry, used to highlight their picks
                                val myLeaderboardItem =
                                    leaderboard?.initials?.firstOrNull { it.guid == currentState.user?.guid }
                                // The title template gets the translated match day name, looked up
                                // by key "md_" plus the id, so match day 5 uses key "md_5"; the
                                // fallback text is "MD1" whatever the id.
                                playerStats = LeagueMatchDayStatsUiModel(
                                    title = store.getTranslation(
                                        "match_day_stats"
                                    ) { "{{match_day}} stats" }.replace(
                                        "{{match_day}}",
                                        store.getTranslation(
                                            "md_${currentState.currentAvailableLeaderboardMdId}"
                                        ) { "MD1" }
                                    ),
                                    cardUiModels = store.config?.mdStatCards?.mapNotNull {
                                        // Cards come out in the order config lists them, and a
                                        // card whose data list is empty becomes null and is
                                        // dropped; with no config the list is empty.
                                        when (it) {
                                            // Each player shows its share of league members in
                                            // whole percent, so 3 owners in an 8-member league
                                            // gives 300 / 8 = 37. It is highlighted with the
                                            // data03 colour when the player is in the user's own
                                            // squad, and the caption reads like "In 3 of 8 teams".
                                            PrivateLeagueMDStatsCardType.MOST_OWNED_PLAYER -> {
                                                if (data?.playerStats.isNullOrEmpty()) null
                                                else LeagueMDStatsCardUiModel.MDPlayersStatCardUiModel(
                                                    title = store.getTranslation(
                                                        key = "most_owned_player_card_title"
                                                    ) { "Most owned player" },
                                                    bottomIndicatorColor = R.color.eurofantasy_data03,
                                                    bottomIndicatorLabel = store.getTranslation(
                                                        key = "most_owned_player_card_bottom_label"
                                                    ) { "% of team ownership" },
                                                    players = data?.playerStats?.map { stat ->
                                                        PlayerLeagueStatsItem(
                                                            stat.playerId,
                                                            store.config?.getPlayerImageUrl(stat.playerId) ?: "",
                                                            stat.teamId?.let { teamId ->
                                                                "${store.config?.getTeamLogoUrl(teamId)}"
                                                            },
                                                            stat.playerName,
                                                            percentOf(stat.count, members),
                                                            if (myLeaderboardItem?.userPlayers?.any { it == stat.playerId } == true
                                                            ) R.color.eurofantasy_data03
                                                            else R.color.eurofantasy_data01,
                                                            store.getTranslation(
                                                                "most_owned_player_in_teams"
                                                            ) { "In {{count}} of {{total}} teams" }
                                                                .replace("{{count}}", stat.count.toString())
                                                                .replace("{{total}}", members.toString())
                                                        )
                                                    }.orEmpty(),
                                                    cardId = it.id
                                                )
                                            }

                                            // Same layout as the ownership card, but counts are
                                            // captain picks and only the user's match-day captain
                                            // gets the highlight colour.
                                            PrivateLeagueMDStatsCardType.MOST_OWNED_CAPTAIN -> {
                                                if (data?.captainStats.isNullOrEmpty()) null
                                                else LeagueMDStatsCardUiModel.MDPlayersStatCardUiModel(
                                                    title = store.getTranslation(
                                                        key = "most_captain_card_title"
                                                    ) { "Most captained player" },
                                                    bottomIndicatorColor = R.color.eurofantasy_data03,
                                                    bottomIndicatorLabel = store.getTranslation(
                                                        key = "most_captain_card_bottom_label"
                                                    ) {
                                                        "% of " +
                                                                "\n" +
                                                                "captain choice"
                                                    },
                                                    players = data?.captainStats?.map { stat ->
                                                        PlayerLeagueStatsItem(
                                                            stat.playerId,
                                                            store.config?.getPlayerImageUrl(stat.playerId) ?: "",
                                                            stat.teamId?.let { teamId ->
                                                                "${store.config?.getTeamLogoUrl(teamId)}"
                                                            },
                                                            stat.playerName,
                                                            percentOf(stat.count, members),
                                                            if (stat.playerId == myLeaderboardItem?.mdCaptain
                                                            ) R.color.eurofantasy_data03
                                                            else R.color.eurofantasy_data01,
                                                            store.getTranslation(
                                                                "most_captain_in_teams"
                                                            ) { "In {{count}} of {{total}} teams" }
                                                                .replace("{{count}}", stat.count.toString())
                                                                .replace("{{total}}", members.toString())
                                                        )
                                                    }.orEmpty(),
                                                    cardId = it.id
                                                )
                                            }

                                            // Club cards show raw counts per team, not
                                            // percentages, and have no highlight for the user.
                                            PrivateLeagueMDStatsCardType.MOST_POPULAR_TEAM -> {
                                                if (data?.teamStats.isNullOrEmpty()) null
                                                else LeagueMDStatsCardUiModel.MDTeamStatCardUiModel(
                                                    title = store.getTranslation(
                                                        key = "most_popular_team_card_title"
                                                    ) { "Most popular Club" },
                                                    bottomIndicatorLabel = store.getTranslation(
                                                        key = "most_popular_team_card_bottom_label"
                                                    ) {
                                                        "% of team \n" +
                                                                "ownership"
                                                    },
                                                    teams = data?.teamStats?.map {
                                                        // The logo URL is built by string interpolation of
                                                        // the config lookup.
                                                        val teamLogo = "${store.config?.getTeamLogoUrl(it.teamId)}"
                                                        TeamLeagueStatsItem(
                                                            teamLogoUrl = teamLogo,
                                                            teamName = it.teamName,
                                                            playerCount = it.count
                                                        )
                                                    }.orEmpty(),
                                                    cardId = it.id
                                                )
                                            }
                                        }
                                    } ?: emptyList()
                                )
                            }

                            // Built when either overall stats or match day records are present;
                            // each card is null when its own data is missing and is then dropped
                            // by mapNotNull.
                            overallStats =
                                if (data?.overallStats != null || data?.matchDayRecords != null) OverallLeagueStatsUiModel(
                                    title = store.getTranslation(
                                        key = "overall_stats"
                                    ) { "Overall stats" },
                                    cards = store.config?.overallStatCards?.mapNotNull {
                                        when (it) {
                                            // The count is inserted into fixed English text, so a
                                            // manager with 4 top scores reads "4 x highest MD
                                            // score".
                                            PrivateLeagueOverallStatsCardType.MOST_HIGH_SCORE -> data?.overallStats?.let { stats ->
                                                OverallStatsCardUiModel.TopPerformerStatsCardUiModel(
                                                    playerName = stats.managerName,
                                                    bottomMessage = "${stats.totalHighTimeScorer} x highest MD score"
                                                )
                                            }

                                            // Match day labels are translations keyed by "rd" plus
                                            // the game day id, so game day 7 looks up "rd7";
                                            // points get the points label from the store.
                                            PrivateLeagueOverallStatsCardType.MATCH_DAY_RECORD -> data?.matchDayRecords?.let { record ->
                                                OverallStatsCardUiModel.MatchDayRecordCard(
                                                    highestPoints = record.highestPoint.withPointsLabel(
                                                        store
                                                    ),
                                                    lowestPoints = record.lowestPoint.withPointsLabel(
                                                        store
                                                    ),
                                                    highestScoringManagerName = record.highestPerformingManagerName,
                                                    lowestScoringManagerName = record.lowestPerformingManagerName,
                                                    highestScoringMatchDay = store.getTranslation("rd${record.highestPerformingGameDayId}"),
                                                    lowestScoringMatchDay = store.getTranslation("rd${record.lowestPerformingGameDayId}")
                                                )
                                            }
                                        }
                                    } ?: emptyList()
                                ) else null
                        }
                    }
                }
            }

            // Single write of every list and card so the UI switches from loader to content at
            // once; cardOrder carries the config order the screen lays the cards out in.
            setState {
                copy(
                    standings = standingList,
                    initialStandings = initialList ?: tempStandings,
                    playerStats = playerStats,
                    overallStats = overallStats,
                    mdOfTheDay = mdOfTheDay,
                    cardOrder = cardShowList,
                    shouldShowLoader = false
                )
            }
        }
    }

    /**
     * Fetches the league's first leaderboard page; the last two arguments both take the config's
     * page1loadMoreCount, falling back to 50 when the config or value is missing, and the result
     * is the response data, which may be null.
     */
    private suspend fun fetchInitialLeaderboardData(bundle: LeagueInfoBundle) =
        getPrivateLeaderBoard(
            param = PrivateLeaderboardParam(
                bundle.leagueId,
                0,
                0,
                1,
                1,
                store.config?.page1loadMoreCount ?: 50,
                store.config?.page1loadMoreCount ?: 50,
            )
        ).data

    /**
     * Collects the live flag in viewModelScope, so the collector runs until the ViewModel is
     * cleared; it is called once, from init.
     */
    private fun updateDashboardNote() {
        // Each emission replaces the note: live shows the translated note, not live clears it to
        // null.
        store.isGameLive.onEach {
            if (it) {
                setState {
                    copy(
                        dashboardNote = store.getTranslation(
                            key = "dashboard_note"
                        ) { "Please refer to Team Live page for latest player information." }
                    )
                }
            } else {
                setState { copy(dashboardNote = null) }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Sets the name and count together and formats the notation with the device's default locale.
     */
    private fun updateNameAndMemberCount(name: String, memberCount: Int) {
        setState {
            copy(
                leagueName = name,
                members = memberCount,
                memberNotation = memberCount.format(getLocale()),
            )
        }
    }

    /**
     * Uses a fresh NumberFormat per call, so grouping follows the locale; in US English 1234
     * becomes "1,234".
     */
    private fun Int.format(locale: Locale): String = NumberFormat.getInstance(locale).format(this)

    /**
     * Follows the JVM default locale at the moment of the call.
     */
    private fun getLocale(): Locale = Locale.getDefault()

    /** The share of [count] in [total], in whole percent (0 for an empty league). */
    private fun percentOf(count: Int, total: Int): Int = if (total > 0) count * 100 / total else 0
}
