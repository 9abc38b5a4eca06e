/*
 * Keeps the logged-in user and the identity-provider user in private shared preferences, with an
 * in-memory copy of each that is filled from storage on first read. A user is stored only when its
 * access token, user id and email are all non-empty; anything else clears every stored key. The
 * identity-provider user is kept as JSON, and stored JSON that fails to parse reads back as null.
 */
package com.bradara.mps.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.bradara.mps.sdk.idp.MPSIDPUser;
import com.bradara.mps.sdk.model.MPSUser;
import com.bradara.mps.sdk.model.MPSUserAccessToken;
import com.bradara.mps.sdk.util.JSON;

class MPSUserSession {

    private static final String MPS_SDK = "MPS_SDK";
    private static final String PREF_LOGIN_USERID = "PREF_LOGIN_USERID";
    private static final String PREF_LOGIN_USERMAIL = "PREF_LOGIN_USERMAIL";
    private static final String PREF_LOGIN_ACCESSTOKEN = "PREF_LOGIN_ACCESSTOKEN";
    private static final String PREF_IDP_USER = "PREF_IDP_USER";

    private final SharedPreferences preferences;

    /**
     * Null means not yet loaded or absent, so each read while null goes back to preferences.
     */
    private MPSUser currentUser;
    private MPSIDPUser currentIDPUser;

    public MPSUserSession(Context context) {
        this.preferences = context.getSharedPreferences(MPS_SDK, Context.MODE_PRIVATE);
    }

    public void reset() {
        preferences.edit()
                .remove(PREF_LOGIN_USERID)
                .remove(PREF_LOGIN_USERMAIL)
                .remove(PREF_LOGIN_ACCESSTOKEN)
                .remove(PREF_IDP_USER)
                .apply();
        currentUser = null;
        currentIDPUser = null;
    }

    /**
     * Rebuilds the user only when all three stored strings are non-empty; if any is missing it
     * returns null and retries on the next call.
     */
    public MPSUser getCurrentUser() {
        if (currentUser == null) {
            String token = preferences.getString(PREF_LOGIN_ACCESSTOKEN, "");
            String userId = preferences.getString(PREF_LOGIN_USERID, "");
            String email = preferences.getString(PREF_LOGIN_USERMAIL, "");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(email)) {
                // The rebuilt token has only its string; its second field is set to null here.
                MPSUserAccessToken userAccessToken = new MPSUserAccessToken(token, null);
                currentUser = new MPSUser(email, userId, userAccessToken);
            }
        }
        return currentUser;
    }

    /**
     * An incomplete user, for example one with an empty email, calls reset, which also removes the
     * stored identity-provider user.
     */
    public void setCurrentUser(MPSUser user) {
        if (user != null &&
                user.getAccessToken() != null &&
                !TextUtils.isEmpty(user.getAccessToken().getAccessToken()) &&
                !TextUtils.isEmpty(user.getUserId()) &&
                !TextUtils.isEmpty(user.getEmail())) {
            // apply writes asynchronously, but the cached field is set at once, so reads in this
            // process see the new user immediately.
            preferences.edit()
                    .putString(PREF_LOGIN_ACCESSTOKEN, user.getAccessToken().getAccessToken())
                    .putString(PREF_LOGIN_USERID, user.getUserId())
                    .putString(PREF_LOGIN_USERMAIL, user.getEmail())
                    .apply();
            currentUser = user;
        } else {
            reset();
        }
    }

    public MPSIDPUser getCurrentIDPUser() {
        if (currentIDPUser == null) {
            // A missing key gives null, which isEmpty treats the same as an empty string.
            String json = preferences.getString(PREF_IDP_USER, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    currentIDPUser = JSON.fromJson(json, MPSIDPUser.class);
                }
                catch (JsonSyntaxException e) {
                    // Malformed JSON is not removed from preferences, so each later call parses it
                    // again and gets null again.
                    currentIDPUser = null;
                }
            }
        }
        return currentIDPUser;
    }

    public void setCurrentIDPUser(MPSIDPUser user) {
        this.currentIDPUser = user;
        preferences.edit()
                .putString(PREF_IDP_USER, JSON.toString(user))
                .apply();
    }
}
