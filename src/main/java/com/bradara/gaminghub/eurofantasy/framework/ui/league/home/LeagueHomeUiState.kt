/*
 * Holds everything the league home screen draws as one immutable UiState value. Every field
 * defaults to null, empty or false, so a bare constructor call gives the starting state, and
 * updates are made by copying with changed fields.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeague
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pub.PublicLeague
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiState
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.adapter.SpinnerItem

/**
 * showLoader and isRefreshing are separate flags, so a full-screen load and a pull-to-refresh can
 * be told apart.
 */
data class LeagueHomeUiState(
    val user: User? = null,
    val menuItems: List<SpinnerItem<MenuItemEnum>> = emptyList(),
    val privateLeague: PrivateLeague? = null,
    val publicLeague: PublicLeague? = null,
    val teams: List<Team> = emptyList(),
    val newJoineeLeagueList: List<String> = emptyList(),
    val showLoader: Boolean = false,
    val leagueUiItems: List<LeagueUiItem> = emptyList(),
    val isRefreshing: Boolean = false
) : UiState
