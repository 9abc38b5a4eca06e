package com.bradara.feature.common.datamodels.general

import com.bradara.android.core.helper.language.LanguageHelper as CoreLanguageHelper

/**
 * The value for the app's current language, else the map's first value; null for an empty map.
 */
fun Map<Language, String>.getLocalized(): String? = CoreLanguageHelper.getLocalized(this)
