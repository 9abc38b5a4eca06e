/*
 * Parcelable competition, phase and season context; phase defaults to null, season to "current".
 */
package com.bradara.feature.core.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayerDetailParams(
    val competitionId: String,
    val phase: String? = null,
    val season: String = "current"
) : Parcelable
