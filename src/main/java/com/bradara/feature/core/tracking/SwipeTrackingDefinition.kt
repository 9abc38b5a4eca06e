/*
 * Describes one swipe event; the section reference defaults to the label, and a screen name may be
 * added.
 */
package com.bradara.feature.core.tracking

data class SwipeTrackingDefinition(
    val eventName: String,
    val action: String,
    val label: String,
    val sectionReference: String? = label,
    val extraMetadata: Map<String, String>?,
    val extraScreenName: String? = null
) : BaseEventTrackingDefinition()
