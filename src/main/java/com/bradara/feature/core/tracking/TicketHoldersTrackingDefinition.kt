/*
 * Holds the name, action and label of one ticket holders event.
 */
package com.bradara.feature.core.tracking

data class TicketHoldersTrackingDefinition(
    val eventName: String,
    val action: String,
    val label: String,
) : BaseEventTrackingDefinition()
