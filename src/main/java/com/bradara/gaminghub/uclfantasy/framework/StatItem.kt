/*
 * One stat's current value with optional neighbours and captions.
 */
package com.bradara.gaminghub.uclfantasy.framework

data class StatItem(
    val id: Int,
    val previousValue: Float? = null,
    val currentValue: Float,
    val nextValue: Float? =null,
    val topText: String,
    val bottomText: String? = null
)
