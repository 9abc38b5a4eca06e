/*
 * Which side won a match, or a draw, parcelable.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class MatchWinnerStateModel : Parcelable {
    HOME,
    AWAY,
    DRAW
}
