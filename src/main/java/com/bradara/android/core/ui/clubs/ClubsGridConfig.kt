package com.bradara.android.core.ui.clubs

import com.bradara.android.core.helper.TeamLogoLoader

/**
 * How the clubs grid shows its teams: the logos' size, whether the teams' country codes show, whether and how the
 * teams can be selected, and who hears of a tap on a team.
 */
class ClubsGridConfig(
    val teamIconSize: TeamLogoLoader.Size,
    val showCountryCode: Boolean,
    val selectionType: SelectionType,
    val onTeamClickListener: ClubViewHolder.OnTeamClickListener?,
) {
    enum class SelectionType {
        NONE, MULTIPLE
    }
}
