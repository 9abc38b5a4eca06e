/*
 * Loads a leaderboard overview when the view model is built, then loads ranking lists for a chosen
 * quiz one page at a time, plus the signed-in user's own placement. All results go into one UI
 * state through setState and are read back through uiState. fetchRanking has to run first for a
 * quiz: it sets quizId and resets pageNo to 0. fetchNextRanking then moves pageNo up and appends
 * rows. Either one loads the user's own placement separately when the page it got has no self
 * rank. Self-rank rows are checked against the user guid that init loads from the session cache.
 */
package com.bradara.gaminghub.molcore.leaderboard.presentation

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.molcore.core.business.Store
import com.bradara.gaminghub.molcore.core.business.utils.Resource
import com.bradara.gaminghub.molcore.core.business.utils.UseCaseResult
import com.bradara.gaminghub.molcore.core.business.utils.buster.BusterData
import com.bradara.gaminghub.molcore.core.business.utils.buster.GetEndpointPath
import com.bradara.gaminghub.molcore.core.preference.SessionCache
import com.bradara.gaminghub.molcore.core.ui.base.BaseViewModel
import com.bradara.gaminghub.molcore.leaderboard.business.interactor.LeaderBoardRankingUseCase
import com.bradara.gaminghub.molcore.leaderboard.business.repository.LeaderBoardRepository
import com.bradara.gaminghub.molcore.overview.business.interactor.OverViewLeaderBoardUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Hilt provides the constructor arguments, and savedStateHandle is passed on to BaseViewModel,
 * which holds the state that setState changes.
 */
@HiltViewModel
class LeaderBoardViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    val leaderBoardRepository: LeaderBoardRepository,
    val overViewLeaderBoardUseCase: OverViewLeaderBoardUseCase,
    val rankingLeaderBoardUseCase: LeaderBoardRankingUseCase,
    val sessionCache: SessionCache,
    val store: Store,
) : BaseViewModel<LeaderBoardContactor.Event, LeaderBoardContactor.State, LeaderBoardContactor.Effect>(savedStateHandle) {

    /**
     * Both calls launch their own coroutines, so either one may finish first; until getUserGuid
     * finishes, the self-rank filters compare guids against the initial state's userGuid.
     */
    init {
        fetchOverviewLeaderboard()
        getUserGuid()
    }

    /**
     * Every fetch path calls this before its request, always with the LEADERBOARD_OVERVIEW path,
     * including the ranking fetches.
     */
    private fun burstLeaderBoardBuster() {
        BusterData.refreshBuster(GetEndpointPath.LEADERBOARD_OVERVIEW)
    }

    private fun fetchOverviewLeaderboard() {
        burstLeaderBoardBuster()
        viewModelScope.launch {
            // A missing guest flag counts as a signed-in user. leaderboardLoadMoreCount falls back to 10 when
            // no config is loaded.
            val isGuestUser = sessionCache.getIsGuestUser().first() ?: false
            setState {
                copy(
                    isGuestUser = isGuestUser,
                    leaderboardLoadMoreCount = store.config?.leaderBoardPagingPerPage ?: 10
                )
            }

            // A failure leaves leaderBoardModel as it was.
            when (val result = overViewLeaderBoardUseCase.invoke()) {
                is UseCaseResult.Failure -> {

                }

                is UseCaseResult.Success -> {
                    val list = result.data
                    // A successful call replaces leaderBoardModel as a whole rather than merging
                    // into it.
                    setState { copy(leaderBoardModel = list) }
                }
            }
        }
    }

    /**
     * pageNo is raised before the coroutine starts, so the request uses the new value: after
     * fetchRanking leaves pageNo at 0, the first call here asks for page 1.
     */
    fun fetchNextRanking() {
        burstLeaderBoardBuster()
        // Move to the next page
        setState { copy(pageNo = uiState.pageNo + 1) }

        viewModelScope.launch {
            val quizId = uiState.quizId
            val pageNo = uiState.pageNo
            val resource = leaderBoardRepository.fetchLeaderboardRankList(quizId, pageNo)
            when (resource) {
                is Resource.Success -> {
                    val data = resource.data
                    val userInfo = data.userInfo
                    // totalCount is compared with the page number, not with the number of rows:
                    // with totalCount 3, page 2 gives true and page 3 gives false.
                    val hasMoreItems = data.totalCount > uiState.pageNo
                    setState {
                        // This page's rows are appended to the existing list, one per guid, with
                        // the first occurrence kept.
                        val newList = (rankingList + userInfo).distinctBy { it.guid }
                        // Check if user rank already exists in fetched data
                        val userRank = userInfo.firstOrNull { it.isSelfRank }

                        copy(
                            rankingList = newList,
                            showLoadMore = hasMoreItems,
                            rankingUserList = if (userRank != null) {
                                // When this page holds the self rank, that row is already in
                                // rankingList through newList, so the separate user row list is
                                // cleared.
                                emptyList()
                            } else {
                                // Drop a self rank that belongs to another user
                                uiState.rankingUserList.filter { rankingUser ->
                                    if (rankingUser.isSelfRank && rankingUser.guid != uiState.userGuid) {
                                        Log.w("LeaderBoardViewModel", "DISCARDING stale self rank during pagination - previous user: guid=${rankingUser.guid}, current user=${uiState.userGuid}")
                                        false
                                    } else {
                                        true
                                    }
                                }
                            }
                        )
                    }

                    // Only call fetchUserPlacedRanking if user rank is not in the fetched data
                    if (!userInfo.any { it.isSelfRank }) {
                        // This runs in its own coroutine and returns at once; for guest users it
                        // does nothing.
                        fetchUserPlacedRanking()
                    }
                }

                is Resource.Error -> {
                    // The page is rolled back only if nothing else changed pageNo in the meantime.
                    // If two quick calls raised it to 1 and then 2 and page 1 fails, pageNo stays
                    // 2. It also stays put if fetchRanking has reset it to 0.
                    if (uiState.pageNo == pageNo) setState { copy(pageNo = pageNo - 1) }
                }
            }
        }
    }

    /**
     * A null quizId is stored as an empty string. The reset happens synchronously, so the loader
     * shows and the old rows and analytics titles are gone before any request is made.
     */
    fun fetchRanking(quizId: String?) {
        setState { copy(showLoader = true) }
        burstLeaderBoardBuster()
        // Reset ranking data for the selected quiz
        setState {
            copy(
                rankingUserList = emptyList(),
                leaderboardtitle = "",
                quizId = quizId.orEmpty(),
                pageNo = 0,
                rankingList = emptyList(),
                gaTitle = "",
                gaPageTitle = "",
                gaPageName = "",
                gaPageSubType = ""
            )
        }
        viewModelScope.launch {
            // The guest flag and paging count are read again here, so a ranking load picks up the
            // current session even if it changed after init.
            val isGuestUser = sessionCache.getIsGuestUser().first() ?: false
            setState {
                copy(
                    isGuestUser = isGuestUser,
                    leaderboardLoadMoreCount = store.config?.leaderBoardPagingPerPage ?: 10
                )
            }
            // quizId and pageNo are read from state rather than the parameter, so a later
            // fetchRanking call that has already replaced them changes what this request uses.
            val quizId = uiState.quizId
            val pageNo = uiState.pageNo
            val result = rankingLeaderBoardUseCase.invoke(quizId, pageNo)
            when (result) {
                is UseCaseResult.Failure -> {
                    // On failure the reset state is kept, so the list stays empty and no titles
                    // are set.
                    setState { copy(showLoader = false) } // Remove loading state on error
                }

                is UseCaseResult.Success -> {
                    val data = result.data
                    // With pageNo at 0 this is true whenever totalCount is above 0.
                    val hasMoreItems = data.totalCount > uiState.pageNo
                    setState {
                        // Unlike paging, this replaces rankingList with the first page, with
                        // duplicate guids removed.
                        copy(
                            rankingList = data.userInfo.distinctBy { it.guid },
                            showLoadMore = hasMoreItems,
                            leaderboardtitle = data.leaderboardtitle,
                            gaTitle = data.gaTitle,
                            gameType = data.gameType,
                            gaPageTitle = data.gaPageTitle,
                            gaPageName = data.gaPageName,
                            gaPageSubType = data.gaPageSubType
                        )
                    }

                    // Only call fetchUserPlacedRanking if user rank is not in the fetched data
                    if (!data.userInfo.any { it.isSelfRank }) {
                        fetchUserPlacedRanking()
                    }

                    // The loader is cleared right after fetchUserPlacedRanking is launched; that
                    // request may still be running.
                    setState { copy(showLoader = false) }

                }
            }
        }
    }

    fun fetchUserPlacedRanking() {
        // isGuestUser is set only by the two fetch functions, so before either has run this checks
        // the initial state's value.
        if (!uiState.isGuestUser) {
            viewModelScope.launch {
                val systemCurrentUserGUID = uiState.quizId
                val userGuidFromCache = uiState.userGuid
                val quizId = uiState.quizId
                // On error rankingUserList is left as it was.
                val resource = leaderBoardRepository.fetchUserPlacedRankingList(quizId)
                when (resource) {
                    is Resource.Success -> {
                        val list = resource.data
                        // Rows that are not self ranks always pass. A self rank passes only when
                        // its guid equals uiState.userGuid as it stands when the filter runs.
                        val finalList = list.filter { rankingUser ->
                            // Only include the self rank if it matches the currently logged-in user
                            // This prevents showing leaderboard data from a different user (e.g., after switching accounts)
                            if (rankingUser.isSelfRank && rankingUser.guid != uiState.userGuid) {
                                android.util.Log.w("LeaderBoardViewModel", "DISCARDING stale self rank from previous user: fetched guid=${rankingUser.guid}, current user guid=${uiState.userGuid}")
                                false
                            } else {
                                true
                            }
                        }
                        // The filtered list replaces rankingUserList as a whole.
                        setState { copy(rankingUserList = finalList) }
                    }

                    is Resource.Error -> {}
                }
            }
        }

    }

    // get current user guid
    private fun getUserGuid() {
        // Only the first value from the session flow is taken; later changes to the stored guid
        // are not tracked.
        viewModelScope.launch {
            val userGuid = sessionCache.getUserGuid().first()
            setState { copy(userGuid = userGuid) }
        }
    }


    /**
     * Events are accepted but ignored; all work is started by calling the public fetch functions
     * directly.
     */
    override fun handleEvent(event: LeaderBoardContactor.Event) {
        // Handle events if needed
    }

    override fun createInitialState(): LeaderBoardContactor.State {
        // Every field starts at the State class's default values; the init fetches fill in data
        // later.
        return LeaderBoardContactor.State()
    }
}
