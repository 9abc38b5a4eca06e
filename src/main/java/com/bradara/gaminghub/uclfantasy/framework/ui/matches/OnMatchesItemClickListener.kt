/*
 * Callback interface through which match list items report three user actions.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.matches

import com.bradara.gaminghub.uclfantasy.business.domain.fixture.Match

interface OnMatchesItemClickListener {
    fun onMatchBuildUp(selectedTeamId: String, position: Int, data: Match)
    /**
     * Unlike the other two actions, this one passes no selected team id.
     */
    fun onKeyEventClick(position: Int, data: Match)
    fun onLineup(selectedTeamId: String, position: Int, data: Match)
}
