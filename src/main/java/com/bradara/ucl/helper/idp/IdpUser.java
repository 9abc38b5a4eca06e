/*
 * Wraps a Gigya API response for the signed-in user, giving the UID, its signature and the
 * signature timestamp as strings, plus a profile parsed from the same response.
 */
package com.bradara.ucl.helper.idp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gigya.android.sdk.api.GigyaApiResponse;

public class IdpUser {

    public static final String KEY_SIGNATURE_TIMESTAMP = "signatureTimestamp";
    public static final String KEY_UID = "UID";
    public static final String KEY_UID_SIGNATURE = "UIDSignature";

    @Nullable
    public IdpUserProfile userProfile;

    // raw response, used to read fields that have no dedicated getter
    @Nullable
    public GigyaApiResponse data;

    public IdpUser(@Nullable GigyaApiResponse data) {
        // A response without a "data" field is dropped entirely: data stays null, userProfile is
        // never built, and every getter returns null.
        if (data != null && data.contains("data")) {
            this.data = data;
            userProfile = new IdpUserProfile(data);
        } else {
            this.data = null;
        }
    }

    @Nullable
    private String getStringFromData(@NonNull String key) {
        if (data != null) {
            return data.getField(key, String.class);
        }

        return null;
    }

    @Nullable
    public String getSignatureTimestamp() {
        return getStringFromData(KEY_SIGNATURE_TIMESTAMP);
    }

    @Nullable
    public String getUID() {
        return getStringFromData(KEY_UID);
    }

    @Nullable
    public String getUIDSignature() {
        return getStringFromData(KEY_UID_SIGNATURE);
    }

    @Nullable
    public IdpUserProfile getUserProfile() {
        return userProfile;
    }
}
