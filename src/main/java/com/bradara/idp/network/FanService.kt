package com.bradara.idp.network

import android.content.Intent
import android.net.Uri
import com.bradara.idp.auth.IdpAuth
import com.bradara.idp.data.Fan
import com.bradara.idp.data.FanDataStore
import com.bradara.idp.data.FanProfilePage
import com.bradara.idp.exception.IdpException
import com.bradara.idp.utils.IdpInitializer
import com.bradara.idp.utils.IdpLogger
import com.bradara.idp.utils.IdpLogger.Category
import kotlinx.coroutines.flow.first

/**
 * The signed-in fan: his profile from the identity provider, kept in [store], and his web profile, opened in the
 * browser.
 */
class FanService(private val store: FanDataStore) {

    /** The fan from the identity provider's user info, stored for later. */
    suspend fun getFan(): Result<Fan?> = IdpAuth.fetchFanFromNetwork().onSuccess { store.save(it) }

    /** The stored fan, else the identity provider's. */
    suspend fun getCurrentFan(): Result<Fan> =
        getCachedFan().getOrNull()?.let { Result.success(it) } ?: IdpAuth.fetchFanFromNetwork().onSuccess { store.save(it) }

    suspend fun getCachedFan(): Result<Fan?> = runCatching { store.fanCache.first()?.fan }

    suspend fun clearCache() = store.clear()

    /**
     * Opens [page] of the web profile (the issuer's `profile/<page>`) in the browser, in [locale], with the app's
     * client id and, when known, its analytics ids.
     */
    fun showWebProfile(page: FanProfilePage, locale: String, clientId: String?, appInstanceId: String?, sessionId: String?) {
        val config = IdpInitializer.config ?: throw IdpException("IdpAuth.start() must be called before showWebProfile().")
        val context = IdpInitializer.application ?: throw IdpException("IdpAuth.start() must be called before showWebProfile().")
        val uri = Uri.parse("${config.issuerUri.trimEnd('/')}/profile/${page.path}").buildUpon()
            .appendQueryParameter("lang", locale)
            .apply {
                clientId?.let { appendQueryParameter("client_id", it) }
                appInstanceId?.let { appendQueryParameter("app_instance_id", it) }
                sessionId?.let { appendQueryParameter("session_id", it) }
            }
            .build()
        IdpLogger.d(Category.NETWORK, "Opening the web profile: $uri")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
