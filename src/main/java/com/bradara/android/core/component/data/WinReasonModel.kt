/*
 * Enumerates how a match was decided, from a draw to tie-breaks, and is parcelable so it can
 * travel in bundles.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class WinReasonModel : Parcelable {
    DRAW,
    WIN_REGULAR,
    WIN_ON_EXTRA_TIME,
    WIN_ON_PENALTIES,
    WIN_ON_AGGREGATE,
    WIN_ON_AWAY_GOAL,
    WIN_ON_SILVER_GOAL,
    WIN_ON_GOLDEN_GOAL,
    WIN_BY_FORFEIT,
    WIN_ON_TOSS_OF_COIN
}
