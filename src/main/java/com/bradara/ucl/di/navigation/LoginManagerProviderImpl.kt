/*
 * Sign-in state comes from the StateFlow in IdpHelper. The boolean and Rx views that the core
 * interfaces require all read that flow. Login runs the browser login on the activity the
 * Navigator hands over, and a successful sign-in refreshes the stored profile through
 * onUserLoggedIn.
 */
package com.bradara.ucl.di.navigation

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bradara.android.core.helper.MembershipManager
import com.bradara.feature.core.navigation.LoginManagerProvider
import com.bradara.feature.core.navigation.Navigator
import com.bradara.idp.auth.IdpAuth
import com.bradara.idp.data.FanProfilePage
import com.bradara.ucl.helper.idp.IdpHelper
import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import org.forgerock.android.auth.FRListener
import org.forgerock.android.auth.FRUser
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The user's sign-in through the identity provider (ForgeRock): its browser login, and the state it leaves. It is also
 * the core's membership manager and sign-in state (`UefaCoreConfiguration.memberShipManager`, `loginManagerProvider`).
 */
@Singleton
class LoginManagerProviderImpl @Inject constructor(private val navigator: Provider<Navigator>) :
    LoginManagerProvider, MembershipManager, com.bradara.android.core.helper.LoginManagerProvider {

    /**
     * Returns IdpHelper's flow on each call; its value is the current signed-in state.
     */
    override fun isLoggedIn(): StateFlow<Boolean> = IdpHelper.getSignedIn()

    /**
     * regCampaign is ignored. The login starts only when the navigator supplies an activity.
     */
    override fun openLogin(pageType: LoginManagerProvider.LoginPageType, regCampaign: String?) {
        navigator.get().navigate { activity -> login(activity, pageType) }
    }

    /**
     * Failures are only logged, with the page type; the caller gets no callback either way.
     */
    private fun login(activity: FragmentActivity, pageType: LoginManagerProvider.LoginPageType) {
        FRUser.browser().login(activity, object : FRListener<FRUser> {
            override fun onSuccess(result: FRUser) {
                // The only success path. It refreshes the user profile from IdpHelper.
                onUserLoggedIn(activity)
            }

            override fun onException(e: Exception) {
                Timber.w(e, "The %s page did not sign the user in", pageType)
            }
        })
    }

    /** The identity provider's web profile: its sign-in library started (once), then its account page. */
    override fun openProfile() {
        navigator.get().navigate { activity ->
            activity.lifecycleScope.launch {
                // Runs in the activity's lifecycleScope, so the work is cancelled when the
                // activity is destroyed. The Result is handled with onSuccess and onFailure, so
                // the profile page opens only after a successful start.
                IdpAuth.start(activity, false)
                    .onSuccess { IdpAuth.showWebProfile(FanProfilePage.ACCOUNT) }
                    .onFailure { Timber.w(it, "The identity provider's profile did not open") }
            }
        }
    }

    /**
     * Asks IdpHelper directly rather than reading the StateFlow that isUserLogged uses.
     */
    override fun isUserLoggedIn(): Boolean = IdpHelper.isUserLoggedIn()

    override fun getUserId(): String? = IdpHelper.getUserId()

    override fun getUserEmail(): String? = IdpHelper.getUserEmail()

    /**
     * showDialog and requestCode are ignored. A non-FragmentActivity throws a ClassCastException
     * at the cast.
     */
    override fun presentLogin(activity: Activity, showDialog: Boolean, requestCode: Int) {
        login(activity as FragmentActivity, LoginManagerProvider.LoginPageType.LOGIN)
    }

    /**
     * The context is unused.
     */
    override fun onUserLoggedIn(context: Context) {
        IdpHelper.updateUserProfile()
    }

    /**
     * A snapshot of the flow's current value, read at each access.
     */
    override val isUserLogged: Boolean get() = isLoggedIn().value

    /**
     * Built from a StateFlow, so subscribers first receive the current state. After that they get
     * each change, and equal consecutive values are not repeated.
     */
    override val loginStatusObservable: Observable<Boolean> get() = isLoggedIn().asObservable()
}
