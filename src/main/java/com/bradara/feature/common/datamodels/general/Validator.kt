package com.bradara.feature.common.datamodels.general

/**
 * Checks on values read from the APIs.
 */
object Validator {

    @JvmStatic
    fun nonEmpty(value: String?): Boolean = !value.isNullOrEmpty()

    /**
     * Keeps the entries whose key names a constant of [keyType], keyed by that constant.
     */
    @JvmStatic
    fun <T : Enum<T>> buildValidEnumMap(inputMap: Map<String, String>?, keyType: Class<T>): Map<T, String> =
        com.bradara.android.core.api.validation.Validator.buildValidEnumMap(inputMap, keyType)
}
