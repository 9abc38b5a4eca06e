package com.bradara.android.core.component.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A match's player of the match, as its live blog's card shows him.
 */
@Parcelize
data class PlayerOfTheMatchModel(
    val matchId: String,
    val competitionId: String,
    val playerId: String,
    val playerName: String,
    val teamId: String,
    val teamName: String,
    val playerImageUrl: String?
) : Parcelable
