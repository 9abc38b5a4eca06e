package com.bradara.android.core.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bradara.feature.common.datamodels.general.Gender;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Provides access to the app's preferences: kept in the app's shared preferences once the app has handed its context
 * ({@link #init(Context)}).
 */
public class Preferences {

    private static final String PREFERENCES_NAME = "core_preferences";
    private static final String PREF_FAVOURITE_TEAM = "PREF_FAVOURITE_TEAM";
    private static final String PREF_FOLLOWED_TEAMS = "PREF_FOLLOWED_TEAMS";
    private static final String PREF_FAV_FOLLOWED_CHANGED = "PREF_FAV_FOLLOWED_CHANGED";
    private static final String PREF_PUSH_SETTINGS_FAVOURITE_SUFFIX = "_FAV";

    private static Preferences instance;

    private static Context context;

    /**
     * Hands the app's context to the preferences; the app does it when it starts.
     */
    public static synchronized void init(Context context) {
        Preferences.context = context.getApplicationContext();
    }

    public static synchronized Preferences getInstance() {
        if (instance == null) {
            instance = new Preferences();
        }
        return instance;
    }

    /**
     * The locale the app shows its content in: the device's.
     */
    public Locale getLocale() {
        return Locale.getDefault();
    }

    /**
     * The user's favourite team of each gender's competitions (the stored favourite, under its gender); a gender without
     * one is not in the map.
     */
    public Map<Gender, PreferencesTeam> favouriteTeams() {
        final Map<Gender, PreferencesTeam> favouriteTeams = new EnumMap<>(Gender.class);
        final PreferencesTeam favouriteTeam = getFavouriteTeam();
        if (favouriteTeam != null) {
            favouriteTeams.put(favouriteTeam.getGender(), favouriteTeam);
        }
        return favouriteTeams;
    }

    public SharedPreferences sharedPreferences() {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when no favourite team is stored.
     */
    @Nullable
    public PreferencesTeam getFavouriteTeam() {
        final String json = sharedPreferences().getString(PREF_FAVOURITE_TEAM, null);
        return json != null ? new Gson().fromJson(json, PreferencesTeam.class) : null;
    }

    @Nullable
    public String getFavouriteTeamId() {
        final PreferencesTeam team = getFavouriteTeam();
        return team != null ? team.getId() : null;
    }

    /**
     * The id of the favourite team in a list; empty when there is none.
     */
    public List<String> getFavouriteTeamIds() {
        final String id = getFavouriteTeamId();
        return id != null ? Collections.singletonList(id) : Collections.emptyList();
    }

    /**
     * Passing null removes the stored favourite. A new favourite is taken out of the followed teams, so one team is
     * never both.
     */
    public void setFavouriteTeam(@Nullable PreferencesTeam favouriteTeam) {
        String json = null;
        if (favouriteTeam != null) {
            json = new Gson().toJson(favouriteTeam, PreferencesTeam.class);
            removeFollowedTeam(favouriteTeam.getId());
        }
        sharedPreferences().edit().putString(PREF_FAVOURITE_TEAM, json).apply();
    }

    /**
     * The followed teams, in no defined order (the same stored set gives the same order on each read).
     */
    public List<PreferencesTeam> getFollowedTeams() {
        final Set<String> jsonSet = sharedPreferences().getStringSet(PREF_FOLLOWED_TEAMS, new HashSet<>());
        final List<PreferencesTeam> teams = new ArrayList<>();
        for (String json : jsonSet) {
            teams.add(new Gson().fromJson(json, PreferencesTeam.class));
        }
        return teams;
    }

    public List<String> getFollowedTeamsAsStringList() {
        final List<String> ids = new ArrayList<>();
        for (PreferencesTeam team : getFollowedTeams()) {
            ids.add(team.getId());
        }
        return ids;
    }

    /**
     * The ids of the followed teams, numerically sorted and comma separated ("3,12"); null when no team is followed.
     */
    @Nullable
    public String getFollowedTeamsAsString() {
        final List<PreferencesTeam> teams = getFollowedTeams();
        if (teams.isEmpty()) {
            return null;
        }
        Collections.sort(teams, (team1, team2) -> Integer.valueOf(team1.getId()) - Integer.valueOf(team2.getId()));
        final List<String> ids = new ArrayList<>();
        for (PreferencesTeam team : teams) {
            ids.add(team.getId());
        }
        return TextUtils.join(",", ids);
    }

    /**
     * Stores the followed teams; an empty list or null removes them all.
     */
    public void setFollowedTeams(@Nullable List<PreferencesTeam> followedTeams) {
        Set<String> jsonSet = null;
        if (followedTeams != null && !followedTeams.isEmpty()) {
            jsonSet = new HashSet<>();
            for (PreferencesTeam team : followedTeams) {
                jsonSet.add(new Gson().toJson(team, PreferencesTeam.class));
            }
        }
        sharedPreferences().edit().putStringSet(PREF_FOLLOWED_TEAMS, jsonSet).apply();
    }

    /**
     * Replaces the followed team with the same id by the given one (its names and logos may have changed).
     */
    public void updateFollowedTeam(PreferencesTeam team) {
        final List<PreferencesTeam> teams = getFollowedTeams();
        for (int i = 0; i < teams.size(); i++) {
            if (teams.get(i).getId().equals(team.getId())) {
                teams.set(i, team);
                setFollowedTeams(teams);
                return;
            }
        }
    }

    /**
     * Removes the followed team with the id. Null or empty ids and unknown ids change nothing.
     */
    public void removeFollowedTeam(@Nullable String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        final List<PreferencesTeam> teams = getFollowedTeams();
        for (int i = 0; i < teams.size(); i++) {
            if (id.equals(teams.get(i).getId())) {
                teams.remove(i);
                setFollowedTeams(teams);
                return;
            }
        }
    }

    /**
     * Notes that the favourite or followed teams changed, for the screens that show them to reload.
     */
    public void setFavFollowedChanged(boolean changed) {
        sharedPreferences().edit().putBoolean(PREF_FAV_FOLLOWED_CHANGED, changed).apply();
    }

    /**
     * Whether the favourite or followed teams changed since a screen that shows them last cleared the flag.
     */
    public boolean getFavFollowedChanged() {
        return sharedPreferences().getBoolean(PREF_FAV_FOLLOWED_CHANGED, false);
    }

    /**
     * Whether the user subscribed to the push channel of the given key; a channel never set is off.
     */
    public boolean getPushChannelSetting(String key) {
        return sharedPreferences().getBoolean(key, false);
    }

    /**
     * The push channel's setting of the favourite team (its own key) or of the followed teams.
     */
    public boolean getPushChannelSetting(String key, boolean favourite) {
        return getPushChannelSetting(favourite ? key + PREF_PUSH_SETTINGS_FAVOURITE_SUFFIX : key);
    }

    /**
     * Saves the user's choice for a push channel; the favourite team's setting of a channel has a key of its own.
     */
    public void savePushSetting(boolean enabled, String key, boolean favourite) {
        sharedPreferences().edit().putBoolean(favourite ? key + PREF_PUSH_SETTINGS_FAVOURITE_SUFFIX : key, enabled).apply();
    }
}
