package com.bradara.gaminghub.molcore.core.preference

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.bradara.gaminghub.core.library.GamingHubAuthManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/** [SessionCache] kept in the game's preferences data store. */
class SessionCacheImpl @Inject constructor(
    @ApplicationContext context: Context,
) : SessionCache {

    private val dataStore: DataStore<Preferences> = storeOf(context)

    override fun getActiveSession(): Flow<String?> = dataStore.data.map { it[keyUserSocialId] }

    override fun getIsGuestUser(): Flow<Boolean?> = dataStore.data.map { it[keyIsGuestUser] }

    /** A player who is no guest is logged in to the game while the hub has a signed-in user. */
    override suspend fun saveIsGuestUser(isGuest: Boolean) {
        dataStore.edit { it[keyIsGuestUser] = isGuest }
        SessionCache.userLogIn.value = !isGuest && GamingHubAuthManager.isLoggedIn()
    }

    override fun isGuestUser(): Boolean = runBlocking { getIsGuestUser().first() } ?: true

    override fun getUserGuid(): Flow<String?> = dataStore.data.map { it[keyUserGuid] }

    override suspend fun getUserId(): String? = getActiveSession().first()

    /** Keeps the signed-in session: its social id and the player's guid in the game API; logged in as the hub's user. */
    suspend fun saveSession(socialId: String, userGuid: String) {
        dataStore.edit {
            it[keyUserSocialId] = socialId
            it[keyUserGuid] = userGuid
            it[keyIsGuestUser] = false
        }
        SessionCache.userLogIn.value = GamingHubAuthManager.isLoggedIn()
    }

    companion object {
        private val keyUserSocialId = stringPreferencesKey("user_social_id")
        private val keyUserGuid = stringPreferencesKey("user_guid")
        private val keyIsGuestUser = booleanPreferencesKey("is_guest_user")

        @Volatile
        private var store: DataStore<Preferences>? = null

        /** One data store per file, so every instance shares it. */
        private fun storeOf(context: Context): DataStore<Preferences> =
            store ?: synchronized(this) {
                store ?: PreferenceDataStoreFactory.create {
                    context.applicationContext.preferencesDataStoreFile("gh_mol_session")
                }.also { store = it }
            }
    }
}
