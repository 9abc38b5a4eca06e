package com.bradara.android.core.component.extensions

import com.bradara.android.core.rest.model.team.TeamTeaser
import java.util.Locale
import java.util.MissingResourceException

/**
 * The name of the team's country in the device's language, from its country code (two or three letters); the code
 * itself where no country has it, and an empty string for a team without one.
 */
fun TeamTeaser.getCountryName(): String {
    val code = countryCode?.takeIf { it.isNotEmpty() } ?: return ""
    val country = Locale.getISOCountries().firstOrNull { iso ->
        iso.equals(code, ignoreCase = true) || try {
            Locale("", iso).isO3Country.equals(code, ignoreCase = true)
        } catch (e: MissingResourceException) {
            false
        }
    } ?: return code
    return Locale("", country).displayCountry
}
