package com.bradara.feature.ticketing

/** Opens the ticketing screen. */
interface TicketingOpener {
    /** Opens the ticketing screen of the competition [competitionId] (the current one for none). */
    fun open(competitionId: String?)
}
