/*
 * A competition filter entry that can be put in a Parcel, through the Parcelable code generated by
 * Parcelize; either logo id may be null.
 */
package com.bradara.android.core.component.ui.compose.competition

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CompetitionFilterModel(
    val id: String,
    val title: String,
    val logoId: Int?,
    val logoSelectedId: Int?
) : Parcelable
