/*
 * A parcelable enum for the first and second leg; asInt turns them into 1 and 2.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class LegNumberModel : Parcelable {
    FIRST, SECOND;

    fun asInt(): Int = when(this) {
        FIRST -> 1
        SECOND -> 2
    }
}
