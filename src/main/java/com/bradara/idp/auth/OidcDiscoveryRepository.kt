/*
 * Each getOrRefresh call fetches the discovery document first and writes a successful read through
 * to the store, so the store keeps the last endpoints fetched. Only a failed fetch falls back to
 * the store. If the store is empty or holds only some endpoints, the call ends in an IdpException.
 * The fetch runs its blocking OkHttp call on the IO dispatcher.
 */
package com.bradara.idp.auth

import com.bradara.idp.data.OidcEndpoints
import com.bradara.idp.data.OidcEndpointsDataStore
import com.bradara.idp.exception.IdpException
import com.bradara.idp.utils.IdpLogger
import com.bradara.idp.utils.IdpLogger.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The sign-in server's OIDC endpoints: read from its discovery document and stored; when the
 * document can't be read, the stored endpoints are used.
 */
class OidcDiscoveryRepository(
    private val store: OidcEndpointsDataStore,
    private val client: OkHttpClient = OkHttpClient()
) {

    suspend fun getOrRefresh(config: IdpConfig): OidcEndpoints {
        // A network error, a non-2xx status or a key missing from the JSON each becomes a logged
        // warning and null here.
        val fetched = runCatching { fetch(config.discoveryUri) }
            .onFailure { IdpLogger.w(Category.NETWORK, "OIDC discovery failed: ${it.message}", it) }
            .getOrNull()
        if (fetched != null) {
            store.write(fetched)
            return fetched
        }
        return store.read()
            ?: throw IdpException("OIDC endpoints are not available.", "OIDC Discovery", null)
    }

    private suspend fun fetch(discoveryUri: String): OidcEndpoints = withContext(Dispatchers.IO) {
        client.newCall(Request.Builder().url(discoveryUri).build()).execute().use { response ->
            if (!response.isSuccessful) throw IdpException("HTTP ${response.code}", "OIDC Discovery", null)
            val json = JSONObject(response.body.string())
            // getString throws when a key is absent, so all five endpoints must be in the document
            // for the fetch to succeed.
            OidcEndpoints(
                authorizationEndpoint = json.getString("authorization_endpoint"),
                tokenEndpoint = json.getString("token_endpoint"),
                userinfoEndpoint = json.getString("userinfo_endpoint"),
                revocationEndpoint = json.getString("revocation_endpoint"),
                endSessionEndpoint = json.getString("end_session_endpoint")
            )
        }
    }
}
