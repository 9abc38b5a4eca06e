package com.bradara.idp.blueconic

/**
 * Represents a single audience segment provided by BlueConic in IDP.
 *
 * @property id The unique identifier of the segment.
 * @property name The human-readable name of the segment.
 */
data class IdpBlueConicSegment(
    val id: String,
    val name: String
)
