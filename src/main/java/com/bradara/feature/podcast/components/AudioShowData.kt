/*
 * Immutable record of one audio show's display and playback values; progress and both time fields
 * default to zero when a caller leaves them out.
 */
package com.bradara.feature.podcast.components

internal data class AudioShowData(
    val id: String,
    val type: AudioStreamingType,
    val rawType: String?,
    val title: String,
    val streamUrl: String,
    val coverUrl: String,
    val sponsorLogoUrl: String,
    val state: AudioStreamingState,
    val volumeValue: Float,
    val subtitle: String,
    val isLive: Boolean,
    val progress: Float = 0f,
    val timePassed: Long = 0L,
    val totalTime: Long = 0L,
    val competitionId: String?,
    val placeholderResId: Int,
)
