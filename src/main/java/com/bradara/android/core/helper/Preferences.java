package com.bradara.android.core.helper;

import java.util.Locale;

/**
 * Provides access to the app's preferences.
 */
public class Preferences {

    private static final Preferences INSTANCE = new Preferences();

    private Preferences() {
    }

    public static Preferences getInstance() {
        return INSTANCE;
    }

    /**
     * The locale the app's texts are shown in: the process default, which follows the language
     * the device (or the app's language setting) gives the app.
     */
    public Locale getLocale() {
        return Locale.getDefault();
    }
}
