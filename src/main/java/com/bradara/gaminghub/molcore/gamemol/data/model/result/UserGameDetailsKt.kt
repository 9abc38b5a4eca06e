/*
 * Converts attempt details in both directions between the nullable Gson model and the non-null
 * Parcelable model.
 */
@file:JvmName("UserGameDetailsKt")

package com.bradara.gaminghub.molcore.gamemol.data.model.result

import com.bradara.gaminghub.molcore.gamemol.data.model.response.UserGameDetailsE

/**
 * Each null field becomes 0, so a missing field and a real 0 look the same after conversion.
 */
fun UserGameDetailsE.toComposeModel(): UserGameDetails {
    return UserGameDetails(
        atmptNo = this.atmptNo ?: 0,
        pendAtmptid = this.pendAtmptid ?: 0,
        resumeFlag = this.resumeFlag ?: 0,
    )
}
/**
 * Every value passes through unchanged, so a field that was null before conversion comes back as
 * 0.
 */
fun UserGameDetails.toDomain(): UserGameDetailsE {
    return UserGameDetailsE(
        atmptNo = this.atmptNo,
        resumeFlag = this.resumeFlag,
        pendAtmptid = this.pendAtmptid,
    )
}
