package com.bradara.ucl.di.navigation

import com.bradara.feature.core.navigation.LoginManagerProvider
import com.bradara.feature.core.navigation.Navigator
import com.bradara.ucl.helper.idp.IdpHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.forgerock.android.auth.FRListener
import org.forgerock.android.auth.FRUser
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/** The user's sign-in through the identity provider (ForgeRock): its browser login, and the state it leaves. */
@Singleton
class LoginManagerProviderImpl @Inject constructor(private val navigator: Provider<Navigator>) : LoginManagerProvider {

    private val loggedIn = MutableStateFlow(IdpHelper.isUserLoggedIn())

    override fun isLoggedIn(): StateFlow<Boolean> = loggedIn.also { it.value = IdpHelper.isUserLoggedIn() }

    override fun openLogin(pageType: LoginManagerProvider.LoginPageType, regCampaign: String?) {
        navigator.get().navigate { activity ->
            FRUser.browser().login(activity, object : FRListener<FRUser> {
                override fun onSuccess(result: FRUser) {
                    IdpHelper.updateUserProfile()
                    loggedIn.value = IdpHelper.isUserLoggedIn()
                }

                override fun onException(e: Exception) {
                    Timber.w(e, "The %s page did not sign the user in", pageType)
                }
            })
        }
    }

    override fun openProfile() {
        // The identity provider's web profile (IdpAuth.showWebProfile) is not in the build.
        Timber.w("The identity provider's profile page is not in the app")
    }
}
