/*
 * Declares the matches screen's contract. FetchMatches is the event that asks for the match days,
 * MatchesUiState holds the tabs, the default match day and the menu, and MatchesEffect is the
 * effect base.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches

import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiState
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter.SpinnerItem

/**
 * The screen's events; the only one declared here is FetchMatches.
 */
sealed class MatchesEvent : UiEvent {
    object FetchMatches : MatchesEvent()
}

/** The match days' tabs, the one opened first, and the screen's more-menu. */
data class MatchesUiState(
    val rounds: List<Round>,
    val defaultSelectedMdId: Int = 1,
    val menuItems: List<SpinnerItem<MenuItemEnum>> = emptyList(),
) : UiState

sealed class MatchesEffect : UiEffect
