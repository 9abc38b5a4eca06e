package com.bradara.android.core.api.match.model

/**
 * The different match statuses a match can have.
 *
 * - [UNKNOWN]: The status is unknown.
 * - [FINISHED]: The match is finished.
 * - [UPCOMING]: The match is upcoming.
 * - [LIVE]: The match is live.
 * - [SUSPENDED]: The match has been suspended.
 * - [POSTPONED]: The match has been postponed.
 * - [CANCELED]: The match is canceled.
 * - [ABANDONED]: The match has been abandoned.
 */
enum class MatchStatus {
    /**
     * Declaration order sets each constant's ordinal and compareTo result. Reordering the
     * constants changes both.
     */
    UNKNOWN,
    FINISHED,
    UPCOMING,
    LIVE,
    SUSPENDED,
    POSTPONED,
    CANCELED,
    ABANDONED,
}
