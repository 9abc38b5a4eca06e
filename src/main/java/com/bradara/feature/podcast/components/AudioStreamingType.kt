/*
 * Enum of three audio streaming content kinds.
 */
package com.bradara.feature.podcast.components

enum class AudioStreamingType {
    AUDIO_SHOW,
    PODCAST,
    AUDIO_DESCRIPTIVE;
}
