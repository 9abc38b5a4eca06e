/*
 * Holds a key with an integer isActive flag for one recommendation.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.constraint

data class Recommendation(
    val isActive: Int,
    val key: String
)
