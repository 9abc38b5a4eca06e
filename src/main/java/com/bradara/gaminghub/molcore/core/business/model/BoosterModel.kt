package com.bradara.gaminghub.molcore.core.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One booster of a game as the booster bar shows it; [boosterAppliedCount] counts its uses. */
@Parcelize
data class BoosterModel(
    val boosterName: String,
    val drawable: Int,
    val boosterType: BoosterType,
    val isActive: Boolean = false,
    val isSelected: Boolean = false,
    val boosterAppliedCount: Int = 0,
    val isBoosterEnabled: Boolean = true,
    val isDisableView: Boolean = false,
) : Parcelable
