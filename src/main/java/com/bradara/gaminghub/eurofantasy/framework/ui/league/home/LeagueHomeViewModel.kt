/*
 * Drives the leagues home screen by loading the user's private leagues, the ids of leagues they
 * newly joined, public leagues and the club list. It turns these into one ordered list of
 * LeagueUiItem rows and stores both the data and the rows in state. Screen events arrive in
 * handleEvent, which either emits effects for sheets, popups and navigation or launches a
 * coroutine that calls a use case and then reloads part of the data. Each partial reload rebuilds
 * the whole row list, taking the sections it did not fetch from current state. Because of this,
 * public rows appear only after a full overview fetch or a public refresh has stored a public
 * league. The user is read from preferences in init, and most league actions later read it back
 * from state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.GameState
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.toTrend
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.RejoinErrorState
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeague
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeagueItem
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pub.PublicLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.GetEveryTeams
import com.bradara.gaminghub.eurofantasy.business.interactor.GetKebabMenuDataUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.UpdateFavTeam
import com.bradara.gaminghub.eurofantasy.business.interactor.league.CreateLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.league.DeletePrevLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.league.DeletePrevMemberLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.league.GetLeagueIdsForNewJoinee
import com.bradara.gaminghub.eurofantasy.business.interactor.league.GetPrivateLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.league.GetPublicLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.league.JoinLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.league.ReActivateLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.league.ReJoinLeague
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemDataHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.HexConverterResult
import com.bradara.gaminghub.eurofantasy.framework.ui.common.firstOrNullNonLoading
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hexToUtf16
import com.bradara.gaminghub.eurofantasy.framework.ui.common.safeParseShareLoad
import com.bradara.gaminghub.eurofantasy.framework.ui.league.isPrivateLeagueDashboardAvailable
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.popup.CreateOrJoinLeagueDataModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.popup.LeagueModalType
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PopupButton
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn

/**
 * Several injected use-case properties share names with private methods below, such as
 * createLeague, joinLeague and reJoinLeague. A plain call like createLeague(name) resolves to the
 * member function, so the methods reach the use case through an explicit .invoke.
 */
@HiltViewModel
class LeagueHomeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getPrivateLeague: GetPrivateLeague,
    private val getPublicLeague: GetPublicLeague,
    private val getEveryTeams: GetEveryTeams,
    private val preferenceManager: PreferenceManager,
    private val createLeague: CreateLeague,
    private val joinLeague: JoinLeague,
    private val reJoinLeague: ReJoinLeague,
    internal val reActivateLeague: ReActivateLeague,
    private val deletePrevLeague: DeletePrevLeague,
    private val deletePrevMemberLeague: DeletePrevMemberLeague,
    private val updateFavTeam: UpdateFavTeam,
    private val store: Store,
    private val joinLeagueMessageSpannableString: JoinLeagueMessageSpannableString,
    private val gameState: GameState,
    private val getKebabMenuDataUseCase: GetKebabMenuDataUseCase,
    private val getLeagueIdsForNewJoinee: GetLeagueIdsForNewJoinee,
) : BaseViewModel<LeagueHomeUiEvent, LeagueHomeUiState, LeagueHomeUiEffect>() {

    // --- Initialization ---

    init {
        // Reading preferenceManager.user.first() suspends until preferences emit once, and the
        // user is stored before anything else. Later create, join and rejoin calls read it from
        // currentState and quietly stop if it is absent.
        viewModelScope.launch {
            val user = preferenceManager.user.first()
            setState(UserStateUpdate(user))
            // launchIn(this) starts menu collection as a child of this init coroutine, so it keeps
            // running alongside the popup check below and is cancelled with viewModelScope.
            getKebabMenuDataUseCase(MenuItemDataHelper.Screens.Leagues).onEach(KebabMenuHandler(this@LeagueHomeViewModel)::invoke).launchIn(this)

            // Open the popup requested through the saved state arguments
            val type = savedStateHandle.get<LeaguePopupType>("show_league_popup_type")
            // A CREATE or JOIN value in saved state opens the matching sheet by raising the same
            // event as the button; a missing or other value opens nothing.
            when (type) {
                LeaguePopupType.CREATE -> setEvent(LeagueHomeUiEvent.CreateLeagueButtonClick)
                LeaguePopupType.JOIN -> setEvent(LeagueHomeUiEvent.JoinLeagueButtonClick)
                else -> {} // Do nothing
            }
        }
    }

    /**
     * A failed or empty result gives an empty list, so no league is treated as newly joined and
     * navigation skips the new-joinee branch.
     */
    internal suspend fun fetchAllLeagueIdsForNewJoinee(): List<String> =
        getLeagueIdsForNewJoinee().data ?: emptyList()

    // --- Data Fetching ---
    private fun fetchLeagueOverview(isPullToRefresh: Boolean) {
        // Loading is set first. The private league and the new-joinee ids are then fetched
        // concurrently, while the public league and the clubs are fetched one after the other once
        // both have finished.
        viewModelScope.launch {

            // Set Loading State
            setState(SetLoadingStateUpdate(isPullToRefresh))

            val privLeague = async { fetchPrivateLeague() }
            val newJoineeLeagues = async { fetchAllLeagueIdsForNewJoinee() }
            val privateLeague = privLeague.await()
            val newJoineeLeagueList = newJoineeLeagues.await()
            val publicLeague = fetchPublicLeague()
            val clubs = fetchClubs()

            // The user comes from state set in init; if it is still null, no member row is marked
            // as the current user.
            val user = currentState.user

            val uiItems = createLeagueHomePageListItems(privateLeague, publicLeague, clubs, user)

            // Set Loaded State
            setState(LeagueOverviewStateUpdate(privateLeague, publicLeague, clubs, newJoineeLeagueList, uiItems))
        }
    }

    /**
     * The flow returned by getPrivateLeague is reduced through firstOrNullNonLoading, and its data
     * is returned. The result is null when that gives null or carries no data, and the list
     * builder then drops the whole private section.
     */
    internal suspend fun fetchPrivateLeague(): PrivateLeague? {
        return getPrivateLeague()
            .firstOrNullNonLoading()
            ?.data
    }

    /**
     * Same reduction as fetchPrivateLeague; a null result leaves out the public header, the public
     * list and the club list.
     */
    private suspend fun fetchPublicLeague(): PublicLeague? {
        return getPublicLeague()
            .firstOrNullNonLoading()
            ?.data
    }

    /**
     * A missing data payload yields an empty list, which also keeps the club list row from being
     * shown.
     */
    private suspend fun fetchClubs(): List<Team> = getEveryTeams().data ?: emptyList()

    // --- Event Handling ---

    override fun createInitialState(): LeagueHomeUiState = LeagueHomeUiState()

    /**
     * Every branch either emits an effect, updates state or launches work; none of them returns a
     * value to the caller.
     */
    override fun handleEvent(event: LeagueHomeUiEvent) {
        when (event) {
            is LeagueHomeUiEvent.FetchOverviewData -> fetchLeagueOverview(event.isPullToRefresh)
            LeagueHomeUiEvent.RefreshPrivateLeague -> refreshPrivateLeague()
            LeagueHomeUiEvent.RefreshPublicLeague -> refreshPublicLeague()
            // The create sheet accepts league names from 3 to 24 characters, with translated texts
            // falling back to the listed defaults.
            LeagueHomeUiEvent.CreateLeagueButtonClick -> {
                setEffect {
                    LeagueHomeUiEffect.ShowCreateLeagueSheet(
                        createOrJoinLeagueDataModel = CreateOrJoinLeagueDataModel(
                            title = store.getTranslation("popup_create_league_title", HandleEventCreateLeagueLabel),
                            hint = store.getTranslation("popup_create_league_hint", HandleEventEnterLeagueNameLabel),
                            buttonText = store.getTranslation("btn_create_league", HandleEventCreateLeagueButtonLabel),
                            minLength = 3,
                            maxLength = 24,
                            type = LeagueModalType.CREATE,
                        ),
                    )
                }
            }
            // The maximum code length is fixed at 6, while the minimum comes from config with 6 as
            // the fallback. By default a code must therefore be exactly 6 characters.
            LeagueHomeUiEvent.JoinLeagueButtonClick -> {
                setEffect {
                    LeagueHomeUiEffect.ShowJoinLeagueSheet(
                        createOrJoinLeagueDataModel = CreateOrJoinLeagueDataModel(
                            title = store.getTranslation("popup_join_league_title", HandleEventJoinALeagueLabel),
                            hint = store.getTranslation("popup_join_league_hint", HandleEventLeagueCodeLabel),
                            buttonText = store.getTranslation("btn_join_league", HandleEventJoinLeagueButtonLabel),
                            minLength = store.config?.minJoinCodeLength ?: 6,
                            maxLength = 6,
                            type = LeagueModalType.JOIN,
                        ),
                    )
                }
            }
            is LeagueHomeUiEvent.CreateLeague -> createLeague(event.leagueName)
            is LeagueHomeUiEvent.JoinLeague -> joinLeague(event.leagueCode, event.isThroughDeeplink)
            is LeagueHomeUiEvent.LeagueSettingButtonClick -> {
                setEffect(HandleEventNavigateToLeagueSetting(event))
            }
            // The neutral choice sends the team id "0", which is not blank, so updateFavTeam
            // passes 1 as its first argument here as well.
            LeagueHomeUiEvent.JoinNeutralClubLeague -> updateFavTeam("0")
            is LeagueHomeUiEvent.JoinFavClubLeague -> updateFavTeam(event.teamId)
            is LeagueHomeUiEvent.InviteFriendClick -> {
                // The invite popup opens only when the league has both a code and a share load;
                // otherwise the click is ignored.
                if (event.leagueItem.leagueCode != null && event.leagueItem.shareLoad !=null) {
                    setEffect(HandleEventInviteFriendPopup(event))
                }
            }
            is LeagueHomeUiEvent.ViewPrivateLeagueClick -> {
                val privateLeagueItem = event.leagueItem
                // New-joinee ids are stored as strings, so the league id is matched by its string
                // form.
                val isNewJoinee = currentState.newJoineeLeagueList.contains("${privateLeagueItem.userLeagueId}")
                val leagueBundle = LeagueInfoBundle(
                    leagueId = "${privateLeagueItem.userLeagueId}",
                    leagueName = privateLeagueItem.leagueName ?: "",
                    totalMembers = privateLeagueItem.totalMembers ?: 0,
                    totalMembersNotation = privateLeagueItem.totalMembersNotation ?: "",
                    leagueCode = privateLeagueItem.leagueCode,
                    shareLoad = privateLeagueItem.shareLoad,
                    isNewJoinee = isNewJoinee,
                )
                // Order decides the target. A single-member league always goes to the
                // dashboard-first path, even if it is also a new joinee. Otherwise a new joinee
                // goes to the standing-first path. The dashboard-second path requires a known
                // member count accepted by isPrivateLeagueDashboardAvailable, the config
                // detail-page flag, and a leaderboard game day of at least 1. Everything else
                // falls to the standing-second path.
                when {
                    privateLeagueItem.totalMembers == 1 -> setEffect(HandleEventNavigateToDashboardFirst(leagueBundle))
                    isNewJoinee -> setEffect(HandleEventNavigateToStandingFirst(leagueBundle))
                    (
                        privateLeagueItem.totalMembers?.let {
                            isPrivateLeagueDashboardAvailable(it, store)
                        } == true
                        ) &&
                        store.config?.isShowPrivateLeagueDetailPage == true &&
                        gameState.latestLeaderboardGameDayId >= 1 -> {
                        setEffect(HandleEventNavigateToDashboardSecond(leagueBundle))
                    }
                    else -> setEffect(HandleEventNavigateToStandingSecond(leagueBundle))
                }
            }
            is LeagueHomeUiEvent.DeletePreviousLeague -> deletePrevLeague(event.privateLeague)
            is LeagueHomeUiEvent.IgnorePreviousLeague -> deletePrevMemberLeague(event.privateLeague)
            is LeagueHomeUiEvent.ReactivatePreviousLeague -> reActivateLeague(event.privateLeague)
            is LeagueHomeUiEvent.RejoinPreviousLeague -> reJoinLeague(event.privateLeague)
            is LeagueHomeUiEvent.ViewPublicLeagueClick -> {
                // A public league carries no league id. The club comes from teamId, or "0" when it
                // is missing, and the name is looked up in loaded teams with "Neutral" as the
                // fallback.
                val publicLeagueItem = event.leagueItem
                val leagueBundle = LeagueInfoBundle(
                    leagueId = "",
                    leagueName = publicLeagueItem.leagueName ?: "",
                    totalMembers = publicLeagueItem.totUserCntNew ?: 0,
                    totalMembersNotation = publicLeagueItem.totUserCnt ?: "",
                    clubId = publicLeagueItem.teamId?.toString() ?: "0",
                    clubName = currentState.teams.find { it.id == publicLeagueItem.teamId }?.webName ?: "Neutral",
                    leagueType = publicLeagueItem.publicLeagueType,
                )
                setEffect(HandleEventNavigateToStandingThird(leagueBundle))
            }
            LeagueHomeUiEvent.SponsorBannerClick -> setEffect(HandleEventNavigateToSponsorPage)
            LeagueHomeUiEvent.PrivateLeagueCopiedEvent -> setEffect(HandleEventLeagueCodeCopied)
            is LeagueHomeUiEvent.JoinLeagueDeeplinkReceived -> {
                // The user name goes through safeParseShareLoad and the league name through
                // hexToUtf16. A conversion error leaves the league name empty, so its placeholder
                // in the invite message is replaced with nothing.
                val payload = event.deeplink
                val userName = payload.userName.safeParseShareLoad()
                val raw = payload.leagueName
                val leagueName = when (val result = raw.hexToUtf16()) {
                    is HexConverterResult.Success -> result.plainText
                    is HexConverterResult.Error -> ""
                }
                val message = store.getTranslation("inviteMsg")
                    .replace("{{USERNAME}}", userName)
                    .replace("{{LEAGUENAME}}", leagueName)
                val formattedDescription = joinLeagueMessageSpannableString.formatDescription(
                    description = message,
                    userName = userName,
                    leagueName = leagueName,
                )
                // Nothing is joined at this point. The primary button's action runs
                // HandleEventJoinLeagueDeeplink with the stored payload only when tapped, and the
                // secondary button carries just a label.
                setEffect {
                    LeagueHomeUiEffect.ShowJoinLeagueDeeplinkPopup(
                        icon = R.drawable.eurofantasy_ic_join_league_popup_icon,
                        title = store.getTranslation("doUWantToJoin"),
                        subTitle = formattedDescription,
                        buttonPrimary = PopupButton(
                            text = store.getTranslation("yesJoin"),
                            action = {
                                HandleEventJoinLeagueDeeplink(this@LeagueHomeViewModel, payload)()
                            },
                        ),
                        buttonSecondaryText = store.getTranslation("noDecline"),
                        showCloseIcon = false,
                    )
                }
            }
            // Pull-to-refresh first shows loading and asks the screen to refresh. The screen
            // answers with OnRefreshBurstEventResult, which either triggers a full overview fetch
            // or hides the loading state.
            LeagueHomeUiEvent.InvokePullToRefresh -> {
                setState(HandleEventShowLoadingState)
                setEffect(HandleEventRefreshLeague)
            }
            is LeagueHomeUiEvent.OnRefreshBurstEventResult -> {
                if (event.isSuccess) {
                    setEvent(LeagueHomeUiEvent.FetchOverviewData(isPullToRefresh = true))
                } else {
                    setState(HandleEventHideLoadingState)
                }
            }
        }
    }

    /**
     * The method returns without any effect when there is no user or no guid in state. Loading
     * produces nothing, and an error becomes a failure effect.
     */
    private fun createLeague(leagueName: String) {
        viewModelScope.launch {
            val user = currentState.user ?: return@launch
            val guid = user.guid ?: return@launch
            val result = createLeague.invoke(guid, leagueName)
            when (result) {
                is Resource.Loading -> {
                    // Nothing to do while loading
                }
                is Resource.Error -> {
                    setEffect(CreateLeagueFailureEffect(result))
                }

                is Resource.Success -> {
                    // refreshPrivateLeague launches its own coroutine, so the success effect is
                    // emitted right away without waiting for the reloaded list.
                    refreshPrivateLeague()
                    setEffect(CreateLeagueSuccessEffect(result.data, result))
                }
            }
        }
    }

    /**
     * Follows the same flow as createLeague. throughDeeplink is passed only to the success effect
     * so it can tell a deeplink join from a typed code.
     */
    private fun joinLeague(leagueCode: String, throughDeeplink: Boolean = false) {
        viewModelScope.launch {
            val user = currentState.user ?: return@launch
            val guid = user.guid ?: return@launch
            val result = joinLeague.invoke(guid, leagueCode)
            when (result) {
                is Resource.Loading -> {
                    // Nothing to do while loading
                }
                is Resource.Error -> {
                    setEffect(JoinLeagueFailureMessage(result))
                }

                is Resource.Success -> {
                    refreshPrivateLeague()
                    setEffect(JoinLeagueSuccessMessage(result, throughDeeplink))
                }
            }
        }
    }

    /**
     * This needs the user's guid and both the league id and code of the previous league; any null
     * stops it silently. The id is sent as the string of its toInt value.
     */
    private fun reJoinLeague(item: PrivateLeagueItem) {
        viewModelScope.launch {
            val guid = currentState.user?.guid ?: return@launch
            val userLeagueId = item.userLeagueId ?: return@launch
            val leagueCode = item.leagueCode ?: return@launch
            val result = reJoinLeague.invoke(guid, userLeagueId.toInt().toString(), leagueCode)
            when (result) {
                is Resource.Success -> {
                    refreshPrivateLeague()
                    setEffect(RejoinSuccessEffect(result))
                }
                else -> {
                    // Any non-success result, loading included, is decided by its data.
                    // DeletedLeague reloads the private leagues and shows a warning, while Generic
                    // or no data shows an error only.
                    when (result.data) {
                        RejoinErrorState.DeletedLeague -> {
                            refreshPrivateLeague()
                            setEffect(RejoinWarningEffect(result))
                        }
                        RejoinErrorState.Generic, null -> {
                            setEffect(RejoinErrorEffect(result))
                        }
                    }
                }
            }
        }
    }

    /**
     * All of the work is delegated to reActivateLeagueCoroutine, which receives this view model.
     */
    private fun reActivateLeague(item: PrivateLeagueItem) {
        viewModelScope.launch {
            reActivateLeagueCoroutine(leagueItem = item, model = this@LeagueHomeViewModel)
        }
    }

    /**
     * Unlike create and join, the guid here is read again from preferences rather than from state.
     * Every non-success result, loading included, leads to the failure effect.
     */
    private fun deletePrevLeague(item: PrivateLeagueItem) {
        viewModelScope.launch {
            val guid = preferenceManager.user.first()?.guid
            val userLeagueId = item.userLeagueId
            val leagueCode = item.leagueCode
            if (guid == null || userLeagueId == null || leagueCode == null) return@launch
            val result = deletePrevLeague.invoke(guid, userLeagueId.toInt().toString(), leagueCode)
            if (result is Resource.Success) {
                refreshPrivateLeague()
                setEffect(DeletePrevLeagueSuccessEffect(result))
            } else {
                setEffect(DeletePrevLeagueFailureEffect(result))
            }
        }
    }

    /**
     * This mirrors deletePrevLeague but calls deletePrevMemberLeague and emits its own success and
     * failure effects.
     */
    private fun deletePrevMemberLeague(item: PrivateLeagueItem) {
        viewModelScope.launch {
            val guid = preferenceManager.user.first()?.guid
            val userLeagueId = item.userLeagueId
            val leagueCode = item.leagueCode
            if (guid == null || userLeagueId == null || leagueCode == null) return@launch
            val result = deletePrevMemberLeague.invoke(guid, userLeagueId.toInt().toString(), leagueCode)
            if (result is Resource.Success) {
                refreshPrivateLeague()
                setEffect(DeletePrevMemberLeagueSuccessEffect(result))
            } else {
                setEffect(DeletePrevMemberLeagueFailureEffect(result))
            }
        }
    }

    /**
     * Only the private data and the new-joinee ids are fetched again, concurrently. The public
     * league, teams and user are reused from state so the full row list can be rebuilt.
     */
    internal fun refreshPrivateLeague() {
        viewModelScope.launch {
            val privLeague = async { fetchPrivateLeague() }
            val newJoineeLeagues = async { fetchAllLeagueIdsForNewJoinee() }
            val privateLeague = privLeague.await()
            val newJoineeLeagueList = newJoineeLeagues.await()
            val publicLeague = currentState.publicLeague
            val clubs = currentState.teams
            val user = currentState.user
            val uiItems = createLeagueHomePageListItems(privateLeague, publicLeague, clubs, user)
            setState(PrivateLeagueStateUpdate(privateLeague, newJoineeLeagueList, uiItems))
        }
    }

    /**
     * Only the public league is fetched again. The private league, teams and user come from state,
     * and the new-joinee ids are left unchanged.
     */
    private fun refreshPublicLeague() {
        viewModelScope.launch {
            val publicLeague = fetchPublicLeague()
            val privateLeague = currentState.privateLeague
            val clubs = currentState.teams
            val user = currentState.user
            val uiItems = createLeagueHomePageListItems(privateLeague, publicLeague, clubs, user)
            setState(PublicLeagueStateUpdate(publicLeague, uiItems))
        }
    }

    private fun updateFavTeam(teamId: String?) {
        viewModelScope.launch {
            // The first argument is 2 only for a null or blank id and 1 otherwise. For example,
            // "0" from the neutral choice gives 1 and "15" gives 1.
            val result = updateFavTeam.invoke(if (teamId.isNullOrBlank()) 2 else 1, teamId)
            if (result is Resource.Success) {
                refreshPublicLeague()
                // Any id other than "0" is tracked as an update, using the team's offName, or "-"
                // when no loaded team has that id.
                if (teamId != "0") {
                    val teamName = currentState.teams.find { it.id.toString() == teamId }?.offName ?: "-"
                    setEffect(TrackFavTeamUpdateEffect(teamName))
                } else {
                    setEffect(TrackFavTeamSkipEffect)
                }
            } else {
                setEffect(FavTeamErrorEffect(result))
            }
        }
    }

    // --- State Creation ---
    private suspend fun createLeagueHomePageListItems(
        privateLeagueData: PrivateLeague?,
        publicLeagueData: PublicLeague?,
        clubs: List<Team>,
        user: User?,
    ): List<LeagueUiItem> =
        withContext(Dispatchers.Default) {
            // Rows are built on Dispatchers.Default in a fixed order. That order is an optional
            // sponsor banner, the private section, the ad banner that is always present, and then
            // the public section with an optional club list.
            val uiItems = mutableListOf<LeagueUiItem>()
            store.sponsor?.let {
                uiItems.add(LeagueUiItem.SponsorBanner(it))
            }
            privateLeagueData?.let { privateLeague ->
                var displayPrivateLeague = false
                // displayPrivateLeague records whether any private row was added, and
                // competeAgainstFriendShown records whether the empty-state prompt was used. Both
                // flags decide at the end whether the header stays.
                var competeAgainstFriendShown = false
                val header = LeagueUiItem.Header(
                    title = store.getTranslation(
                        "privateLeague",
                        PrivateLeaguesTitle,
                    ),
                    tooltip = store.getTranslation("lgPrivateLeagueTooltip", PrivateLeaguesDescription),
                )
                // The header is added before its section is known to have rows, and it is removed
                // again at the end if nothing follows it.
                uiItems.add(header)

                // With no current leagues, the compete-against-friend prompt is shown outside EOT
                // mode, while in EOT mode nothing is added. One or two leagues are listed one by
                // one unless config collapses all private leagues.
                if (privateLeague.current.isNullOrEmpty() && !store.isEot) {
                    uiItems.add(LeagueUiItem.CompeteAgainstFriend(store))
                    displayPrivateLeague = true
                    competeAgainstFriendShown = true
                } else if (privateLeague.current.isNullOrEmpty()) {
                    // No Private Leagues joined & EOT mode, Hide Private League Section
                } else if (privateLeague.current!!.size < 3 && store.config?.isAllPrivateLeagueCollapsed != true) {
                    // A single-member league becomes a no-member row, and only outside EOT mode.
                    // In EOT mode it adds nothing and does not count as displayed.
                    privateLeague.current.forEach { item ->
                        if (item.totalMembers == 1) {
                            if (!store.isEot) {
                                uiItems.add(LeagueUiItem.LeagueNoMember(item))
                                displayPrivateLeague = true
                            }
                        } else {
                            // Missing member fields become "" or "-", and empty point strings also
                            // become "-". A member is the current user when its guid equals the
                            // user's guid, and a trend of "-" marks a new trend.
                            val members =
                                item.members?.map { member ->
                                    MemberUiItem(
                                        guid = member.guid ?: "",
                                        rank = member.rank ?: "",
                                        trend = member.trend?.toTrend(),
                                        userName = member.userName ?: "-",
                                        teamName = member.teamName ?: "-",
                                        currentGdPt =
                                            member.currentGdPoints
                                                ?.takeIf { it.isNotEmpty() } ?: "-",
                                        totalPt =
                                            member.overallPoint
                                                ?.takeIf {
                                                    it.isNotEmpty()
                                                }
                                                ?: "-",
                                        currentUser = user?.guid == member.guid,
                                        isNewTrend = member.trend == "-",
                                    )
                                } ?: emptyList()
                            uiItems.add(LeagueUiItem.PrivateLeague(item, members))
                            displayPrivateLeague = true
                        }
                    }
                } else {
                    // The compact list is used for 3 or more current leagues, or for any non-empty
                    // list when isAllPrivateLeagueCollapsed is true. Its guid is read from
                    // currentState, not from the user parameter.
                    uiItems.add(
                        LeagueUiItem.MoreThan3Leagues(
                            description = "",
                            leagues =
                                privateLeague.current.map {
                                    it.toPrivateLeagueItemUiModel(store, currentState.user?.guid)
                                },
                            store,
                        ),
                    )
                    displayPrivateLeague = true
                }

                // Each previous league gets one row whose pending text depends on admin status,
                // the request count and whether this user requested.
                privateLeague.previous?.forEach { item ->
                    val pendingText =
                        when {
                            // For admins the count comes first with a singular or plural label.
                            // For others, a negative count shows no text. A count of 1 requested
                            // by this user shows the youNew label, and larger counts requested by
                            // this user show lgYou plus the others, for example 3 giving lgYou, 2,
                            // lgMemberRequested.
                            item.isAdmin == 1 ->
                                if (item.memberRequest == 1) {
                                    "${item.memberRequest} ${store.getTranslation(
                                        "lgMemberRequestedSingle",
                                    )}"
                                } else {
                                    "${item.memberRequest} ${store.getTranslation("lgMemberRequested")}"
                                }
                            item.memberRequest < 0 -> null
                            item.memberRequest == 1 ->
                                if (item.isRequested == 1) {
                                    "${store.getTranslation("youNew")} ${store.getTranslation(
                                        "lgRequestedSingle",
                                    )}"
                                } else {
                                    "${item.memberRequest} ${store.getTranslation("lgMemberRequestedSingle")}"
                                }
                            item.memberRequest == 2 ->
                                if (item.isRequested == 1) {
                                    "${store.getTranslation("lgYou")} ${item.memberRequest -
                                        1} ${store.getTranslation("lgMemberRequestedSingle")}"
                                } else {
                                    "${item.memberRequest} ${store.getTranslation("lgMemberRequested")}"
                                }
                            else ->
                                if (item.isRequested == 1) {
                                    "${store.getTranslation("lgYou")} ${item.memberRequest -
                                        1} ${store.getTranslation("lgMemberRequested")}"
                                } else {
                                    "${item.memberRequest} ${store.getTranslation("lgMemberRequested")}"
                                }
                        }
                    val tooltip =
                        if (item.isAdmin == 1) {
                            store.getTranslation("lgAdminTooltip")
                        } else {
                            store.getTranslation("lgNonAdminTooltip")
                        }
                    // Admins can delete or reactivate, other members can rejoin or ignore
                    val showDelete =
                        when {
                            item.isRequested == 1 -> false
                            item.isAdmin == 1 -> true
                            else -> false
                        }
                    val showReactivate =
                        when {
                            item.isRequested == 1 -> false
                            item.isAdmin == 1 -> true
                            else -> false
                        }
                    val showRejoin =
                        when {
                            item.isRequested == 1 -> false
                            item.isAdmin == 1 -> false
                            else -> true
                        }
                    val showIgnore =
                        when {
                            item.isRequested == 1 -> false
                            item.isAdmin == 1 -> false
                            else -> true
                        }
                    uiItems.add(
                        LeagueUiItem.ReactivateOrRejoinLeague(
                            item,
                            item.leagueName ?: "-",
                            pendingText,
                            tooltip,
                            showDelete,
                            showReactivate,
                            showRejoin,
                            showIgnore,
                        ),
                    )
                    displayPrivateLeague = true
                }
                // Outside EOT mode, the create-or-join row follows the section unless the compete
                // prompt already stands in for it, so the header is kept. In EOT mode the header
                // is removed if no private row was added.
                if (!store.isEot && !competeAgainstFriendShown) {
                    uiItems.add(LeagueUiItem.CreateOrJoinPrivateLeague(store))
                } else if (!displayPrivateLeague) {
                    uiItems.remove(header)
                }
            }
            // The ad banner is always added, with an empty unit id when the store has none.
            uiItems.add(
                LeagueUiItem.AdBanner(
                    store.adUnitId ?: "",
                ),
            )
            publicLeagueData?.let { publicLeague ->
                uiItems.add(
                    LeagueUiItem.Header(
                        title = store.getTranslation("publicLeague", PublicLeaguesTitle),
                        tooltip = store.getTranslation("lgPublicLeagueTooltip", PublicLeaguesDescription),
                    ),
                )
                // Leagues without a name are dropped, as are those with type "3" and list flag 1.
                // publicItems is null when the public league has no item list.
                val publicItems =
                    publicLeague.item
                        ?.filter { it.leagueName != null }
                        ?.filterNot { it.typeId == "3" && it.showListFlag == 1 }
                        ?.map { it.toPublicLeagueItemUiModel(store) }
                uiItems.add(LeagueUiItem.PublicLeague(leagues = publicItems, store))
                // Type "3" leagues with list flag 1 are not listed as rows. Their presence instead
                // adds the club list, provided clubs were loaded.
                if (clubs.isNotEmpty() && publicLeague.item?.any { it.typeId == "3" && it.showListFlag == 1 } == true) {
                    uiItems.add(LeagueUiItem.ClubList(clubs))
                }
            }
            // The finished list is returned from withContext to the caller, which stores it in
            // state together with the data it was built from.
            uiItems
        }
}
