package com.bradara.feature.common.datamodels.general

/**
 * Checks on values read from the APIs.
 */
object Validator {

    @JvmStatic
    fun nonEmpty(value: String?): Boolean = !value.isNullOrEmpty()
}
