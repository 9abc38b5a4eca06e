package com.bradara.android.core.helper;

import com.bradara.feature.common.datamodels.general.Gender;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/**
 * Provides access to the app's preferences.
 */
public class Preferences {

    private static Preferences instance;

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

    private final Map<Gender, PreferencesTeam> favouriteTeams = new EnumMap<>(Gender.class);

    /**
     * The user's favourite team of each gender's competitions; a gender without one is not in the map.
     */
    public Map<Gender, PreferencesTeam> favouriteTeams() {
        return favouriteTeams;
    }
}
