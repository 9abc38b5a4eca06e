// Stand-in for the ForgeRock Android SDK's AccessToken (org.forgerock:forgerock-auth, not served).
package org.forgerock.android.auth

class AccessToken(val value: String, val idToken: String?)
