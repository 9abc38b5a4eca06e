/*
 * Describes injury data for one match: both teams, their injured players, and layout flags for
 * borders and margins.
 */
package com.bradara.android.core.ui.view.injuries

import com.bradara.android.core.component.data.TeamDataModel
import com.bradara.android.core.ui.view.injuries.viewmodel.InjuredPlayerViewModel

interface InjuriesHolder {
    val matchId: String
    val homeTeam: TeamDataModel
    val awayTeam: TeamDataModel
    /**
     * Nullable here, though InjuriesHolderImpl always supplies non-null lists.
     */
    val homeInjuredPlayers: List<InjuredPlayerViewModel>?
    val awayInjuredPlayers: List<InjuredPlayerViewModel>?
    val showBorders: Boolean
    val addTopBottomMargin: Boolean
    fun hasHomeOrAwayInjuredPlayers(): Boolean
}
