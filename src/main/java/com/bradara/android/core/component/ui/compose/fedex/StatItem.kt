/*
 * Holds a required current value, optional previous and next values, and two text labels.
 */
package com.bradara.android.core.component.ui.compose.fedex

data class StatItem(val previousValue: Int?, val currentValue: Int, val nextValue: Int?, val topText: String, val bottomText: String)
