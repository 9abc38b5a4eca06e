package com.bradara.android.core.api.helpmodels

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import com.bradara.android.core.helper.language.LanguageHelper
import java.util.Locale

enum class Language {
    EN, FR, DE, ES, PT, IT, RU;

    /** The key of this language in the player ranking's translations. */
    val playerRanking: String
        get() = name.lowercase(Locale.ROOT)

    /** The string [resId] as this language has it, whatever the app's current language. */
    fun getStringForLanguage(context: Context, @StringRes resId: Int): String {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale(LanguageHelper.getLanguageCode(this)))
        return context.createConfigurationContext(configuration).getString(resId)
    }

    companion object {
        /** The extra of the activity's intent set once the user picked another language. */
        const val LANGUAGE_HAVE_CHANGED = "LANGUAGE_HAVE_CHANGED"

        /** The language the app shows its content in. */
        @JvmStatic
        fun getProductLanguage(): Language = byLocale(Locale.getDefault())

        /**
         * Returns a {@link Language} that corresponds to the information included in a {@link Locale}.
         * This method ignores any other locale information and returns {@link Language#EN} as the fallback.
         *
         * @param locale the locale to get a {@link Language} for
         * @return the {@link Language} or {@link Language#EN} when not found
         */
        @JvmStatic
        fun byLocale(locale: Locale?): Language {
            if (locale != null) {
                val language = locale.language
                for (l in values()) {
                    // Both sides are lower-cased with the default locale, so a locale language of
                    // "fr" matches FR; country and variant are never compared.
                    if (l.toString().toLowerCase(Locale.getDefault()) == language.toLowerCase(Locale.getDefault())) {
                        return l
                    }
                }
            }

            return EN
        }
    }

}
