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

/**
 * The app's identity provider session: a user is signed in while the identity provider holds a current user.
 */
public class IdpHelper {

    @Nullable
    private static String userId;
    @Nullable
    private static IdpUserProfile userProfile;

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
            userProfile = null;
            return;
        }
        user.getUserInfo(new FRListener<UserInfo>() {
            @Override
            public void onSuccess(@NonNull UserInfo result) {
                userId = result.getSub();
                try {
                    userProfile = new IdpUserProfile(new GigyaApiResponse(new JSONObject().put("profile", result.getRaw())));
                } catch (JSONException e) {
                    userProfile = null;
                }
            }

            @Override
            public void onException(@NonNull Exception e) {
            }
        });
    }
}
