package com.bradara.android.core.ui.clubs

import com.bradara.android.core.component.data.TeamDataModel

/**
 * A team of the clubs grid: whether it is of the user's country and whether it is still playing, where known.
 */
data class ClubGridViewModel @JvmOverloads constructor(
    val teamDataModel: TeamDataModel,
    val isUserCountryTeam: Boolean? = null,
    val isActive: Boolean? = null,
) : ClubsGridItem
