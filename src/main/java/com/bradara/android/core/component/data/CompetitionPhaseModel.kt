/*
 * A parcelable enum that separates the qualifying phase from the tournament phase.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class CompetitionPhaseModel: Parcelable {
    QUALIFYING,
    TOURNAMENT
}
