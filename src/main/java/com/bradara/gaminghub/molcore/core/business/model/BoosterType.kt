package com.bradara.gaminghub.molcore.core.business.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A booster's kind, by its key ([MOLBoosterTypeEnum.type]). */
@Parcelize
data class BoosterType(val type: String) : Parcelable {
    /** The booster's name in the analytics. */
    val trackingKey: String get() = type
}

fun getMOLBoosterType(type: String): BoosterType = BoosterType(type)

fun getBoosterType(type: String): BoosterType = BoosterType(type)

/** The boosters of the quizzes (the more-or-less game's own are [MOLBoosterTypeEnum]). */
enum class BoosterTypeEnum(val type: String) {
    FIFTY_FIFTY("fifty_fifty"),
    VAR("var"),
}
