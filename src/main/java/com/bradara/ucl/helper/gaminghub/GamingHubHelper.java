package com.bradara.ucl.helper.gaminghub;

import androidx.annotation.NonNull;

import com.bradara.feature.core.navigation.LoginManagerProvider;
import com.bradara.gaminghub.core.library.model.Token;
import com.bradara.gaminghub.core.library.model.User;
import com.bradara.gaminghubrncorelibrary.auth.GamingHubAuthManager;
import com.bradara.ucl.helper.idp.IdpHelper;
import com.bradara.ucl.helper.idp.IdpUserProfile;
import com.bradara.ucl.ui.MainActivity;

import org.forgerock.android.auth.AccessToken;
import org.forgerock.android.auth.FRListener;
import org.forgerock.android.auth.FRUser;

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

    /**
     * The games of the hub get the user signed in to the identity provider and his access token (the account's external
     * id as the hub's id, the identity provider's as his reference); a guest's games get none.
     */
    public static void authenticateGames() {
        FRUser current = FRUser.getCurrentUser();
        if (current == null || IdpHelper.getUserId() == null) {
            com.bradara.gaminghub.core.library.GamingHubAuthManager.logout();
            return;
        }
        current.getAccessToken(new FRListener<AccessToken>() {
            @Override
            public void onSuccess(@NonNull AccessToken result) {
                IdpUserProfile profile = IdpHelper.getUserProfile();
                String id = IdpHelper.getUserId();
                if (profile == null || id == null) {
                    return;
                }
                String externalId = IdpHelper.getExternalId();
                User user = new User(externalId != null ? externalId : id, profile.getNickname(), false, id,
                        profile.getCountry(), null, null, null, new User.Avatar(profile.getPhotoUrl()));
                com.bradara.gaminghub.core.library.GamingHubAuthManager.login(user, new Token(result.getValue()));
            }

            @Override
            public void onException(@NonNull Exception e) {
                com.bradara.gaminghub.core.library.GamingHubAuthManager.logout();
            }
        });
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
