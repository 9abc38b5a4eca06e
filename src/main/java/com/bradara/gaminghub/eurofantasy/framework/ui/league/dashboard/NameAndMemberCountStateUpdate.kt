/*
 * Copies the UI state with a new league name and member count. The new values go into both the
 * bundle and the members subtitle.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

class NameAndMemberCountStateUpdate(
    private val name: String,
    private val memberCount: Int,
    private val viewModel: LeagueDashboardViewModel
) : (LeagueDashboardUiState) -> LeagueDashboardUiState {

    override fun invoke(current: LeagueDashboardUiState): LeagueDashboardUiState =
        current.copy(
            bundle = current.bundle?.copy(
                name = name,
                memberCount = memberCount,
                memberCountStr = memberCount.toString()
            ),
            memberSubtitle = getMembersSubtitle(
                store = viewModel.store,
                memberCount = memberCount,
                memberCountStr = memberCount.toString()
            )
        )
}
