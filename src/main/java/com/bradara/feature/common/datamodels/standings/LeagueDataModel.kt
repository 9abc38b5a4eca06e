/*
 * A Parcelable pair of league id and name, generated via Parcelize.
 */
package com.bradara.feature.common.datamodels.standings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeagueDataModel(
    val id: String,
    val name: String
) : Parcelable
