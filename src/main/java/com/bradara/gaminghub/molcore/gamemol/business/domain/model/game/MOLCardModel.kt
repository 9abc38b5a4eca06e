package com.bradara.gaminghub.molcore.gamemol.business.domain.model.game

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One player card of a more-or-less round: the player and the stat value to compare. */
@Parcelize
data class MOLCardModel(
    val uniqueId: String = "",
    val playerId: String = "",
    val playerName: String = "",
    val imageUrl: String = "",
    val values: String = "",
    val isAttemptCard: Boolean = false,
) : Parcelable
