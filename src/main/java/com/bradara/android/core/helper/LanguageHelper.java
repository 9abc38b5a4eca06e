package com.bradara.android.core.helper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.Language;

import java.util.Locale;
import java.util.Map;

public class LanguageHelper {

    @NonNull
    public static Locale getLocale() {
        // Only English maps to Locale.ENGLISH. Every other language uses the device default locale
        // as it is.
        if (getCurrentLanguage().equals(Language.EN)) {
            return Locale.ENGLISH;
        } else {
            return Locale.getDefault();
        }
    }

    /**
     * Get current language with {@link Language} format
     *
     * @return the current language
     */
    @NonNull
    public static Language getCurrentLanguage() {
        // Read on every call, so it follows changes to the device locale.
        return Language.byLocale(Locale.getDefault());
    }

    /**
     * Get current language
     *
     * @return true if current language is English
     */
    public static boolean isCurrentLanguageEnglish() {
        return getCurrentLanguage().equals(Language.EN);
    }

    /**
     * Get current language code (fr, en, de)
     *
     * @return the current language code
     */
    @NonNull
    public static String getCurrentLanguageString() {
        // The lower-cased toString of the Language constant. If that is the constant name, EN
        // gives "en".
        return getCurrentLanguage().toString().toLowerCase();
    }

    /**
     * Build language url
     *
     * @param context        the context
     * @param urlRessourceId the url ressource id
     * @return language url
     */
    @NonNull
    public static String buildLanguageUrl(@NonNull Context context, @StringRes int urlRessourceId) {
        // The resource must hold one format specifier for the code, such as %s. More specifiers
        // make String.format throw MissingFormatArgumentException.
        return String.format(context.getString(urlRessourceId), getCurrentLanguageString());
    }

    /**
     * Gets current language formatted and localized
     *
     * @param context the context
     * @return current language formatted and localized
     */
    @NonNull
    public static String getBannerLanguage(@NonNull Context context) {
        switch (getCurrentLanguage()) {
            case FR:
                return context.getString(R.string.banner_language_french);
            case DE:
                return context.getString(R.string.banner_language_german);
            case ES:
                return context.getString(R.string.banner_language_spanish);
            case PT:
                return context.getString(R.string.banner_language_portuguese);
            case IT:
                return context.getString(R.string.banner_language_italian);
            case RU:
                return context.getString(R.string.banner_language_russian);
            case JA:
                return context.getString(R.string.banner_language_japanese);
            case EN:
            // Any language without its own case falls back to English.
            default:
                return context.getString(R.string.banner_language_english);
        }
    }

    /**
     * Gets current language code with region
     * E.g French converts to fr-FR
     *
     * @return current language code
     */
    @NonNull
    public static String getLanguageCode() {
        switch (getCurrentLanguage()) {
            case FR:
                return "fr-FR";
            case DE:
                return "de-DE";
            case ES:
                return "es-ES";
            case PT:
                return "pt-PT";
            case IT:
                return "it-IT";
            case RU:
                return "ru-RU";
            case JA:
                return "ja-JP";
            case EN:
            // English and any language without its own case give "en-GB".
            default:
                return "en-GB";
        }
    }

    /**
     * Gets localized version of a given mapping according to the selected language.
     *
     * @param map mapping that includes translations in different languages.
     * @return translation of current language, the first available translation if it doesn't exist,
     * or null if the mapping is null or empty.
     */
    @Nullable
    public static String getLocalized(@Nullable Map<Language, String> map) {
        return getLocalized(map, getCurrentLanguage());
    }

    /**
     * Gets localized version of a given mapping according to the selected language.
     *
     * @param language language to be used.
     * @param map      mapping that includes translations in different languages.
     * @return translation of given language, the first available translation if it doesn't exist,
     * or null if the mapping is null or empty.
     */
    @Nullable
    public static String getLocalized(@Nullable Map<Language, String> map, @NonNull Language language) {
        // A null or empty map gives null.
        if (map != null && map.size() > 0) {
            String translated = map.get(language);
            // A key mapped to null is treated as missing and also falls back.
            if (translated != null) {
                return translated;
            }
            // The fallback is the first entry in the map's iteration order. That order depends on
            // the Map type: it is declaration order for an EnumMap and arbitrary for a HashMap.
            return map.entrySet().iterator().next().getValue();
        }
        return null;
    }

}
