/*
 * Parcelable pair of a team name and a manager name, with no logic of its own.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewManagerItems(
    val teamName: String,
    val managerName: String
) : Parcelable {
}
