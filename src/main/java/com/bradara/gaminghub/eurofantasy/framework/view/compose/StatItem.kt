/*
 * Holds one stat value, its optional neighbouring values, and its label texts.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.compose

data class StatItem(
    val id: Int,
    val previousValue: Float? = null,
    val currentValue: Float,
    val nextValue: Float? = null,
    val topText: String,
    val bottomText: String? = null,
)
