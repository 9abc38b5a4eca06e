// Part of the local stand-in for the app's servers: the identity provider's OIDC server under /idp/ over
// stubs/data/idp.json, the one account that signs in here. Its sign-in page has no form: the authorization request signs
// that account in and redirects with a code, which the token endpoint exchanges once for the account's tokens; the user
// info endpoint answers the account's claims for a live access token, and a revoked token ends the session. The web
// profile's account page (profile/account) is a plain page with the account's name and e-mail.
package com.bradara.localserver

import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest
import java.util.UUID

class Idp(private val data: Json) {

    private val codes = mutableMapOf<String, String>()
    private val liveTokens = mutableSetOf<String>()

    private val account get() = data.obj("account") ?: emptyMap()

    @Synchronized
    fun dispatch(request: RecordedRequest, path: List<String>, origin: String): MockResponse {
        val form = request.body?.utf8().orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        return when (path.joinToString("/")) {
            ".well-known/openid-configuration" -> json(200, listOf("authorize", "token", "userinfo", "revoke", "end-session")
                .let { (a, t, u, r, e) ->
                    mapOf("issuer" to "$origin/idp", "authorization_endpoint" to "$origin/idp/$a", "token_endpoint" to "$origin/idp/$t",
                        "userinfo_endpoint" to "$origin/idp/$u", "revocation_endpoint" to "$origin/idp/$r", "end_session_endpoint" to "$origin/idp/$e")
                })
            "authorize" -> authorize(Query(request.url))
            "token" -> token(form)
            "userinfo" -> userInfo(request.headers["Authorization"], origin)
            "revoke" -> { liveTokens.remove(form["token"]); json(200, emptyMap<String, Any>()) }
            "profile/account" -> profilePage()
            else -> json(404, mapOf("error" to "not found"))
        }
    }

    /** The web profile's account page: a plain page with the account's name and e-mail. */
    private fun profilePage(): MockResponse {
        val claims = account.obj("claims").orEmpty()
        val name = listOfNotNull(claims.str("given_name"), claims.str("family_name")).joinToString(" ")
        return MockResponse.Builder().code(200).addHeader("Content-Type", "text/html; charset=utf-8")
            .body("<html><body><h1>Your account</h1><p>$name</p><p>${claims.str("email").orEmpty()}</p></body></html>").build()
    }

    /** A code authorization request (`response_type=code`) signs the account in: a redirect to its `redirect_uri` with a code. */
    private fun authorize(query: Query): MockResponse {
        val redirect = query.one("redirect_uri")?.takeIf { ":/" in it }
        if (redirect == null || query.one("response_type") != "code" || query.one("client_id") == null) {
            return json(400, mapOf("error" to "invalid_request"))
        }
        val code = UUID.randomUUID().toString()
        codes[code] = redirect
        val separator = if ('?' in redirect) '&' else '?'
        return MockResponse.Builder().code(302).addHeader("Location", "$redirect${separator}code=$code").build()
    }

    /** The account's tokens for a code given out for the same `redirect_uri`, once. */
    private fun token(form: Map<String, String>): MockResponse {
        val redirect = codes.remove(form["code"].orEmpty())
        if (form["grant_type"] != "authorization_code" || redirect == null || redirect != form["redirect_uri"]) {
            return json(400, mapOf("error" to "invalid_grant"))
        }
        val accessToken = account.str("accessToken").orEmpty()
        liveTokens += accessToken
        return json(200, mapOf("access_token" to accessToken, "id_token" to account.str("idToken"), "token_type" to "Bearer",
            "expires_in" to account.int("expiresIn")))
    }

    /** The account's claims, for a live bearer token (the picture's path made a URL of this server). */
    private fun userInfo(authorization: String?, origin: String): MockResponse {
        val token = authorization?.removePrefix("Bearer ")
        if (token == null || token !in liveTokens) return json(401, mapOf("error" to "invalid_token"))
        return json(200, account.obj("claims").orEmpty().mapValues { (key, value) ->
            if (key == "picture" && value is String && value.startsWith("/")) "$origin$value" else value
        })
    }

    private fun json(code: Int, body: Any?) = MockResponse.Builder().code(code)
        .addHeader("Content-Type", "application/json; charset=utf-8").body(LocalData.toJson(body)).build()

    companion object {
        fun load(): Idp {
            val stream = Idp::class.java.getResourceAsStream("data/idp.json") ?: error("data set file idp.json is missing")
            return Idp(LocalData.parse(stream.bufferedReader().use { it.readText() }))
        }
    }
}
