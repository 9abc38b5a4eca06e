package com.bradara.android.core.helper;

import java.util.Locale;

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
}
