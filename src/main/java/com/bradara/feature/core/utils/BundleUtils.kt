package com.bradara.feature.core.utils

import android.os.Bundle

/** Whether the two bundles hold the same keys with equal values (nested bundles compared the same way). */
fun areBundlesEqual(first: Bundle?, second: Bundle?): Boolean {
    if (first == null || second == null) return first === second
    if (first.keySet() != second.keySet()) return false
    return first.keySet().all { key ->
        @Suppress("DEPRECATION")
        val a = first.get(key)
        @Suppress("DEPRECATION")
        val b = second.get(key)
        if (a is Bundle && b is Bundle) areBundlesEqual(a, b) else a == b
    }
}
