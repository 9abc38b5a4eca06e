/*
 * A parcelable enum saying whether a lineup is not available, available, or tactically available.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class LineupStatusModel : Parcelable {
    NOT_AVAILABLE,
    AVAILABLE,
    TACTICAL_AVAILABLE
}
