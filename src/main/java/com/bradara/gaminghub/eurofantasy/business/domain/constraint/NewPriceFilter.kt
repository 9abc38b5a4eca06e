package com.bradara.gaminghub.eurofantasy.business.domain.constraint

/**
 * The price slider's range and step, in millions.
 */
data class NewPriceFilter(
    val min: Float,
    val max: Float,
    val stepSize: Float
)
