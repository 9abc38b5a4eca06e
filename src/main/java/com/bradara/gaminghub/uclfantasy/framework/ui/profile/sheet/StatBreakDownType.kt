package com.bradara.gaminghub.uclfantasy.framework.ui.profile.sheet

/**
 * Enum to show what type of position when total is being showed
 */
enum class StatBreakDownType {
    /**
     * TOTAL marks the total row; NORMAL is every other row.
     */
    NORMAL,
    TOTAL
}
