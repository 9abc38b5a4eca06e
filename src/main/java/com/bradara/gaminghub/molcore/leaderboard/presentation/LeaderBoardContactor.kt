/*
 * Defines the leaderboard screen's contract: a parcelable State and sealed Event and Effect roots
 * that tie into the shared UiState, UiEvent and UiEffect types. State carries the loader and
 * load-more flags, leaderboard and ranking lists, paging, guest status and ga-prefixed labels, and
 * derives the user's own rank from rankingList.
 */
package com.bradara.gaminghub.molcore.leaderboard.presentation

import com.bradara.gaminghub.molcore.core.ui.common.UiEffect
import com.bradara.gaminghub.molcore.core.ui.common.UiEvent
import com.bradara.gaminghub.molcore.core.ui.common.UiState
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.RankingModel
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.UserRankLeaderBoardModel
import kotlinx.parcelize.Parcelize

class LeaderBoardContactor {
    /**
     * Every field has a default, so State() is the empty starting state with
     * leaderboardLoadMoreCount at 10.
     */
    @Parcelize
    data class State(
        val showLoader: Boolean = false,
        val leaderBoardModel: List<UserRankLeaderBoardModel> = emptyList(),
        val visibleLeaderBoardType: String? = "",
        val rankingList: List<RankingModel> = emptyList(),
        val showLoadMore: Boolean = false,
        val leaderBoardType: String = "",
        val leaderboardtitle: String = "",
        val quizId: String = "",
        val pageNo: Int = 0,
        val rankingUserList: List<RankingModel> = emptyList(),
        val isGuestUser: Boolean = false,
        val leaderboardLoadMoreCount: Int = 10,
        val gaTitle: String = "",
        val gameType: String = "",
        val gaPageTitle: String = "",
        val gaPageName: String = "",
        val gaPageSubType: String = "",
        val userGuid: String? = ""
    ) : UiState {
        /**
         * Computed on each read as the first rankingList entry flagged isSelfRank, or null when
         * none is flagged.
         */
        val userRankItem: RankingModel?
            get() = rankingList.firstOrNull { it.isSelfRank }

        // 1-based position of the user's own entry; 0 when not present
        val userRankPosition: Int
            get() = rankingList.indexOf(userRankItem) + 1
    }

    /**
     * Sealed root for the events this screen accepts, typed as UiEvent.
     */
    sealed class Event : UiEvent
    /**
     * Sealed root for one-off effects, typed as UiEffect.
     */
    sealed class Effect : UiEffect
}
