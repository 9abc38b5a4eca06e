package com.bradara.gaminghub.molcore.core.data.model.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A game a guest has played on this device: its points and when, and whether the guest left it unfinished. The
 * games go with the sign-in, so the account gets them.
 */
@Parcelize
data class GuestUserPlayerGameRequest(
    val gameId: String,
    val totalPoint: Int,
    val timestamp: String,
    val isDestroyed: Boolean,
) : Parcelable
