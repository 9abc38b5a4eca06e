/*
 * Lists the supported content languages and maps a Locale to one of them, falling back to EN.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import org.parceler.Parcel;

@Parcel
public enum Language {
    EN, FR, DE, ES, PT, IT, RU, JA;

    @NonNull
    public static Language byLocale(@Nullable final Locale locale) {
        // Compares the lower-cased constant name with the locale's language code. Locale("fr",
        // "CH") gives FR, while null or an unlisted code such as "nl" gives EN.
        if (locale != null) {
            final String languageCode = locale.getLanguage().toLowerCase();
            for (Language language : values()) {
                if (language.toString().toLowerCase().equals(languageCode)) {
                    return language;
                }
            }
        }
        return EN;
    }
}
