package com.bradara.feature.common.datamodels.general

/**
 * The language the app shows its content in, as the core language helper reads it from the preferences.
 */
object LanguageHelper {
    @JvmStatic
    fun getCurrentLanguage(): Language = com.bradara.android.core.helper.language.LanguageHelper.getCurrentLanguage()
}
