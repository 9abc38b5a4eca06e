/*
 * Describes one match event: its id, an optional minute label and optional player ids, plus
 * boolean flags for the event kind.
 */
package com.bradara.android.core.component.ui.lineup

interface MatchEventViewModel {
    fun id(): String
    fun minuteDisplayString(): String?
    fun primaryPlayerId(): String?
    fun secondaryPlayerId(): String?
    val isScoredGoal: Boolean
    val isOwnGoal: Boolean
    val isSubstitution: Boolean
    val isYellowCard: Boolean
    val isRedCard: Boolean
    val isRedYellowCard: Boolean
}
