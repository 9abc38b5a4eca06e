package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.TrendEnum

/** A row of the standings' list: a manager, or the loader / load-more row at its end. */
sealed class LeaderboardBodyItemData {
    /** The row's key in the list. */
    abstract val id: String

    /**
     * A manager's row. Its key is the manager's guid, so the list can tell when the user's own row
     * is in view.
     */
    data class LeaderboardItem(
        val guid: String = "",
        val userName: String,
        val teamName: String,
        val trend: TrendEnum?,
        val rank: String,
        val emojiUrl: String?,
        val statsColumns: List<StandingStatsColumn>,
        val isSelf: Boolean = false,
        val isDisabled: Boolean = false,
        val mdId: Int? = null,
    ) : LeaderboardBodyItemData() {
        override val id: String get() = guid
    }

    /** The row after the last loaded page: a spinner while loading, else a load-more button. */
    data class LoaderItem(
        val isLoading: Boolean = false,
        val hide: Boolean = false,
    ) : LeaderboardBodyItemData() {
        override val id: String get() = "loader"
    }
}
