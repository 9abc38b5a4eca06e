/*
 * Supplies JavaScript with a fixed set of localized strings and the current language as constants
 * of the "Translation" module. getConstants builds two nested maps. "translations" maps the keys
 * used in JavaScript to core library string resources, which are resolved through the context's
 * current configuration. "language.preferred" holds the current language string in lower case.
 * JavaScript reads these as constants, so they keep the values resolved when getConstants ran.
 */
package com.bradara.react.translation;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.bradara.android.core.R;
import com.bradara.android.core.helper.LanguageHelper;

import java.util.HashMap;
import java.util.Map;

class TranslationModule extends ReactContextBaseJavaModule {

    private Context context;

    public TranslationModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.context = reactContext;
    }

    @Override
    public String getName() {
        return "Translation";
    }

    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        final Map<String, Object> translations = new HashMap<>();

        // MatchCard
        translations.put("match_card_fulltime", context.getString(R.string.core_lib_match_card_current_state_result));

        // Menu
        translations.put("menu_presented_by", context.getString(R.string.core_lib_section_banner_presented_by));

        // MatchReport
        translations.put("scorer_type_penalty", context.getString(R.string.core_lib_scorer_type_penalty));
        translations.put("scorer_type_own_goal", context.getString(R.string.core_lib_scorer_type_own_goal));

        // Club
        translations.put("club_detail_tab_overview", context.getString(R.string.core_lib_club_detail_tab_overview));
        translations.put("club_detail_tab_matches", context.getString(R.string.core_lib_club_detail_tab_matches));

        constants.put("translations", translations);

        final Map<String, Object> language = new HashMap<>();
        // toLowerCase without a locale argument follows the device's default locale, so a value
        // such as "EN" becomes "en".
        language.put("preferred", LanguageHelper.getCurrentLanguageString().toLowerCase());

        constants.put("language", language);
        return constants;
    }

}
