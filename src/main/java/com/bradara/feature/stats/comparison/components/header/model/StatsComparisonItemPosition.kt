package com.bradara.feature.stats.comparison.components.header.model

/** The comparison's two header slots: the item it was opened for, and the one the user picks. */
enum class StatsComparisonItemPosition {
    FIRST,
    SECOND
}
