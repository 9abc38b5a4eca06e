/*
 * Parcelable round detail types mapped from Round.ModeDetail; an absent detail stays null.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class RoundModeTypeModel : Parcelable {
    GROUP,
    KNOCK_OUT_ONE_LEG,
    KNOCK_OUT_TWO_LEGS
}
