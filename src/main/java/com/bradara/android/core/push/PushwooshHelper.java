/*
 * Stores the set of registered match ids under one key of a private SharedPreferences file. Each
 * change reads a copy of the set, changes it, and writes it back only when the set actually
 * changed. With a null context, changes do nothing and lookups answer false.
 */
package com.bradara.android.core.push;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

/**
 * The matches the user has asked match notifications for, kept on the device.
 */
public final class PushwooshHelper {

    static final String PREFERENCES = "core_push";
    static final String KEY_PUSH_MATCHES = "push_matches";

    private PushwooshHelper() {
    }

    public static boolean isMatchRegistered(@Nullable Context context, @NonNull String matchId) {
        // A null context reports the match as not registered.
        return context != null && getPushMatches(context).contains(matchId);
    }

    public static void registerMatch(@Nullable Context context, @NonNull String matchId) {
        if (context == null) {
            return;
        }
        Set<String> matches = getPushMatches(context);
        // add returns false for an id already present, so registering twice writes nothing.
        if (matches.add(matchId)) {
            savePushMatches(context, matches);
        }
    }

    public static void unregisterMatch(@Nullable Context context, @NonNull String matchId) {
        if (context == null) {
            return;
        }
        Set<String> matches = getPushMatches(context);
        // Removing an id that is not present writes nothing.
        if (matches.remove(matchId)) {
            savePushMatches(context, matches);
        }
    }

    @NonNull
    private static Set<String> getPushMatches(@NonNull Context context) {
        // A copy: the set that SharedPreferences returns must not be changed.
        return new HashSet<>(preferences(context).getStringSet(KEY_PUSH_MATCHES, new HashSet<>()));
    }

    private static void savePushMatches(@NonNull Context context, @NonNull Set<String> matches) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences(context).edit().putStringSet(KEY_PUSH_MATCHES, matches).apply();
    }

    private static SharedPreferences preferences(@NonNull Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
