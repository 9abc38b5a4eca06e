/*
 * Marks data as prepended, part of the initial load, or appended.
 */
package com.bradara.feature.match.ui.match.data

enum class DataPosition {
    PREPEND,
    INITIAL,
    APPEND
}
