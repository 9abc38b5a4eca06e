package com.bradara.feature.core.utils

/**
 * The entries of this map whose value is not null.
 */
@Suppress("UNCHECKED_CAST")
fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> = filterValues { it != null } as Map<K, V>
