/*
 * Produces the state once both teams are available. It stores my team and the opponent team, ends
 * loading, fills the inactive-compare app bar with dash placeholders for points, and sets the
 * compare sheet data. canCompare and compareEnabled share one rule: the config flag from the view
 * model is on, the state is not a self view, and my team is non-null.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.business.domain.OtherUserTeamCompare
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam

internal class CompareTeamsUpdate(
    private val opponentTeam: UserTeam?,
    private val viewModel: MVIOtherUserTeamViewModel,
    private val myTeam: UserTeam?,
    private val compareStatsSheetData: List<OtherUserTeamCompare>,
) : (OtherUserTeamUiState) -> OtherUserTeamUiState {
    override fun invoke(state: OtherUserTeamUiState) = state.copy(
        myTeam = myTeam,
        opponentTeam = opponentTeam,
        isLoading = false,
        appBarInfo = OtherUserTeamInfoAppBarCompareInActive(
            teamName = opponentTeam?.teamName ?: "",
            subTitle = if (viewModel.currentState.isSelfView) {
                // In self view the subtitle is the translated "my_team" label, with MyTeamLabel's
                // text passed as the fallback.
                viewModel.store.getTranslation("my_team", MyTeamLabel)
            } else {
                opponentTeam?.username ?: ""
            },
            mdPoints = "-",
            transfersPoints = "-",
        ),
        comparedTeam = opponentTeam,
        canCompare = viewModel.isCompareFunctionalityEnabledFromConfig() &&
            !state.isSelfView &&
            myTeam != null,
        compareStatsSheetData = compareStatsSheetData,
        compareEnabled = viewModel.isCompareFunctionalityEnabledFromConfig() &&
            !state.isSelfView &&
            myTeam != null,
    )
}
