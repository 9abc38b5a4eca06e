package com.bradara.gaminghub.molcore.core.data.model.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A game a guest has played (kept in the game's state). */
@Parcelize
class GuestUserPlayerGameRequest : Parcelable
