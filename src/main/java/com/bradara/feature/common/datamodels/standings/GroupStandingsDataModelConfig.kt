package com.bradara.feature.common.datamodels.standings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How a group's standings card is shown: where the link at its top right leads.
 */
@Parcelize
data class GroupStandingsDataModelConfig(
    val topRightLinkAction: TopRightLinkAction
) : Parcelable {

    enum class TopRightLinkAction {
        NONE,
        ALL_STANDINGS,
        GROUP_DETAILS
    }
}
