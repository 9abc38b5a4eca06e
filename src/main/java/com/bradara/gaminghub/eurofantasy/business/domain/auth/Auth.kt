/*
 * Pairs a cookie in encoded string form with the same cookie as a RawCookie.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.auth

data class Auth(
    val encodedCookie: String,
    val rawCookie: RawCookie
)
