package com.bradara.android.core.helper.language;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.api.helpmodels.Language;
import com.bradara.android.core.helper.Preferences;

import java.util.Locale;
import java.util.Map;

/**
 * The language helper
 */

public class LanguageHelper {


    /**
     * Any language other than the six listed, including EN, falls back to "english".
     */
    @NonNull
    public static String getBannerLanguage() {
        switch (getCurrentLanguage()) {
            case RU:
                return "russian";
            case ES:
                return "spanish";
            case DE:
                return "german";
            case PT:
                return "portuguese";
            case FR:
                return "french";
            case IT:
                return "italian";
            default:
                return "english";
        }
    }

    @NonNull
    public static String getCountryCode(@NonNull Language language) {
        // Languages outside the six listed map to "GB", so English gives "en-GB" in
        // getLanguageAndCountryCode.
        switch (language) {
            case RU:
                return "RU";
            case ES:
                return "ES";
            case DE:
                return "DE";
            case PT:
                return "PT";
            case FR:
                return "FR";
            case IT:
                return "IT";
            default:
                return "GB";
        }
    }

    @NonNull
    public static Language getCurrentLanguage() {
        // Read from Preferences on every call and never cached, so a locale change applies to the
        // next call.
        return Language.byLocale(Preferences.getInstance().getLocale());
    }

    @NonNull
    public static String getCurrentLanguageString() {
        return getCurrentLanguage().toString().toLowerCase();
    }

    @NonNull
    public static String getLanguageAndCountryCode() {
        final Language language = getCurrentLanguage();
        // Example: ES gives "es-ES", PT gives "pt-PT", and any unlisted language gives "en-GB".
        return String.format("%s-%s", getLanguageCode(language), getCountryCode(language));
    }

    @NonNull
    public static String getLanguageCode(@NonNull Language language) {
        switch (language) {
            case RU:
                return "ru";
            case ES:
                return "es";
            case DE:
                return "de";
            case PT:
                return "pt";
            case FR:
                return "fr";
            case IT:
                return "it";
            default:
                return "en";
        }
    }

    @NonNull
    public static Locale getLocale() {
        // Language-only locale with no country, e.g. "pt" rather than "pt-PT".
        return new Locale(getLanguageCode(getCurrentLanguage()));
    }

    /**
     * @param map The map containing all localized values
     * @return the localized value or null if there is no value
     */
    @Nullable
    public static String getLocalized(@Nullable Map<Language, String> map) {
        return getLocalized(map, getCurrentLanguage());
    }

    public static boolean isCurrentLanguageEnglish() {
        return getCurrentLanguage().equals(Language.EN);
    }

    /**
     * Get localized value in a preferred language from a map of possibilities,
     * falling back to the first entry of the map
     *
     * @param map      The map containing all localized values
     * @param language The preferred language
     * @return the localized value or null if there is no value
     */
    @Nullable
    public static String getLocalized(@Nullable Map<Language, String> map, @NonNull Language language) {
        // A null or empty map returns null. A missing key, or a key mapped to null, falls back to
        // the first entry in the map's iteration order, which HashMap does not define.
        if (map != null && map.size() > 0) {
            final String base = map.get(language);
            return base != null ? base : map.entrySet().iterator().next().getValue();
        }
        return null;
    }
}
