package com.bradara.feature.core.navigation

import kotlinx.coroutines.flow.StateFlow

/** The user's sign-in: whether he is signed in, and the identity provider's login and profile pages. */
interface LoginManagerProvider {
    /** Whether the user is signed in, on every change. */
    fun isLoggedIn(): StateFlow<Boolean>

    /** Opens the identity provider's [pageType] page, for the registration campaign [regCampaign]. */
    fun openLogin(pageType: LoginPageType, regCampaign: String? = null)

    /** Opens the signed-in user's profile page. */
    fun openProfile()

    enum class LoginPageType {
        LOGIN,
        REGISTER
    }
}
