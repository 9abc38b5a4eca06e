// Stand-in for the ForgeRock Android SDK's FRUser (org.forgerock:forgerock-auth, not served): signed out. There is
// never a current user, and a browser sign-in answers with an error, since no sign-in server can be reached here.
package org.forgerock.android.auth

import androidx.fragment.app.FragmentActivity

class FRUser private constructor() {

    fun logout() {
    }

    fun getAccessToken(listener: FRListener<AccessToken>) {
        listener.onException(IllegalStateException("Signed out"))
    }

    fun getUserInfo(listener: FRListener<UserInfo>) {
        listener.onException(IllegalStateException("Signed out"))
    }

    class Browser {
        fun appAuthConfigurer(): AppAuthConfigurer = AppAuthConfigurer(this)

        fun login(activity: FragmentActivity, listener: FRListener<FRUser>) {
            listener.onException(IllegalStateException("Sign-in is not available"))
        }
    }

    class AppAuthConfigurer(private val browser: Browser) {
        fun authorizationRequest(block: (AuthorizationRequestBuilder) -> Unit): AppAuthConfigurer {
            block(AuthorizationRequestBuilder())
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
        @JvmStatic
        fun getCurrentUser(): FRUser? = null

        @JvmStatic
        fun browser(): Browser = Browser()
    }
}
