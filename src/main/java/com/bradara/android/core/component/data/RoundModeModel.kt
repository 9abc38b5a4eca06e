/*
 * Parcelable round modes that RoundDataModelImpl maps one-to-one from Round.Mode.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class RoundModeModel : Parcelable {
    KNOCK_OUT,
    GROUP,
    FINAL,
    OTHER
}
