/*
 * Parcelable value tying a player to a competition and season, with an optional, nullable phase.
 */
package com.bradara.features.eidos.api.models.legacy.playerstowatch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayerCompSeason(
    val playerId: String,
    val competitionId: String,
    val season: String,
    val phase: String?
) : Parcelable
