package com.bradara.android.core.api.match.model

/**
 * The different match types a match can have.
 *
 * - [FIRST_LEG]: The first leg.
 * - [SECOND_LEG]: The second leg.
 * - [GROUP_STAGE]: A group stage match.
 * - [SINGLE]: A single match.
 * - [REPLAY]: A replayed match.
 */
enum class MatchType {
    /**
     * Declaration order sets each constant's ordinal. Reordering the constants changes it.
     */
    FIRST_LEG,
    SECOND_LEG,
    GROUP_STAGE,
    SINGLE,
    REPLAY,
}
