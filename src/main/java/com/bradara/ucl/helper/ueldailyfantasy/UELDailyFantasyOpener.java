/*
 * Supplies the module names and launch props for the UEL daily fantasy React game, and starts its
 * activity. getInitialProps always sets language and environment. It adds a user bundle with
 * gigyaId, username and countrycode only when IdpHelper reports a non-empty user id. openGame
 * starts UELDailyFantasyActivity from the given activity.
 */
package com.bradara.ucl.helper.ueldailyfantasy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.gaminghubrncorelibrary.util.GamingHubUtil;
import com.bradara.ucl.helper.ThirdPartyEnvironments;
import com.bradara.ucl.helper.idp.IdpHelper;
import com.bradara.ucl.helper.idp.IdpUserProfile;

public class UELDailyFantasyOpener {

    /**
     * This is also the gh_game_id value that GamingHubBroadcastReceiver matches before calling
     * openGame.
     */
    public static final String GAME_ID = "ueldaily";

    @NonNull
    public static String getCardModuleName() {
        return GamingHubUtil.getCardModuleName(GAME_ID);
    }

    @NonNull
    public static String getGameModuleName() {
        return GamingHubUtil.getGameModuleName(GAME_ID);
    }

    @NonNull
    public static Bundle getInitialProps(@NonNull Context context) {
        Bundle initialProps = new Bundle();

        initialProps.putString("language", LanguageHelper.getCurrentLanguageString());
        initialProps.putString("environment", ThirdPartyEnvironments.getValue(context, ThirdPartyEnvironments.Type.UEL_DAILY_FANTASY));

        String gigyaID = IdpHelper.getUserId();
        if (!TextUtils.isEmpty(gigyaID)) {
            Bundle user = new Bundle();
            user.putString("gigyaId", gigyaID);

            // The profile is refreshed through IdpHelper before it is read on the next line.
            IdpHelper.updateUserProfile();
            IdpUserProfile profile = IdpHelper.getUserProfile();
            // username is the nickname, which can itself be null when the profile has none; only a
            // missing profile forces "".
            if (profile != null) {
                user.putString("username", profile.getNickname());
            } else {
                user.putString("username", "");
            }

            // Unlike username, countrycode becomes "" both when the profile is missing and when
            // its country is null, so this value is never null.
            if (profile != null && profile.getCountry() != null) {
                user.putString("countrycode", profile.getCountry());
            } else {
                user.putString("countrycode", "");
            }

            initialProps.putBundle("user", user);
        }

        return initialProps;
    }

    public static void openGame(@NonNull BaseActivity activity) {
        Intent openUELDailyFantasyActivity = new Intent(activity, UELDailyFantasyActivity.class);
        activity.startActivity(openUELDailyFantasyActivity);
    }
}
