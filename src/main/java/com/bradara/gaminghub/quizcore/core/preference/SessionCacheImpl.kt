/*
 * Keeps the user's social id, guid and guest flag in a preferences DataStore and mirrors login
 * state into the shared SessionCache.isUserLogIn flag. Reads are Flows mapped from the store's
 * data, and writes go through edit. Saving a session recomputes the login flag from
 * GamingHubAuthManager and the stored id, while clearing it sets the flag false.
 */
package com.bradara.gaminghub.quizcore.core.preference

import androidx.datastore.preferences.core.edit
import com.bradara.gaminghub.core.library.GamingHubAuthManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SessionCacheImpl @Inject constructor(
    private val dataStoreManager: DataStoreManager
) : SessionCache {

    override suspend fun clearSession() {
        // The two keys are removed in separate edits, so if the second edit fails the social id is
        // already gone while the guid remains.
        dataStoreManager.dataStore.edit {
            it.remove(DataStoreManager.keyUserSocialId)
        }
        dataStoreManager.dataStore.edit {
            it.remove(DataStoreManager.keyUserGuid)
        }
        SessionCache.isUserLogIn.value = false
    }

    override fun getActiveSession(): Flow<String?> = dataStoreManager.dataStore.data.map { pref ->
        pref[DataStoreManager.keyUserSocialId]
    }

    override suspend fun saveSession(sessionId: String) {
        dataStoreManager.dataStore.edit { prefs ->
            prefs[DataStoreManager.keyUserSocialId] = sessionId
        }
        // The flag is true only when the auth manager reports a login and the id just written
        // reads back as non-null.
        SessionCache.isUserLogIn.value = if (GamingHubAuthManager.isLoggedIn().not()) {
            false
        } else {
            getActiveSession().first() != null
        }
    }

    // Falls back to a fixed placeholder id when no session is stored
    override suspend fun getUserId(): String {
        return getActiveSession().first() ?: "123"
    }

    override fun getIsGuestUser(): Flow<Boolean?> = dataStoreManager.dataStore.data.map { pref ->
        pref[DataStoreManager.keyIsGuestUser]
    }

    override suspend fun saveIsGuestUser(isGuest: Boolean) {
        dataStoreManager.dataStore.edit {
            it[DataStoreManager.keyIsGuestUser] = isGuest
        }
    }

    /**
     * Unlike the other getters this reads without suspending, and a missing flag counts as a guest
     * user.
     */
    override fun isGuestUser(): Boolean = dataStoreManager.get(DataStoreManager.keyIsGuestUser) ?: true

    override fun getUserGuid(): Flow<String?> = dataStoreManager.dataStore.data.map { pref ->
        pref[DataStoreManager.keyUserGuid]
    }

    override suspend fun saveUserGuid(guid: String) {
        dataStoreManager.dataStore.edit {
            it[DataStoreManager.keyUserGuid] = guid
        }
    }
}
