package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card

typealias Translations = Map<String, String>

/**
 * The default lambda runs only when the key is absent, returning "-" unless overridden.
 */
fun Translations.getTranslation(key: String, default: () -> String = { "-" }) =
    this[key] ?: default()
