package com.bradara.gaminghub.molcore.core.ui.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Whether the device is online, as the game screens show it. */
@Parcelize
enum class NetworkStatus : Parcelable {
    Available,
    Unavailable,
}
