/*
 * Stores each endpoint under its own string key in a Preferences DataStore. write sets all five
 * keys in one edit transaction, so a completed write never leaves a mix of old and new endpoints.
 * read takes the current snapshot once and returns null as soon as any key is missing.
 */
package com.bradara.idp.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

/**
 * The last OIDC endpoints read from the sign-in server's discovery document, kept for when the
 * document can't be fetched.
 */
class OidcEndpointsDataStore(private val dataStore: DataStore<Preferences>) {

    /**
     * The key names match the discovery document's JSON field names.
     */
    private val authorizationKey = stringPreferencesKey("authorization_endpoint")
    private val tokenKey = stringPreferencesKey("token_endpoint")
    private val userinfoKey = stringPreferencesKey("userinfo_endpoint")
    private val revocationKey = stringPreferencesKey("revocation_endpoint")
    private val endSessionKey = stringPreferencesKey("end_session_endpoint")

    /** The stored endpoints, or null when none (or only some) are stored. */
    suspend fun read(): OidcEndpoints? {
        // first() takes one snapshot, so all five values come from the same stored state.
        val prefs = dataStore.data.first()
        return OidcEndpoints(
            authorizationEndpoint = prefs[authorizationKey] ?: return null,
            tokenEndpoint = prefs[tokenKey] ?: return null,
            userinfoEndpoint = prefs[userinfoKey] ?: return null,
            revocationEndpoint = prefs[revocationKey] ?: return null,
            endSessionEndpoint = prefs[endSessionKey] ?: return null
        )
    }

    suspend fun write(endpoints: OidcEndpoints) {
        dataStore.edit {
            it[authorizationKey] = endpoints.authorizationEndpoint
            it[tokenKey] = endpoints.tokenEndpoint
            it[userinfoKey] = endpoints.userinfoEndpoint
            it[revocationKey] = endpoints.revocationEndpoint
            it[endSessionKey] = endpoints.endSessionEndpoint
        }
    }

    companion object {
        /**
         * Name of the preferences file that backs this store.
         */
        const val STORE_NAME = "idp_oidc_endpoints.preferences_pb"
    }
}
