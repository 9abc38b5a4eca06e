package com.bradara.idp.data

/**
 * The sign-in server's OIDC endpoints, as its discovery document lists them.
 */
data class OidcEndpoints(
    val authorizationEndpoint: String,
    val tokenEndpoint: String,
    val userinfoEndpoint: String,
    val revocationEndpoint: String,
    val endSessionEndpoint: String
)
