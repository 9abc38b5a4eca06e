/*
 * Converts a string-keyed map into one keyed by an enum's constants, keeping only entries whose
 * key exactly equals a constant name; other keys are dropped, and a null input yields an empty
 * map.
 */
package com.bradara.android.core.api.validation

import java.util.EnumSet
import java.util.HashMap

object Validator {
    fun <T : Enum<T>> buildValidEnumMap(
        inputMap: Map<String, String>?,
        keyType: Class<T>
    ): Map<T, String> {
        val enumTypeValues = EnumSet.allOf(keyType)
        val finalMap = HashMap<T, String>()

        enumTypeValues?.forEach {
            val enumKey = it.name
            if (inputMap?.containsKey(enumKey) == true && !finalMap.containsKey(it)) {
                finalMap[it] = inputMap.getValue(enumKey)
            }
        }

        return finalMap
    }
}
