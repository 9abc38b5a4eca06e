/*
 * Holds the fields of one audio tracking event; only the event name, action and label are
 * required, and every other field may be null.
 */
package com.bradara.feature.core.tracking

data class AudioTrackingDefinition(
    val eventName: String,
    val action: String,
    val label: String,
    val audioDuration: String?,
    val audioTitle: String?,
    val audioId: String?,
    val audioType: String?,
    val interactionType: String?,
    val streamingType: String?,
    val competitionTrackingName: String?,
    val watchTimeInSeconds: Long?,
) : BaseEventTrackingDefinition()
