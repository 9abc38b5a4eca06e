package com.bradara.feature.core.navigation

import com.bradara.android.core.component.data.GroupDataModel

/**
 * Opens the standings screens: all groups' standings of the current competition, or one group's details.
 */
interface StandingsOpener {
    fun openAllStandings()

    fun openGroupDetails(group: GroupDataModel)
}
