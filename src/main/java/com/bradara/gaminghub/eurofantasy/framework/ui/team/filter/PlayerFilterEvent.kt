/*
 * Defines the closed set of events that player filtering can emit, each of them a UiEvent. Events
 * that carry data are data classes, which compare by value, while events with no data are single
 * objects, so a when over PlayerFilterEvent can cover every case without an else branch.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.TransferFilterHeader

sealed class PlayerFilterEvent : UiEvent {
    data class SearchQuery(val query: String) : PlayerFilterEvent()

    data class CheckIfPageEmpty(val count: Int) : PlayerFilterEvent()

    /**
     * Both arguments default to null, so FetchPlayerPagination() with no arguments is a valid
     * event, and passing only one argument leaves the other null.
     */
    data class FetchPlayerPagination(val searchQuery: String? = null, val filterOptions: FilterOptions? = null) :
        PlayerFilterEvent()

    /**
     * playerPosition is optional and defaults to null.
     */
    data class AddPlayer(val player: Player, val playerPosition: PlayerPosition? = null) : PlayerFilterEvent()
    /**
     * Unlike FetchPlayerPagination, filterOptions here has no default, so a null must be passed
     * explicitly.
     */
    data class UpdateFilterOption(val filterOptions: FilterOptions?) : PlayerFilterEvent()
    data class RemovePlayer(val player: Player) : PlayerFilterEvent()
    data class SkillPlaceHolderChanged(val playerPosition: PlayerPosition) : PlayerFilterEvent()
    data class UpdateAllTeamData(val teams : List<Team>) : PlayerFilterEvent()
    data class PlayerItemClick(val player: Player) : PlayerFilterEvent()
    data class PlayerInfoClick(val player: Player) : PlayerFilterEvent()
    data class ToggleColumnOrder(val header: TransferFilterHeader) : PlayerFilterEvent()

    /**
     * Each object is a single instance, so these events carry no data and are matched by identity.
     */
    object SearchButtonClick : PlayerFilterEvent()
    object CloseSearchButtonClick : PlayerFilterEvent()
    object ReviewSquadClick : PlayerFilterEvent()
    object InitializeRequiredData : PlayerFilterEvent()
    object PositionFilterClick : PlayerFilterEvent()
    object TeamFilterClick : PlayerFilterEvent()
    object PriceFilterClick : PlayerFilterEvent()
}
