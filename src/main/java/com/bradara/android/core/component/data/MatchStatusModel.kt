/*
 * A match's overall status, from upcoming or live to finished or called off.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class MatchStatusModel : Parcelable {
    UNKNOWN,
    FINISHED,
    UPCOMING,
    LIVE,
    SUSPENDED,
    POSTPONED,
    CANCELED,
    ABANDONED
}
