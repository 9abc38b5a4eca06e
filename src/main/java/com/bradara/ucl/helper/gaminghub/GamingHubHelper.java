package com.bradara.ucl.helper.gaminghub;

import com.bradara.feature.core.navigation.LoginManagerProvider;
import com.bradara.gaminghubrncorelibrary.auth.GamingHubAuthManager;
import com.bradara.ucl.helper.idp.IdpHelper;
import com.bradara.ucl.ui.MainActivity;

/**
 * Keeps the gaming hub's sign-in in line with the app's identity provider session.
 */
public class GamingHubHelper {

    /**
     * A user signed out of the identity provider is signed out of the gaming hub too (its user and token go). A
     * signed-in user's token comes from the identity provider's session, which no sign-in here gives.
     */
    public static void authenticate() {
        if (!IdpHelper.isUserLoggedIn()) {
            GamingHubAuthManager.setToken(null);
            GamingHubAuthManager.setUser(null);
        }
    }

    /** A game asks a signed-out user to sign in: the app's login page. */
    public static void loginRequested(MainActivity activity) {
        activity.loginManagerProvider.openLogin(LoginManagerProvider.LoginPageType.LOGIN, null);
    }

    /** A game asks a signed-out user to register: the app's registration page. */
    public static void registerRequested(MainActivity activity) {
        activity.loginManagerProvider.openLogin(LoginManagerProvider.LoginPageType.REGISTER, null);
    }
}
