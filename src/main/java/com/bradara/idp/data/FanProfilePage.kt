package com.bradara.idp.data

/** A page of the identity provider's web profile, by its path under the issuer's `profile/`. */
enum class FanProfilePage(val path: String) {
    ACCOUNT("account")
}
