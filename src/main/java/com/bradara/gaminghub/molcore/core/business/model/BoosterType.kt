package com.bradara.gaminghub.molcore.core.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A booster's kind, by its key ([MOLBoosterTypeEnum.type]). */
@Parcelize
data class BoosterType(val type: String) : Parcelable

fun getMOLBoosterType(type: String): BoosterType = BoosterType(type)
