/*
 * Exposes a message's text, an enabled flag and a round-order number.
 */
package com.bradara.android.core.base

interface CompetitionFormatChangeMessage {
    fun text(): String
    fun enabled(): Boolean
    fun fromRoundOrderInCompetition(): Int
}
