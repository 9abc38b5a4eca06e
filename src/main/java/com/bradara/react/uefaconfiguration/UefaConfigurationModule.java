/*
 * Exposes four stored configuration strings to React Native JavaScript as the constants of a
 * native module named UefaConfiguration. getConstants reads the app's default SharedPreferences
 * and returns buildType, environment and language at the top level, with the competition ID nested
 * as competition.id.
 */
package com.bradara.react.uefaconfiguration;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.HashMap;
import java.util.Map;

public class UefaConfigurationModule extends ReactContextBaseJavaModule {

    public static final String PREF_COMPETITION_ID = "pref_uefa_configuration_competition_id";

    public static final String PREF_BUILD_TYPE = "pref_uefa_configuration_build_type";

    public static final String PREF_ENVIRONMENT = "pref_uefa_configuration_environment";

    public static final String PREF_LANGUAGE = "pref_uefa_configuration_language";

    public final Context context;

    public UefaConfigurationModule(final ReactApplicationContext reactContext) {
        super(reactContext);
        context = reactContext;
    }

    @Override
    public String getName() {
        return "UefaConfiguration";
    }

    @Override
    public Map<String, Object> getConstants() {

        // A key that was never written yields null, which reaches JavaScript as null. React Native
        // reads these constants when the module is set up, so later preference changes are not
        // seen until the module is created again.
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        final String competitionId = sharedPreferences.getString(PREF_COMPETITION_ID, null);
        final String buildType = sharedPreferences.getString(PREF_BUILD_TYPE, null);
        final String environment = sharedPreferences.getString(PREF_ENVIRONMENT, null);
        final String language = sharedPreferences.getString(PREF_LANGUAGE, null);

        Map<String, Object> constants = new HashMap<>();

        HashMap<String, Object> competition = new HashMap<>();
        competition.put("id", competitionId);
        constants.put("competition", competition);

        constants.put("buildType", buildType);
        constants.put("environment", environment);
        constants.put("language", language);

        return constants;
    }
}
