package com.bradara.ucl.push;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.push.PushwooshHelper;

/**
 * The hospitality match's notifications: the match of the user's hospitality pass is registered for match
 * notifications (with its pass) while the pass is in use, and unregistered when the user leaves the pass.
 */
public final class UclPushwooshHelper {

    static final String PREFERENCES = "ucl_push";
    static final String KEY_HOSPITALITY_MATCH = "hospitality_match";
    static final String KEY_HOSPITALITY_PASS = "hospitality_pass";

    private UclPushwooshHelper() {
    }

    public static void registerHospitalityMatch(@Nullable Context context, @NonNull String matchId, @NonNull String passId) {
        if (context == null) {
            return;
        }
        unregisterHospitalityMatch(context);
        PushwooshHelper.registerMatch(context, matchId);
        preferences(context).edit().putString(KEY_HOSPITALITY_MATCH, matchId).putString(KEY_HOSPITALITY_PASS, passId).apply();
    }

    public static void unregisterHospitalityMatch(@Nullable Context context) {
        if (context == null) {
            return;
        }
        String matchId = preferences(context).getString(KEY_HOSPITALITY_MATCH, null);
        if (matchId != null) {
            PushwooshHelper.unregisterMatch(context, matchId);
        }
        preferences(context).edit().remove(KEY_HOSPITALITY_MATCH).remove(KEY_HOSPITALITY_PASS).apply();
    }

    private static SharedPreferences preferences(@NonNull Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
