/*
 * Holds one immutable snapshot of the player filter screen as a UiState: load and search flags,
 * selected placeholders, filter headers, teams, the player count and budget limits, and two
 * nullable paging streams, one of raw Player items and one of PlayerUiState items.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import androidx.paging.PagingData
import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiState
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.TransferFilterHeader
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState
import com.bradara.gaminghub.eurofantasy.framework.ui.team.filter.model.PlayerPlaceholder

/**
 * Defaults describe the screen before any data arrives: the shimmer placeholder and no-result
 * flags start true, both paging fields stay null until a stream is supplied, and counts and budget
 * start at zero. As a data class, it is changed by calling copy with named arguments, and equality
 * compares every property.
 */
data class PlayerFilterState (
    val isRequiredDataLoaded: Boolean = false,
    val showLineupStatus: Boolean = false,
    val selectedPlayerPlaceholder: List<PlayerPlaceholder> = emptyList(),
    val headers: List<TransferFilterHeader> = emptyList(),
    val paginatedPlayerList: PagingData<Player>? = null,
    val paginatedPlayerUiStateList: PagingData<PlayerUiState>? = null,
    val currentFocusedPlayerPosition: PlayerPosition? = null,
    val teams: List<Team> = emptyList(),
    val selectedPlayerCount: Int = 0,
    val totalAllowedPlayerCount: Int = 0,
    val remainingBudget: Float = 0f,
    val isSearchExpanded: Boolean = false,
    val showShimmerPlaceholder: Boolean = true,
    val showNoResultRound: Boolean = true,
    val searchQuery: String = "",
    val filterOptions: FilterOptions = FilterOptions(),
    /** The first page came back empty; and the current page is empty. */
    val lineupAnnounced: Boolean = false,
    val isEmpty: Boolean = false,
) : UiState
