/*
 * Stages of a match from before kick-off to full time, including extra time, penalties and a
 * pause, parcelable for bundles.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class MatchPhaseModel : Parcelable {
    PRE_MATCH,
    FIRST_HALF,
    HALF_TIME_BREAK,
    SECOND_HALF,
    END_SECOND_HALF,
    EXTRA_TIME_FIRST_HALF,
    EXTRA_TIME_BREAK,
    EXTRA_TIME_SECOND_HALF,
    END_EXTRA_TIME_SECOND_HALF,
    PENALTY,
    PAUSE,
    FULL_TIME
}
