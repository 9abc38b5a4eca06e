package com.bradara.ucl.helper.idp;

import org.forgerock.android.auth.FRUser;

/**
 * The app's identity provider session: a user is signed in while the identity provider holds a current user.
 */
public class IdpHelper {

    public static boolean isUserLoggedIn() {
        return FRUser.getCurrentUser() != null;
    }
}
