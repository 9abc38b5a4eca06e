/*
 * Holds whether a pitch button should be shown on My Team.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

data class MyTeamPitchButtonView(
    val isVisible: Boolean
)
