// Stand-in for the ForgeRock Android SDK's FRUser (org.forgerock:forgerock-auth, not served): the user signed in to the
// identity provider's OIDC server, the endpoints and OAuth client of FRAuth's options (before FRAuth is started: the
// local server's at the api.server setting, read from its discovery document, with the app's package as its client).
// The browser login shows no browser: it sends the authorization request with its additional parameters, takes the
// code of the redirect to the token endpoint and keeps the tokens as the current user; without a server, or when the
// server refuses, it answers with an error. logout() revokes the token and ends the session. Answers come on the main
// thread.
package org.forgerock.android.auth

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bradara.android.core.api.Api
import java.util.concurrent.Executors
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

class FRUser private constructor(private val urls: UrlPathBuilder, private val accessToken: AccessToken) {

    /** Ends the session: the token is revoked at the server and there is no current user. */
    fun logout() {
        if (current === this) current = null
        urls.revokeEndpoint?.let { endpoint ->
            background.execute { runCatching { post(endpoint, mapOf("token" to accessToken.value)) } }
        }
    }

    fun getAccessToken(listener: FRListener<AccessToken>) {
        if (current === this) listener.onSuccess(accessToken) else listener.onException(IllegalStateException("Signed out"))
    }

    /** The user's claims from the server's user info endpoint. */
    fun getUserInfo(listener: FRListener<UserInfo>) = answer(listener) {
        val request = Request.Builder().url(urls.userinfoEndpoint!!).header("Authorization", "Bearer ${accessToken.value}").build()
        UserInfo(JSONObject(call(request)))
    }

    class Browser {
        private var parameters: Map<String, String> = emptyMap()

        fun appAuthConfigurer(): AppAuthConfigurer = AppAuthConfigurer(this)

        fun login(activity: FragmentActivity, listener: FRListener<FRUser>) = answer(listener) {
            val (urls, oauth) = configuration(activity.packageName)
            val authorize = urls.authorizeEndpoint!!.toHttpUrl().newBuilder()
                .addQueryParameter("response_type", "code")
                .addQueryParameter("client_id", oauth.oauthClientId)
                .addQueryParameter("redirect_uri", oauth.oauthRedirectUri)
                .addQueryParameter("scope", oauth.oauthScope)
                .apply { parameters.forEach { (name, value) -> addQueryParameter(name, value) } }
                .build()
            val redirect = client.newCall(Request.Builder().url(authorize).build()).execute().use { response ->
                response.header("Location")?.takeIf { response.code in 300..399 }
                    ?: throw IllegalStateException("The sign-in was refused (HTTP ${response.code})")
            }
            val code = redirect.substringAfter("code=", "").substringBefore('&').ifEmpty { throw IllegalStateException("No code in $redirect") }
            val tokens = JSONObject(post(urls.tokenEndpoint!!, mapOf("grant_type" to "authorization_code", "code" to code,
                "redirect_uri" to oauth.oauthRedirectUri, "client_id" to oauth.oauthClientId)))
            FRUser(urls, AccessToken(tokens.getString("access_token"), tokens.optString("id_token").ifEmpty { null }))
                .also { current = it }
        }

        internal fun parameters(values: Map<String, String>) {
            parameters = values
        }
    }

    class AppAuthConfigurer(private val browser: Browser) {
        fun authorizationRequest(block: (AuthorizationRequestBuilder) -> Unit): AppAuthConfigurer {
            browser.parameters(AuthorizationRequestBuilder().also(block).additionalParameters)
            return this
        }

        fun done(): Browser = browser
    }

    class AuthorizationRequestBuilder {
        var additionalParameters: Map<String, String> = emptyMap()
            private set

        fun setAdditionalParameters(parameters: Map<String, String>): AuthorizationRequestBuilder {
            additionalParameters = parameters
            return this
        }
    }

    companion object {
        @Volatile
        private var current: FRUser? = null

        private val client = OkHttpClient.Builder().followRedirects(false).build()
        private val background = Executors.newSingleThreadExecutor()
        private val main = Handler(Looper.getMainLooper())

        @JvmStatic
        fun getCurrentUser(): FRUser? = current

        @JvmStatic
        fun browser(): Browser = Browser()

        /** FRAuth's endpoints and client; else the local server's, from its discovery document. */
        private fun configuration(packageName: String): Pair<UrlPathBuilder, OAuthBuilder> {
            FRAuth.options?.let { return it.urlPath to it.oauth }
            val server = Api.server ?: throw IllegalStateException("No sign-in server")
            val document = JSONObject(call(Request.Builder().url("${server.trimEnd('/')}/idp/.well-known/openid-configuration").build()))
            val urls = UrlPathBuilder(document.getString("authorization_endpoint"), document.getString("token_endpoint"),
                document.getString("userinfo_endpoint"), document.getString("revocation_endpoint"), document.getString("end_session_endpoint"))
            return urls to OAuthBuilder().apply {
                oauthClientId = packageName
                oauthRedirectUri = "$packageName:/oauth2redirect"
                oauthScope = "openid profile email"
            }
        }

        private fun post(url: String, form: Map<String, String>): String =
            call(Request.Builder().url(url).post(FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()).build())

        private fun call(request: Request): String = client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code} from ${request.url.encodedPath}")
            response.body.string()
        }

        /** Runs [work] off the main thread and gives its result, or its error, to [listener] on the main thread. */
        private fun <T> answer(listener: FRListener<T>, work: () -> T) {
            background.execute {
                val result = runCatching(work)
                main.post {
                    result.fold({ listener.onSuccess(it) }, { listener.onException(it as? Exception ?: RuntimeException(it)) })
                }
            }
        }
    }
}
