package com.bradara.gaminghub.eurofantasy.business.domain.constraint

import java.io.Serializable

/**
 * One price band of the player filter: its id, label and bounds.
 */
data class PriceFilter(
    val id: Int,
    val text: String,
    val min: Float?,
    val max: Float?
) : Serializable
