/*
 * Works out the app language from the device's default locale and uses it to fill URL templates,
 * pick a banner string and choose among localized texts.
 */
package com.bradara.ucl.helper;

import android.content.Context;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.Language;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class LanguageHelper {

    public static Language getCurrentLanguage() {
        return Language.byLocale(Locale.getDefault());
    }

    public static String getCurrentLanguageString() {
        return getCurrentLanguage().toString().toLowerCase();
    }

    public static String buildLanguageUrl(Context context, int url) {
        // The string resource must be a format string with one %s, which receives the lower-cased
        // toString of the current language.
        return String.format(context.getString(url), getCurrentLanguageString());
    }

    public static String getBannerLanguage(Context context) {
        // English is the default for any language that has no case below.
        String message = context.getString(R.string.banner_language_english);
        // getCurrentLanguage must not return null here, because switching on a null enum throws
        // NullPointerException.
        switch (getCurrentLanguage()) {
            case FR:
                message = context.getString(R.string.banner_language_french);
                break;
            case DE:
                message = context.getString(R.string.banner_language_german);
                break;
            case ES:
                message = context.getString(R.string.banner_language_spanish);
                break;
            case PT:
                message = context.getString(R.string.banner_language_portuguese);
                break;
            case IT:
                message = context.getString(R.string.banner_language_italian);
                break;
            case RU:
                message = context.getString(R.string.banner_language_russian);
                break;
            case JA:
                message = context.getString(R.string.banner_language_japanese);
                break;
        }
        return message;
    }

    public static String getLocalized(Map<Language, String> localized) {
        return getLocalized(localized, getCurrentLanguage());
    }

    public static String getLocalized(Map<Language, String> localized, Language language) {
        // A null or empty map gives null.
        if (localized == null || localized.size() <= 0) {
            return null;
        }

        String result = localized.get(language);

        if (result != null) {
            return result;
        }

        // return first from available
        Iterator<Map.Entry<Language, String>> iterator = localized.entrySet().iterator();
        // With no entry for the language, the first entry in the map's iteration order is
        // returned; for a HashMap that order is unspecified, while an EnumMap or LinkedHashMap
        // gives a stable choice.
        return iterator.next().getValue();
    }

}
