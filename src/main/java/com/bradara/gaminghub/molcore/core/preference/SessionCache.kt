package com.bradara.gaminghub.molcore.core.preference

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The signed-in player's session as the game keeps it. */
interface SessionCache {
    fun getActiveSession(): Flow<String?>

    fun getIsGuestUser(): Flow<Boolean?>

    suspend fun saveIsGuestUser(isGuest: Boolean)

    /** True when no flag is stored. */
    fun isGuestUser(): Boolean

    fun getUserGuid(): Flow<String?>

    suspend fun getUserId(): String?

    companion object {
        /** Whether the player plays as the hub's signed-in user (not as a guest); the session cache sets it. */
        internal val userLogIn = MutableStateFlow(false)

        fun isUserLogIn(): StateFlow<Boolean> = userLogIn
    }
}
