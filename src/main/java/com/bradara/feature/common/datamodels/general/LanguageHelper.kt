package com.bradara.feature.common.datamodels.general

import com.bradara.android.core.api.helpmodels.Language
import java.util.Locale

/**
 * The language the app shows its content in: the device's, where the app has it, else English.
 */
object LanguageHelper {
    @JvmStatic
    fun getCurrentLanguage(): Language = Language.byLocale(Locale.getDefault())
}
