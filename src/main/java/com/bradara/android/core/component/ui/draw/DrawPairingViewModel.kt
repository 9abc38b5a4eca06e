/*
 * One draw pairing: home and away team entries, plus a flag for whether it comes last.
 */
package com.bradara.android.core.component.ui.draw

interface DrawPairingViewModel {

    val isLast: Boolean

    val homeTeams: List<DrawTeamViewModel>
    val awayTeams: List<DrawTeamViewModel>
}
