// Stand-in for the ForgeRock Android SDK's UserInfo (org.forgerock:forgerock-auth, not served): the OIDC user info
// claims the app reads, and the raw claims.
package org.forgerock.android.auth

import java.net.URL
import org.json.JSONObject

class UserInfo(val raw: JSONObject) {
    val sub: String? get() = raw.optString("sub").ifEmpty { null }
    val email: String? get() = raw.optString("email").ifEmpty { null }
    val nickName: String? get() = raw.optString("nickname").ifEmpty { null }
    val givenName: String? get() = raw.optString("given_name").ifEmpty { null }
    val familyName: String? get() = raw.optString("family_name").ifEmpty { null }
    val picture: URL? get() = raw.optString("picture").ifEmpty { null }?.let { URL(it) }
}
