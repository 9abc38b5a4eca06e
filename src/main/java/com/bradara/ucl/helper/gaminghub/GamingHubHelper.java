package com.bradara.ucl.helper.gaminghub;

import com.bradara.gaminghubrncorelibrary.auth.GamingHubAuthManager;
import com.bradara.ucl.helper.idp.IdpHelper;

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
}
