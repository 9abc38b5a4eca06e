package com.bradara.gaminghub.molcore.core.business.model

/** The more-or-less boosters, each with its key. */
enum class MOLBoosterTypeEnum(val type: String) {
    ADDED_TIME("added_time"),
    SWITCH("switch"),
    DOUBLE_PTS("double_pts"),
}
