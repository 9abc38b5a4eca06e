package com.bradara.android.core.api.playerstatus.model

/**
 * Why a player may miss a match: a suspension, or the player's health.
 */
class InjuryAndSuspensionStatus(
    val isSuspended: Boolean,
    val healthStatus: Type?
) {

    enum class Type {
        INJURED, DOUBTFUL, SUSPENDED
    }
}
