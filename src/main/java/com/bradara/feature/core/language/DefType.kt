package com.bradara.feature.core.language

/**
 * The resource types looked up by name (Resources.getIdentifier's defType).
 */
enum class DefType(private val literal: String) {
    STRING("string");

    fun literal(): String = literal
}
