/*
 * Keeps the app's own values in the default shared preferences: the remote settings and the
 * hospitality user data as Gson JSON, dates as epoch milliseconds, flags as booleans and rated
 * matches as a string set. Every write goes through apply, so the in-memory value changes at once
 * and the disk write is queued. A null value is stored by removing its key, so the next read
 * returns the default. Methods that take a nullable context treat a missing context as empty:
 * getters return null, false or an empty set, and setters do nothing.
 */
package com.bradara.ucl.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.bradara.ucl.rest.settings.model.Settings;
import com.bradara.ucl.ui.hospitality.HospitalityUserData;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * The app's own preferences: the remote settings as last loaded, and the developer switches for
 * the CMS and the live blogs.
 */
public class UclPreferences {

    /**
     * Each key names one entry in the shared default preferences file; renaming one orphans what
     * earlier runs stored under the old name.
     */
    private static final String PREF_SETTINGS = "PREF_UCL_SETTINGS";
    private static final String PREF_SETTINGS_VERSION = "PREF_UCL_SETTINGS_VERSION";
    private static final String PREF_FORCE_CMS_SWITCH = "PREF_FORCE_CMS_SWITCH";
    private static final String PREF_NEW_MATCH_LIVE_BLOG_DATE = "PREF_NEW_MATCH_LIVE_BLOG_DATE";
    private static final String PREF_NEW_DRAW_LIVE_BLOG_DATE = "PREF_NEW_DRAW_LIVE_BLOG_DATE";
    private static final String PREF_HOSPITALITY_USER_DATA = "PREF_HOSPITALITY_USER_DATA";
    private static final String PREF_HOSPITALITY_WELCOME_SCREEN_DISPLAYED = "PREF_HOSPITALITY_WELCOME_SCREEN_DISPLAYED";
    private static final String PREF_RATED_HOSPITALITY_MATCHES = "PREF_RATED_HOSPITALITY_MATCHES";
    private static final String PREF_SUBSCRIBED_NEWSLETTER = "PREF_SUBSCRIBED_NEWSLETTER";

    /**
     * The settings version saved with the settings: the app's current one.
     */
    private static final int SETTINGS_VERSION = 161;

    /**
     * Every accessor here goes through this one call, so all keys share the default preferences
     * file with any other code that uses it.
     */
    private static SharedPreferences getSharedPrefs(@NonNull Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The app's preferences, for the flags that their screens keep themselves (the competition switcher's).
     */
    public static SharedPreferences getPreferences(@NonNull Context context) {
        // Returns the same default preferences that this class writes to, so flags kept there by
        // callers sit beside the keys above.
        return getSharedPrefs(context);
    }

    /**
     * The settings last saved, or null when there is no context or none were saved yet.
     */
    @Nullable
    public static Settings getSettings(@Nullable Context context) {
        if (context == null) {
            return null;
        }
        String settingsJsonString = getSharedPrefs(context).getString(PREF_SETTINGS, null);
        // TextUtils.isEmpty covers both a missing key and an empty string, so neither reaches
        // Gson.
        if (TextUtils.isEmpty(settingsJsonString)) {
            return null;
        }
        // A string that is not valid JSON for Settings makes Gson throw, and the exception reaches
        // the caller.
        return new Gson().fromJson(settingsJsonString, Settings.class);
    }

    public static void saveSettings(@NonNull Context context, @Nullable Settings settings) {
        // Passing null to putString removes the key, so a following getSettings returns null.
        String json = settings != null ? new Gson().toJson(settings, Settings.class) : null;
        getSharedPrefs(context).edit().putString(PREF_SETTINGS, json).apply();
    }

    /**
     * The version of the settings saved, 0 when none were saved.
     */
    public static int getSettingsVersion(@NonNull Context context) {
        return getSharedPrefs(context).getInt(PREF_SETTINGS_VERSION, 0);
    }

    /**
     * Always stores the class constant, never a caller's value, so afterwards getSettingsVersion
     * returns SETTINGS_VERSION; before the first call it returns 0.
     */
    public static void saveSettingsVersion(@NonNull Context context) {
        getSharedPrefs(context).edit().putInt(PREF_SETTINGS_VERSION, SETTINGS_VERSION).apply();
    }

    public static boolean getForceCmsSwitch(@NonNull Context context) {
        // False until setForceCmsSwitch has stored a value.
        return getSharedPrefs(context).getBoolean(PREF_FORCE_CMS_SWITCH, false);
    }

    public static void setForceCmsSwitch(@NonNull Context context, boolean force) {
        getSharedPrefs(context).edit().putBoolean(PREF_FORCE_CMS_SWITCH, force).apply();
    }

    @Nullable
    public static Date getNewMatchLiveBlogDate(@NonNull Context context) {
        // Null until a date is set, and again after setNewMatchLiveBlogDate(null).
        return getDate(context, PREF_NEW_MATCH_LIVE_BLOG_DATE);
    }

    public static void setNewMatchLiveBlogDate(@NonNull Context context, @Nullable Date date) {
        setDate(context, PREF_NEW_MATCH_LIVE_BLOG_DATE, date);
    }

    @Nullable
    public static Date getNewDrawLiveBlogDate(@NonNull Context context) {
        // Kept under its own key, independent of the match live blog date.
        return getDate(context, PREF_NEW_DRAW_LIVE_BLOG_DATE);
    }

    public static void setNewDrawLiveBlogDate(@NonNull Context context, @Nullable Date date) {
        setDate(context, PREF_NEW_DRAW_LIVE_BLOG_DATE, date);
    }

    /** How often the location permission was asked for (0 before the first time). */
    public static int getLocationPermissionRequestCount(@NonNull Context context) {
        return getSharedPrefs(context).getInt("PREF_LOCATION_PERMISSION_REQUEST_COUNT", 0);
    }

    @Nullable
    private static Date getDate(@NonNull Context context, @NonNull String key) {
        SharedPreferences preferences = getSharedPrefs(context);
        // The contains check keeps an unset key apart from a stored 0: without it the 0L default
        // would turn a missing date into the epoch instead of null.
        return preferences.contains(key) ? new Date(preferences.getLong(key, 0L)) : null;
    }

    private static void setDate(@NonNull Context context, @NonNull String key, @Nullable Date date) {
        // Clearing removes the key rather than writing a sentinel, so getDate returns null again;
        // otherwise the date is stored as milliseconds, e.g. a Date of 1000 ms round-trips as
        // 1000.
        if (date == null) {
            getSharedPrefs(context).edit().remove(key).apply();
        } else {
            getSharedPrefs(context).edit().putLong(key, date.getTime()).apply();
        }
    }

    /**
     * The hospitality data the user gave last, or null when there is no context or none was saved.
     */
    @Nullable
    public static HospitalityUserData getHospitalityUserData(@Nullable Context context) {
        if (context == null) {
            return null;
        }
        String json = getSharedPrefs(context).getString(PREF_HOSPITALITY_USER_DATA, null);
        // Same empty check as getSettings: a missing or empty string gives null and only non-empty
        // text is parsed.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, HospitalityUserData.class);
    }

    public static void saveHospitalityUserData(@Nullable Context context, @Nullable HospitalityUserData userData) {
        if (context != null) {
            // A null userData stores null, which removes the key, so the next read returns null.
            String json = userData != null ? new Gson().toJson(userData, HospitalityUserData.class) : null;
            getSharedPrefs(context).edit().putString(PREF_HOSPITALITY_USER_DATA, json).apply();
        }
    }

    public static boolean isHospitalityWelcomeScreenDisplayed(@Nullable Context context) {
        // A missing context and an unset key both read as false.
        return context != null && getSharedPrefs(context).getBoolean(PREF_HOSPITALITY_WELCOME_SCREEN_DISPLAYED, false);
    }

    public static void saveHospitalityWelcomeScreenDisplayed(@Nullable Context context, boolean displayed) {
        if (context != null) {
            getSharedPrefs(context).edit().putBoolean(PREF_HOSPITALITY_WELCOME_SCREEN_DISPLAYED, displayed).apply();
        }
    }

    /**
     * The matches whose hospitality the user has rated.
     */
    @NonNull
    public static Set<String> getRatedHospitalityMatches(@Nullable Context context) {
        if (context == null) {
            return new HashSet<>();
        }
        // The set is copied because the instance getStringSet returns must not be modified;
        // callers, including addRatedHospitalityMatch, get a set they can change.
        return new HashSet<>(getSharedPrefs(context).getStringSet(PREF_RATED_HOSPITALITY_MATCHES, new HashSet<>()));
    }

    public static void addRatedHospitalityMatch(@Nullable Context context, @NonNull String matchId) {
        if (context != null) {
            // Read, add, then write the whole set back; adding an id already present leaves the
            // set unchanged.
            Set<String> matches = getRatedHospitalityMatches(context);
            matches.add(matchId);
            getSharedPrefs(context).edit().putStringSet(PREF_RATED_HOSPITALITY_MATCHES, matches).apply();
        }
    }

    public static boolean isNewsletterSubscribed(@Nullable Context context) {
        // A missing context and an unset key both read as false.
        return context != null && getSharedPrefs(context).getBoolean(PREF_SUBSCRIBED_NEWSLETTER, false);
    }

    public static void saveNewsletterSubscription(@Nullable Context context, boolean value) {
        if (context != null) {
            getSharedPrefs(context).edit().putBoolean(PREF_SUBSCRIBED_NEWSLETTER, value).apply();
        }
    }

    /**
     * Saves the user's choice for a general push channel where the push settings are read (the core preferences).
     */
    public static void saveGeneralChannelSetting(@NonNull Context context, boolean enabled, @NonNull String key) {
        // Unlike the rest of the class, this writes through the core Preferences singleton rather
        // than the default shared preferences.
        com.bradara.android.core.helper.Preferences.getInstance().savePushSetting(enabled, key, false);
    }
}
