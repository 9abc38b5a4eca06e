// Stand-in for the ForgeRock Android SDK's options builder (org.forgerock:forgerock-auth, not served): collects the
// server, OAuth and URL path settings that FRAuth.start takes.
package org.forgerock.android.auth

/**
 * build applies the block to a new builder, then passes its three settings objects, not copies, to
 * FROptions; unset strings stay empty, endpoints null.
 */
class FROptionsBuilder {
    private val serverBuilder = ServerBuilder()
    private val oauthBuilder = OAuthBuilder()
    private val urlPathBuilder = UrlPathBuilder()

    fun server(block: ServerBuilder.() -> Unit) {
        serverBuilder.block()
    }

    fun oauth(block: OAuthBuilder.() -> Unit) {
        oauthBuilder.block()
    }

    fun urlPath(block: UrlPathBuilder.() -> Unit) {
        urlPathBuilder.block()
    }

    companion object {
        @JvmStatic
        fun build(block: FROptionsBuilder.() -> Unit): FROptions =
            FROptionsBuilder().apply(block).let { FROptions(it.serverBuilder, it.oauthBuilder, it.urlPathBuilder) }
    }
}

class ServerBuilder {
    var url: String = ""
    var realm: String = ""
}

class OAuthBuilder {
    var oauthClientId: String = ""
    var oauthRedirectUri: String = ""
    var oauthScope: String = ""
}

data class UrlPathBuilder(
    var authorizeEndpoint: String? = null,
    var tokenEndpoint: String? = null,
    var userinfoEndpoint: String? = null,
    var revokeEndpoint: String? = null,
    var endSessionEndpoint: String? = null
)

data class FROptions(val server: ServerBuilder, val oauth: OAuthBuilder, val urlPath: UrlPathBuilder)
