/*
 * A parcelable enum of match event subtypes, such as goals, misses and full time.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class EventSubTypeModel : Parcelable {
    MISS, GOAL, OWN_GOAL, PENALTY_GOAL, FULL_TIME, PENALTY_SECOND_MARK
}
