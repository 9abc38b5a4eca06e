package com.bradara.ucl.helper.idp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.gigya.android.sdk.api.GigyaApiResponse;

import org.forgerock.android.auth.FRListener;
import org.forgerock.android.auth.FRUser;
import org.forgerock.android.auth.UserInfo;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's identity provider session: a user is signed in while the identity provider holds a current user; his id
 * and profile come from the identity provider's user info.
 */
public class IdpHelper {

    @Nullable
    private static String userId;
    @Nullable
    private static String externalId;
    @Nullable
    private static IdpUserProfile userProfile;

    private static final MutableStateFlow<Boolean> signedIn = StateFlowKt.MutableStateFlow(isUserLoggedIn());

    public static boolean isUserLoggedIn() {
        return FRUser.getCurrentUser() != null;
    }

    /** Whether the user may watch a video of [subType] published at [publicationDate], as the app's videos opener rules. */
    public static boolean shouldVideoBeUnlocked(@Nullable FeedItemTeaser.SubType subType, @Nullable Date publicationDate) {
        return UefaCoreConfiguration.get().getVideosOpener().shouldVideoBeUnlocked(subType != null ? subType.name() : null, publicationDate);
    }

    /** The signed-in user's id as of the last profile update; null while signed out. */
    @Nullable
    public static String getUserId() {
        return isUserLoggedIn() ? userId : null;
    }

    /** The signed-in user's external id (the account's id in the other services) as of the last profile update. */
    @Nullable
    public static String getExternalId() {
        return isUserLoggedIn() ? externalId : null;
    }

    /** The signed-in user's e-mail address from the last profile update; null while signed out or unknown. */
    @Nullable
    public static String getUserEmail() {
        IdpUserProfile profile = getUserProfile();
        return profile != null ? profile.getEmail() : null;
    }

    /** The signed-in user's profile as of the last profile update; null while signed out. */
    @Nullable
    public static IdpUserProfile getUserProfile() {
        return isUserLoggedIn() ? userProfile : null;
    }

    /** The signed-in user's first name from the last profile update; null while signed out or unknown. */
    @Nullable
    public static String getFirstName() {
        IdpUserProfile profile = getUserProfile();
        return profile != null ? profile.firstName : null;
    }

    /** The signed-in user's picture from the last profile update; null while signed out or unknown. */
    @Nullable
    public static String getAvatarUrl() {
        IdpUserProfile profile = getUserProfile();
        return profile != null ? profile.getPhotoUrl() : null;
    }

    /** Whether a user is signed in, as of the last profile update (with his profile in by then). */
    @NonNull
    public static StateFlow<Boolean> getSignedIn() {
        return signedIn;
    }

    /** Signs the current user out of the identity provider and forgets his profile. */
    public static void logout() {
        FRUser user = FRUser.getCurrentUser();
        if (user != null) {
            user.logout();
        }
        updateUserProfile();
    }

    /** Asks the identity provider for the current user's info and keeps its id and profile. */
    public static void updateUserProfile() {
        FRUser user = FRUser.getCurrentUser();
        IdpSyncController.with().onSignInChanged(user != null);
        if (user == null) {
            userId = null;
            externalId = null;
            userProfile = null;
            signedIn.setValue(false);
            return;
        }
        user.getUserInfo(new FRListener<UserInfo>() {
            @Override
            public void onSuccess(@NonNull UserInfo result) {
                userId = result.getSub();
                externalId = result.getRaw().optString("external_id", null);
                try {
                    userProfile = new IdpUserProfile(new GigyaApiResponse(new JSONObject().put("profile", profileOf(result))));
                } catch (JSONException e) {
                    userProfile = null;
                }
                signedIn.setValue(isUserLoggedIn());
            }

            @Override
            public void onException(@NonNull Exception e) {
                signedIn.setValue(isUserLoggedIn());
            }
        });
    }

    /** The user info's claims under the names of the profile's fields (IdpUserProfile's keys under "profile"). */
    @NonNull
    private static JSONObject profileOf(@NonNull UserInfo info) throws JSONException {
        return new JSONObject()
                .put("firstName", info.getGivenName())
                .put("lastName", info.getFamilyName())
                .put("nickname", info.getNickName())
                .put("email", info.getEmail())
                .put("photoURL", info.getPicture() != null ? info.getPicture().toString() : null)
                .put("country", info.getRaw().optString("uefa_country_code", null));
    }
}
