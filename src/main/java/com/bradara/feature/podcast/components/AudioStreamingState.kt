/*
 * Enum of four audio playback states, where NONE is separate from STOPPED.
 */
package com.bradara.feature.podcast.components

enum class AudioStreamingState {
    PLAYING,
    STOPPED,
    LOADING,
    NONE;
}
